package ca.belletro.ab.payment.model.preauthorized;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.PaymentTypeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read-only view of the preauthorized payment form, built once in the constructor from its
 * sub-forms and parameters. Each sub-form is optional, so any field fed by a missing sub-form
 * stays null and callers must check before use.
 */
public class PreAuthorizedPaymentMethodModel {
    private static final String PAYMENT_METHOD_SUBFORM_ID ="ipPaymentMethod";
    private static final String PAYMENT_INFO_SUBFORM_ID = "ipPaymentInfo";
    private static final String DELETE_PAD_MODAL_SUBFORM_ID = "DeletePADModal";
    private static final String SWITCH_FREQUENCY_SUBFORM_ID = "switchPaymentFreq";
    private static final String UPDATE_FREQUENCY_SUBFORM_ID = "updatePaymentFreq";
    private static final String UPDATE_NA_SUBFORM_ID="updateNotAllowed";
    private static final String UPDATE_CC_SUBFORM_ID="updateCreditPayment";
    private static final String UPDATE_PAD_SUBFORM_ID="updateBankPayment";
    private static final String EXPIRED_CARD_SUBFORM_ID = "creditCardExpired";
    private static final String IP_CONDITION_PARAMETER_ID = "IS_IP";
    private static final String SUBTEXT_DATA_PARAM_ID ="SUB_TEXT";
    private static final String BANK_AUTH_TEXT_PARAM_ID ="BANK_AUTH_TEXT";
    private static final String DELETE_MODAL_TITLE_PARAM_KEY ="title";
    private static final String DELETE_MODAL_TEXT_PARAM_KEY = "modalText";
    private static final String DELETE_MODAL_TERMINATION_LABEL_PARAM_KEY ="terminationDateLabel";
    private static final String DELETE_MODAL_TERMINATION_DAY_PARAM_KEY ="terminationDate";
    private static final String API_YES = "Y";
    private static final String API_NO = "N";

    private String header;
    private String subFormHeader;
    private List<PaymentTypeModel> paymentTypes;

    private String noExistingPaymentSubformSubtext;
    private boolean isIPUser;
    private String subFormSubText;
    private CurrentPreauthPaymentInfoModel currentPreauthPaymentInfo;
    /**
     * Holds the delete modal's title under "title" plus every parameter of that sub-form keyed by
     * its own id, so the modal getters read parameter ids directly and a parameter with id "title"
     * would replace the sub-form title.
     */
    private Map<String, String> deletePadDialogContent = new HashMap<>(4);
    private UpdateWarningContent updateWarningContent;
    private String addCCHeader;
    private String addCCSubText;
    private String addPADHeader;
    private String addPADSubText;
    private String addPADAuthText;
    private List<PaymentFrequencyModel> allowedPaymentFrequencies;
    private PaymentFrequencyModel updatePaymentFrequency;
    private List<PaymentFrequencyModel> switchPaymentFrequency;
    private List<SimpleItemModel> expiredCardInfoContent;
    private PaymentMethod paymentMethod;
    private boolean switchAllowed;
    private boolean updateAllowed;
    private String deleteButtonText;
    private String switchButtonText;
    private boolean showDirectDepositActionBox;
    /**
     * These defaults are overwritten unconditionally at the end of the constructor, so they can
     * still end up null if the form lacks the parameter.
     */
    private String radioButtonText = "";
    private String radioButtonTitle = "";
    private String ddBlockedText = "";



    /**
     * Order matters: the payment info sub-form must be read before the update frequency sub-form,
     * because the current frequency used to pick updatePaymentFrequency comes from
     * currentPreauthPaymentInfo.
     */
    public PreAuthorizedPaymentMethodModel(ABCDataForm preauthPaymentForm) {
        this.fillModel(preauthPaymentForm);

        ABCDataSubForm paymentMethodSubform = preauthPaymentForm.getDataSubForm(PAYMENT_METHOD_SUBFORM_ID);
        if (paymentMethodSubform != null) {
            subFormHeader = paymentMethodSubform.getDataSubFormTitle();
            paymentTypes = paymentMethodSubform.getDataObjectList(PaymentTypeModel.class);
            noExistingPaymentSubformSubtext = FormHelpers.parameterValue(SUBTEXT_DATA_PARAM_ID, paymentMethodSubform.getDataParameters());
            // Only a case-insensitive "Y" marks an IP user; "N", any other value or a missing
            // parameter all give false.
            isIPUser = API_YES.equalsIgnoreCase(FormHelpers.parameterValue(IP_CONDITION_PARAMETER_ID, paymentMethodSubform.getDataParameters()));
        }

        ABCDataSubForm paymentInfoSubForm = preauthPaymentForm.getDataSubForm(PAYMENT_INFO_SUBFORM_ID);
        // The payment info is kept only when the sub-form carries a data object; otherwise
        // subFormSubText and currentPreauthPaymentInfo both stay null together.
        if(paymentInfoSubForm !=null && paymentInfoSubForm.getDataObject()!=null) {
            // The sub-form title is deliberately stored as sub-text here, not as a header.
            subFormSubText = paymentInfoSubForm.getDataSubFormTitle();
            currentPreauthPaymentInfo = (CurrentPreauthPaymentInfoModel)paymentInfoSubForm.getDataObject(CurrentPreauthPaymentInfoModel.class);
        }


        ABCDataSubForm deletePadModalSubform = preauthPaymentForm.getDataSubForm(DELETE_PAD_MODAL_SUBFORM_ID);
        if(deletePadModalSubform !=null) {
            // The title is put first so that a parameter with the same key, read next, takes
            // precedence.
            deletePadDialogContent.put(DELETE_MODAL_TITLE_PARAM_KEY, deletePadModalSubform.getDataSubFormTitle());
            for (ABCDataParameter dataParam : deletePadModalSubform.getDataParameters()) {
                deletePadDialogContent.put(dataParam.getId(), dataParam.getValue());
            }
        }

        ABCDataSubForm updateNotAllowedSubForm = preauthPaymentForm.getDataSubForm(UPDATE_NA_SUBFORM_ID);
        if(updateNotAllowedSubForm!=null) {
            updateWarningContent = new UpdateWarningContent();
            // An empty list still yields a non-null UpdateWarningContent whose lookups all return
            // null.
            updateWarningContent.setUpdateInfoDataObject(updateNotAllowedSubForm.getDataObjectList(SimpleItemModel.class));
        }

        ABCDataSubForm ccPaymentSubForm = preauthPaymentForm.getDataSubForm(UPDATE_CC_SUBFORM_ID);
        if(ccPaymentSubForm!=null) {
            addCCHeader = ccPaymentSubForm.getDataSubFormTitle();
            addCCSubText = FormHelpers.parameterValue(SUBTEXT_DATA_PARAM_ID, ccPaymentSubForm.getDataParameters());
        }

        ABCDataSubForm bankPaymentSubForm = preauthPaymentForm.getDataSubForm(UPDATE_PAD_SUBFORM_ID);
        if(bankPaymentSubForm!=null) {
            addPADHeader = bankPaymentSubForm.getDataSubFormTitle();
            addPADSubText = FormHelpers.parameterValue(SUBTEXT_DATA_PARAM_ID, bankPaymentSubForm.getDataParameters());
            addPADAuthText = FormHelpers.parameterValue(BANK_AUTH_TEXT_PARAM_ID, bankPaymentSubForm.getDataParameters());
        }

        ABCDataSubForm updateFrequencySubForm = preauthPaymentForm.getDataSubForm(UPDATE_FREQUENCY_SUBFORM_ID);
        if(updateFrequencySubForm!=null){
            // Only frequencies whose inactive flag is "N" (any case) are offered; a missing flag
            // or any other value excludes the frequency.
            List<PaymentFrequencyModel> paymentFrequencies = updateFrequencySubForm.getDataObjectList(PaymentFrequencyModel.class);
            allowedPaymentFrequencies = new ArrayList<>();
            // Without current payment info no frequency can match, so updatePaymentFrequency stays
            // null while the allowed list is still filled.
            String currentPaymentFrequency = null;
            if(currentPreauthPaymentInfo!=null){
                currentPaymentFrequency = currentPreauthPaymentInfo.getFriendlyCurrentPaymentFrequency();
            }
            for(PaymentFrequencyModel frequency: paymentFrequencies) {
                if (API_NO.equalsIgnoreCase(frequency.getInactiveFlag())) {
                    allowedPaymentFrequencies.add(frequency);
                    // The current frequency is compared by its friendly value against each
                    // frequency code, ignoring case. If several active entries match, the last one
                    // wins, e.g. codes [M, m] with current "M" selects the second.
                    if(currentPaymentFrequency!=null && currentPaymentFrequency.equalsIgnoreCase(frequency.getFrequencyCode())) {
                        updatePaymentFrequency = frequency;
                    }
                }
            }
        }

        ABCDataSubForm switchFrequencySubForm = preauthPaymentForm.getDataSubForm(SWITCH_FREQUENCY_SUBFORM_ID);
        if(switchFrequencySubForm!=null){
            switchPaymentFrequency = switchFrequencySubForm.getDataObjectList(PaymentFrequencyModel.class);
        }

        ABCDataSubForm expiredCardSubForm = preauthPaymentForm.getDataSubForm(EXPIRED_CARD_SUBFORM_ID);
        if(expiredCardSubForm!=null){
            expiredCardInfoContent = expiredCardSubForm.getDataObjectList(SimpleItemModel.class);
        }

        // These top-level parameters are read whether or not any sub-form is present; the flags
        // are true only for "Y" ignoring case.
        paymentMethod = PaymentMethod.getMethodForAPiType(preauthPaymentForm.getDataParameter("PAYMENT_METHOD_CODE"));
        switchAllowed = API_YES.equalsIgnoreCase(preauthPaymentForm.getDataParameter("IS_SWITCH_ALLOWED"));
        updateAllowed = API_YES.equalsIgnoreCase(preauthPaymentForm.getDataParameter("IS_UPDATE_ALLOWED"));
        deleteButtonText =preauthPaymentForm.getDataParameter("DELETE_BUTTON_LABEL");
        switchButtonText = preauthPaymentForm.getDataParameter("SWITCH_BUTTON_LABEL");
        showDirectDepositActionBox = API_YES.equalsIgnoreCase(preauthPaymentForm.getDataParameter("SHOW_DIRECT_DEPOSIT_ACTION_BOX"));
        // Assigning here replaces the "" defaults, so a missing parameter can leave these null.
        radioButtonText = preauthPaymentForm.getDataParameter("RADIO_BUTTON_TEXT");
        radioButtonTitle = preauthPaymentForm.getDataParameter("RADIO_BUTTON_TITLE");
        ddBlockedText = preauthPaymentForm.getDataParameter("DD_BLOCKED_TEXT");

    }
    /**
     * Get the header from the preauthorized payment form
     * @param preauthPaymentJson
     * form data
     */
    private void fillModel(ABCDataForm preauthPaymentJson){
        header = preauthPaymentJson.getDataFormTitle();
    }

    /**
     * getter for the header
     */
    public String getHeader() {
        return header;
    }

    /**
     *  getter for the sub-form header
     */
    public String getSubFormHeader() {
        return subFormHeader;
    }

    /**
     *  getter for the card information sub-header
     */
    public String getSubFormSubText() {
        return subFormSubText;
    }

    /**
     * getter for the switch button text
     */
    public String getSwitchButtonText() {
        return switchButtonText;
    }

    /**
     * getter for the delete button text
     */
    public String getDeleteButtonText() {
        return deleteButtonText;
    }


    /**
     *  getter for the sub-text that appears when no top-level payment is set up
     */
    public String getNoExistingPaymentSubformSubtext() {
        return noExistingPaymentSubformSubtext;
    }

    /**
     * getter for the list of payment type models available to choose
     */
    public List<PaymentTypeModel> getPaymentTypes() {
        return paymentTypes;
    }

    /**
     * getter for payment information currently associated with the cst
     */
    public CurrentPreauthPaymentInfoModel getCurrentPreauthPaymentInfo() {
        return currentPreauthPaymentInfo;
    }

    /**
     * getter for confirm delete modal title
     */
    public String getDeleteModalTitle(){
        return deletePadDialogContent.get(DELETE_MODAL_TITLE_PARAM_KEY);
    }

    /**
     * getter for confirm delete modal message
     */
    public String getDeleteModalMessage(){
        return deletePadDialogContent.get(DELETE_MODAL_TEXT_PARAM_KEY);
    }

    /**
     * getter for confirm delete modal termination date label
     */
    public String getDeleteModalTerminationLabel(){
        return deletePadDialogContent.get(DELETE_MODAL_TERMINATION_LABEL_PARAM_KEY);
    }

    /**
     * getter for confirm delete modal termination date
     */
    public String getDeleteModalTerminationDate(){
        return deletePadDialogContent.get(DELETE_MODAL_TERMINATION_DAY_PARAM_KEY);
    }

    /**
     *  getter that indicates if the customer tied to this model is IPUser
     */
    public boolean isIPUser() {
        return isIPUser;
    }

    /**
     * getter for update warning content for this preauthorized setup
     */
    public UpdateWarningContent getUpdateWarningContent() {
        return updateWarningContent;
    }

    /**
     * getter for Add credit card subform header
     */
    public String getAddCCHeader() {
        return addCCHeader;
    }

    /**
     * getter for Add credit card subform sub-text
     */
    public String getAddCCSubText() {
        return addCCSubText;
    }

    /**
     * getter for Add pre-authorized withdrawal subform header
     */
    public String getAddPADHeader() {
        return addPADHeader;
    }

    /**
     * getter for Add pre-authorized withdrawal subform text
     */
    public String getAddPADSubText() {
        return addPADSubText;
    }

    /**
     * getter for Add pre-authorized withdrawal subform auth text
     */
    public String getAddPADAuthText() {
        return addPADAuthText;
    }

    /**
     * getter for payment frequencies that are allowed for this cst
     */
    public List<PaymentFrequencyModel> getAllowedPaymentFrequencies() {
        return allowedPaymentFrequencies;
    }

    /**
     * getter for payment frequency that this cst's preauth is currently set to
     */
    public PaymentFrequencyModel getUpdatePaymentFrequency() {
        return updatePaymentFrequency;
    }

    /**
     * getter for new payment frequencies available for this cst
     */
    public List<PaymentFrequencyModel> getSwitchPaymentFrequency() {
        return switchPaymentFrequency;
    }

    /**
     * getter for expired card content for this cst
     */
    public List<SimpleItemModel> getExpiredCardInfoContent() {
        return expiredCardInfoContent;
    }

    /**
     *  getter for the payment method associated with this cst
     */
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * getter that indicates if the switch button is allowed for this cst
     */
    public boolean isSwitchAllowed() {
        return switchAllowed;
    }

    /**
     * getter that indicates if the update button is allowed for this cst
     */
    public boolean isUpdateAllowed() {
        return updateAllowed;
    }

    /**
     * does preauthorized withdrawal have data in the delete modal
     */
    public boolean hasDeleteModalData(){return !deletePadDialogContent.isEmpty();}

    /**
     * getter that indicates if we are supposed to show direct deposit action box
     */

    public boolean isShowDirectDepositActionBox() {
        return showDirectDepositActionBox;
    }

    /**
     * setter that indicates if we are supposed to show direct deposit action box
     * @param showDirectDepositActionBox
     * whether to show the direct deposit action box
     */
    public void setShowDirectDepositActionBox(boolean showDirectDepositActionBox) {
        this.showDirectDepositActionBox = showDirectDepositActionBox;
    }

    /**
     * getter for RADIO_BUTTON_TEXT
     */
    public String getRadioButtonText() {
        return radioButtonText;
    }

    /**
     * getter for RADIO_BUTTON_TITLE
     */
    public String getRadioButtonTitle() {
        return radioButtonTitle;
    }

    /**
     * getter for DD_BLOCKED_TEXT
     */
    public String getDdBlockedText() {
        return ddBlockedText;
    }


}
