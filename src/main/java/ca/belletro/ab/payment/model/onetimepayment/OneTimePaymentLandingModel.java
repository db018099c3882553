/*
 * Builds the landing screen model for a one-time payment from a server form. The constructor runs
 * in a fixed order: it derives headers from the form title and its extension parameter, reads
 * payment details from the "ipOtpPaymentInfo" sub-form, and collects payment methods from the
 * "ipOtpPaymentMethod" sub-form. That last step needs the payment-info sub-form to label the
 * selected options. Finally it scans the "ipOtpPaymentAmount" sub-form for a flag. Each missing
 * sub-form leaves its fields at their defaults.
 */
package ca.belletro.ab.payment.model.onetimepayment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OneTimePaymentLandingModel {
    private static final String TWO_STRINGS_TEMPLATE = "%s %s";
    private static final String FORM_TITLE_EXTENSION = "formTitleExtention";
    private static final String PAYMENT_INFO_SUBFORM_ID = "ipOtpPaymentInfo";
    private static final String PAYMENT_METHOD_SUBFORM_ID = "ipOtpPaymentMethod";
    private static final String PAYMENT_AMOUNT_SUBFORM_ID = "ipOtpPaymentAmount";
    private static final String PAYMENT_METHODS_DATA_SECTION_ID = "paymentMethodsDataSection";
    private static final String TRUE = "Y";
    private static final String DATA_PARAMETER_60_PERCENT_RULE_ID = "memberTermedOrSuspendedFlag";
    private static final String PAYMENT_METHOD_CODES_DATA_SECTION_ID = "paymentMethodCodesDataSection";
    private String header;

    private String shortHeader;

    private String subHeader;

    private OneTimePaymentInfo paymentDetails;

    private String paymentMethodHeader;

    private OneTimePaymentMethodInfo paymentMethodInfo;

    private List<OneTimePaymentMethod> paymentMethods = new ArrayList<>();

    private boolean is60PercentRuleApplies = false;

    /**
     * Runs once per instance; paymentMethods is only ever appended to, so parsing a second form
     * into the same instance is not supported.
     */
    public OneTimePaymentLandingModel(ABCDataForm dataForm) {
        parseHeaders(dataForm);
        ABCDataSubForm dataSubForm = dataForm.getDataSubForm(PAYMENT_INFO_SUBFORM_ID);
        if (dataSubForm != null) {
            // we have sub form data
            if (dataSubForm.getDataObject() != null) {
                paymentDetails = (OneTimePaymentInfo)dataSubForm.getDataObject(OneTimePaymentInfo.class);
            }
        }

        // Called even when dataSubForm is null; parsePaymentMethod then skips the selected-option
        // labels.
        parsePaymentMethod(dataForm, dataSubForm);

        dataSubForm = dataForm.getDataSubForm(PAYMENT_AMOUNT_SUBFORM_ID);
        if (dataSubForm != null) {
            // we have sub form data
            if (dataSubForm.getDataParameters() != null) {
                for (ABCDataParameter dataParameter : dataSubForm.getDataParameters()) {
                    // Both id and value are compared ignoring case, so "Y" or "y" sets the flag. A
                    // later parameter with another value never clears it, so one matching entry
                    // among duplicates is enough.
                    if (DATA_PARAMETER_60_PERCENT_RULE_ID.equalsIgnoreCase(dataParameter.getId())) {
                        if (TRUE.equalsIgnoreCase(dataParameter.getValue())) {
                            is60PercentRuleApplies = true;
                        }
                    }
                }
            }
        }
    }

    private void parseHeaders(ABCDataForm dataForm) {
        // shortHeader is always set, but header and subHeader are computed only when the form has
        // parameters and otherwise stay null. Inside that branch, a null title throws on isEmpty.
        shortHeader = dataForm.getDataFormTitle();
        if (dataForm.getDataParameters() != null) {
            String extension = dataForm.getDataParameter(FORM_TITLE_EXTENSION);
            String headerShort = shortHeader;

            // Only the first character is lower-cased for the sub-header, for example "Pay Now"
            // becomes "pay Now", while header keeps the original casing.
            if (!headerShort.isEmpty()) {
                headerShort = Character.toLowerCase(headerShort.charAt(0)) + headerShort.substring(1);
            }

            // With a non-blank extension X, header becomes "title X"; for example, "Pay Now" with
            // "X" gives "Pay Now X". The extension is adjusted only after header is built, so the
            // adjustment affects subHeader alone.
            if (!StringUtils.isBlank(extension)) {
                header = String.format(TWO_STRINGS_TEMPLATE, shortHeader, extension);
                String entra = StringUtils.getStringById(R.string.preposition_for);
                String on = StringUtils.getStringById(R.string.preposition_on);
                // replaceFirst treats the preposition resource as a regular expression. If the
                // extension starts with the for-preposition, that word is swapped for the
                // on-preposition; if it starts with neither, the for-preposition is put in front,
                // joined by a space.
                if (extension.startsWith(entra)) {
                    extension = extension.replaceFirst(entra, on);
                } else if (!extension.startsWith(on)) {
                    extension = String.format(TWO_STRINGS_TEMPLATE, entra, extension);
                }
                subHeader = StringUtils.getStringById(R.string.payment_header_long_template,
                        headerShort, extension);
            } else {
                header = shortHeader;
                subHeader = StringUtils.getStringById(R.string.payment_header_short_template,
                        headerShort);
            }
        }
    }

    private void parsePaymentMethod(ABCDataForm dataForm, ABCDataSubForm paymentInfoForm) {
        ABCDataSubForm dataSubForm = dataForm.getDataSubForm(PAYMENT_METHOD_SUBFORM_ID);
        if (dataSubForm != null) {
            paymentMethodHeader = dataSubForm.getDataSubFormTitle();

            // Unlike the other reads, this one has no null check on the data object first, so
            // paymentMethodInfo holds whatever the sub-form returns.
            paymentMethodInfo = (OneTimePaymentMethodInfo)dataSubForm.getDataObject(OneTimePaymentMethodInfo.class);

            ABCDataSection paymentMethodCodes = dataSubForm.getDataSection(PAYMENT_METHOD_CODES_DATA_SECTION_ID);
            if (paymentMethodCodes != null) {
                if (paymentMethodCodes.getDataObject() != null) {
                    List<OneTimePaymentMethod> methods = paymentMethodCodes.getDataObjectList(OneTimePaymentMethod.class);
                    if (methods != null) {
                        // The codes section defines the full list of methods. The selected-option
                        // pass below only sets captions on these entries and never adds to the
                        // list.
                        paymentMethods.addAll(methods);
                    }
                }
            }

            // Uses the payment-info sub-form passed in; selected-option labels are skipped when that
            // sub-form is absent.
            if (paymentInfoForm != null && paymentInfoForm.getDataObject() != null) {
                // if there is current setup, we can have labels for selected option, lets try to parse it
                ABCDataSection dataSection = dataSubForm.getDataSection(PAYMENT_METHODS_DATA_SECTION_ID);
                if (dataSection != null) {
                    if (dataSection.getDataObject() != null) {
                        List<OneTimePaymentMethod> selectedOption = dataSection.getDataObjectList(OneTimePaymentMethod.class);
                        if (selectedOption != null) {
                            for (OneTimePaymentMethod method : selectedOption) {
                                for (OneTimePaymentMethod paymentMethod : paymentMethods) {
                                    // A code entry matches when its label equals the selected
                                    // entry's id, ignoring case, and it then takes the selected
                                    // entry's label as its caption. Every code entry's label must
                                    // be non-null, and when several selected entries match, the
                                    // last one's label wins.
                                    if (paymentMethod.getLabel().equalsIgnoreCase(method.getId())) {
                                        paymentMethod.setCaption(method.getLabel());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getHeader() {
        return header;
    }

    public OneTimePaymentInfo getPaymentDetails() {
        return paymentDetails;
    }

    public String getPaymentMethodHeader() {
        return paymentMethodHeader;
    }

    public OneTimePaymentMethodInfo getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public List<OneTimePaymentMethod> getPaymentMethods() {
        // Returns the internal list itself, so a caller's changes alter this model.
        return paymentMethods;
    }

    public String getShortHeader() {
        return shortHeader;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public boolean isIs60PercentRuleApplies() {
        return is60PercentRuleApplies;
    }
}
