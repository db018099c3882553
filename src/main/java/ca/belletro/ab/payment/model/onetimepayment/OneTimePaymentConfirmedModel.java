/*
 * Builds the confirmation screen's data from the "ipOtpConfirm" sub-form of a server form. The
 * constructor copies each recognised parameter into a field, and the getters hand those values out
 * unchanged. getConfirmItems is the one derived view: it rebuilds a label/value list from the
 * parsed payment date on every call. If the sub-form is missing, every field keeps its default:
 * null strings, false flags, and an empty nextWithdrawalDateText.
 */
package ca.belletro.ab.payment.model.onetimepayment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OneTimePaymentConfirmedModel {
    private static final String CONFIRMATION_PARAMETER_ID = "oneTimePaymentConfirmation";
    private static final String IDEM_DATA_TYPE = "text";
    private static final String IS_REINSTATED = "IS_REINSTATED";
    private static final String PAYMENT_AMOUNT_PARAMETER_ID = "paymentAmount";
    private static final String PAYMENT_DATE_PARAMETER_ID = "paymentDate";
    private static final String PAYMENT_DAY_PARAMETER_ID = "paymentDay";
    private static final String PAYMENT_FREQUENCY_PARAMETER_ID = "paymentFrequency";
    private static final String NEXT_WITHDRAWAL_DATE_TEXT_PARAMETER_ID = "nextWithdrawalDateText";
    private static final String SHOW_UPDATE_PREAUTH_PAYMENT_LINK_PARAMETER_ID = "showUpdatePreauthPaymentLink";
    private static final String UPDATE_PREAUTH_PAYMENT_LINK_PARAMETER_ID = "updatePreauthPaymentLink";
    private static final String UPDATE_PREAUTH_PAYMENT_TEXT_PARAMETER_ID = "updatePreauthPaymentText";
    private static final String SHOW_WITHDRAWAL_DATE_PARAMETER_ID = "showWithdrawalDate";
    private static final String CONFIRM_SUBFORM_ID = "ipOtpConfirm";
    private static final String NEXT_WITHDRAWAL_DATE_PARAMETER_ID = "nextWithdrawalDate";

    private List<SimpleDataObject> confirmItems = new ArrayList<>();
    private String confirmationText;
    private String subTitle;
    private String paymentDate;
    private boolean showWithdrawalDate;
    private String nextWithdrawalDate;
    /**
     * Starts as "" rather than null, so a screen with no matching parameter reads an empty text. A
     * parameter whose value is null still overwrites it.
     */
    private String nextWithdrawalDateText = "";
    private String paymentAmount;
    private String paymentDay;
    private String paymentFrequency;
    private boolean isReinstated;
    private String updatePreauthPaymentLink;
    private String updatePreauthPaymentText;
    private boolean showUpdatePreauthPaymentLink;

    /**
     * Parses once, here; nothing re-reads the form later. The sub-form title becomes subTitle only
     * when the sub-form exists.
     */
    public OneTimePaymentConfirmedModel(ABCDataForm form) {
        ABCDataSubForm subForm = form.getDataSubForm(CONFIRM_SUBFORM_ID);
        if (subForm != null) {
            subTitle = subForm.getDataSubFormTitle();
            parseParameters(subForm);
        }
    }

    /**
     * Add a review item that has a key value pair to the list
     *
     * @param key   Key of an item to display
     * @param value Value of a key item to display
     */
    private void addReviewItem(int key, String value) {
        // The first constructor argument is always empty and the type is always "text". Unlike the
        // form model's version, the label resource is used as is, not upper-cased.
        SimpleDataObject review = new SimpleDataObject("", StringUtils.getStringById(key), value, IDEM_DATA_TYPE);
        confirmItems.add(review);
    }

    private void createConfirmItems() {
        // Clearing first keeps repeated calls from piling up duplicates. The only row comes from
        // paymentDate, and it is added only when that value is not blank, so a blank date gives an
        // empty list.
        confirmItems.clear();
        if (StringUtils.isNotBlank(paymentDate)) {
                addReviewItem(R.string.payment_add_payment_payment_date_hint, paymentDate);
        }
    }

    private void parseParameters(ABCDataSubForm subForm) {
        List<ABCDataParameter> parameters = subForm.getDataParameters();
        if (parameters != null) {
            for (ABCDataParameter parameter : parameters) {
                // A String switch throws NullPointerException on a null id, so every parameter
                // must carry an id. Unknown ids are ignored, and when an id repeats, the last
                // value wins.
                switch (parameter.getId()) {
                    case CONFIRMATION_PARAMETER_ID:
                        confirmationText = parameter.getValue();
                        break;
                    case SHOW_UPDATE_PREAUTH_PAYMENT_LINK_PARAMETER_ID:
                        // Boolean.valueOf is true only for "true" in any case. Values such as "Y",
                        // "1" or null give false, and the same applies to showWithdrawalDate and
                        // isReinstated.
                        showUpdatePreauthPaymentLink = Boolean.valueOf(parameter.getValue());
                        break;
                    case UPDATE_PREAUTH_PAYMENT_LINK_PARAMETER_ID:
                        updatePreauthPaymentLink = parameter.getValue();
                        break;
                    case UPDATE_PREAUTH_PAYMENT_TEXT_PARAMETER_ID:
                        updatePreauthPaymentText = parameter.getValue();
                        break;
                    case PAYMENT_DATE_PARAMETER_ID:
                        paymentDate = parameter.getValue();
                        break;
                    case SHOW_WITHDRAWAL_DATE_PARAMETER_ID:
                        showWithdrawalDate = Boolean.valueOf(parameter.getValue());
                        break;
                    case NEXT_WITHDRAWAL_DATE_PARAMETER_ID:
                        nextWithdrawalDate = parameter.getValue();
                        break;
                    case NEXT_WITHDRAWAL_DATE_TEXT_PARAMETER_ID:
                        nextWithdrawalDateText = parameter.getValue();
                        break;
                    case PAYMENT_AMOUNT_PARAMETER_ID:
                        paymentAmount = parameter.getValue();
                        break;
                    case PAYMENT_FREQUENCY_PARAMETER_ID:
                        paymentFrequency = parameter.getValue();
                        break;
                    case PAYMENT_DAY_PARAMETER_ID:
                        paymentDay = parameter.getValue();
                        break;
                    case IS_REINSTATED:
                        isReinstated = Boolean.valueOf(parameter.getValue());
                        break;
                }
            }
        }
    }

    /**
     * Confirm items section
     */
    public List<SimpleDataObject> getConfirmItems() {
        // The list is rebuilt before every return, but it is the same instance each time. A list a
        // caller kept from an earlier call changes when this runs again.
        createConfirmItems();
        return confirmItems;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    public boolean getIsReinstated() {
        return isReinstated;
    }

    public String getNextWithdrawalDate() {
        return nextWithdrawalDate;
    }

    public String getNextWithdrawalDateText() {
        return nextWithdrawalDateText;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUpdatePreauthPaymentLink() {
        return updatePreauthPaymentLink;
    }

    public String getUpdatePreauthPaymentText() {
        return updatePreauthPaymentText;
    }

    public boolean shouldShowUpdatePreauthPaymentLink() {
        return showUpdatePreauthPaymentLink;
    }
}
