package ca.belletro.ab.payment.model;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

/**
 * Model that represents all of the information needed for PAD review form
 */
public class ReviewPADModel {
    private static final String ACCOUNT_DATA_SUBFORM_ID = "bankAccountData";
    private static final String CONSENT_SUBFORM_ID = "consentForm";
    private static final String CREDIT_CARD_DATA_SUBFORM_ID = "creditCardData";
    private static final String PAYMENT_DATA_SUBFORM_ID = "nextPayment";
    private static final String SUBTITLE_SUBFORM_ID = "subTitleForm";

    private AccountDataObject accountDataObject;
    private String checkboxText;
    private String consentText;
    private String consentTitle;
    private CreditCardDataObject creditCardDataObject;
    private String header;
    private String institutionName;
    private PaymentActionType paymentActionType;
    private PaymentInfoModel paymentInfo;
    private String subHeader;
    private String subHeaderSubText;

    /**
     * Constructor for ReviewPADModel
     * 
     * @param dataForm The dataForm with information to setup the model
     */
    public ReviewPADModel(ABCDataForm dataForm) {
        // The payment action type is not part of the form and stays null until
        // setPaymentActionType is called.
        fillModel(dataForm);
    }

    /**
     * Fills the model data
     *
     * @param  dataForm The dataForm with the information to setup the model
     */
    private void fillModel(ABCDataForm dataForm) {
        // Each subform is optional; when one is missing, the fields it would fill stay null.
        header = dataForm.getDataFormTitle();
        ABCDataSubForm subTitleForm = dataForm.getDataSubForm(SUBTITLE_SUBFORM_ID);
        if (subTitleForm != null) {
            subHeader = subTitleForm.getDataSubFormTitle();
            subHeaderSubText = FormHelpers.parameterValue("text", subTitleForm.getDataParameters());
        }
        ABCDataSubForm paymentAccountinfo = dataForm.getDataSubForm(ACCOUNT_DATA_SUBFORM_ID);
        if (paymentAccountinfo != null) {
            // The account object is read without checking that the subform carries a data object,
            // unlike the credit card subform below.
            accountDataObject = (AccountDataObject) paymentAccountinfo.getDataObject(AccountDataObject
                    .class);
            institutionName = FormHelpers.parameterValue("institutionName",
                    paymentAccountinfo.getDataParameters());
        }

        ABCDataSubForm paymentCreditInfo = dataForm.getDataSubForm(CREDIT_CARD_DATA_SUBFORM_ID);
        // Checks the data object before casting so a card subform without one leaves
        // creditCardDataObject null.
        if (paymentCreditInfo != null && paymentCreditInfo.getDataObject() != null) {
            creditCardDataObject = (CreditCardDataObject)paymentCreditInfo.getDataObject(CreditCardDataObject
                    .class);
        }

        ABCDataSubForm payInfo = dataForm.getDataSubForm(PAYMENT_DATA_SUBFORM_ID);
        // Checked because getPaymentInfoFromDataParams throws on a null list.
        if (payInfo != null && payInfo.getDataParameters() != null) {
            paymentInfo = PaymentInfoModel.getPaymentInfoFromDataParams(payInfo.getDataParameters());
        }

        ABCDataSubForm consent = dataForm.getDataSubForm(CONSENT_SUBFORM_ID);
        if (consent != null) {
            consentTitle = consent.getDataSubFormTitle();
            // The consent text is looked up under the parameter id "CONSENT_AUTH_TEXT", unlike the
            // other, camel-case ids.
            consentText = FormHelpers.parameterValue("CONSENT_AUTH_TEXT", consent.getDataParameters());
            checkboxText = FormHelpers.parameterValue("checkboxText", consent.getDataParameters());
        }
    }

    /**
     * Gets SUBTITLE_SUBFORM_ID
     *
     * @return The ID for the subtitle subform
     */
    public static String getSubtitleSubformId() {
        return  SUBTITLE_SUBFORM_ID;
    }

    /**
     * Getter for the accountDataObject.
     *
     * @return accountDataObject The AccountDataObject for the review form
     */
    public AccountDataObject getAccountDataObject() {
        return accountDataObject;
    }

    /**
     * Getter for the checkboxText.
     *
     * @return String The text shown as the checkbox agreement option
     */
    public String getCheckboxText() {
        return checkboxText;
    }

    /**
     * Getter for the consentText.
     *
     * @return String The text shown in the checkbox description
     */
    public String getConsentText() {
        return consentText;
    }

    /**
     * Getter for the consentTitle.
     *
     * @return String The title text shown in the consent form
     */
    public String getConsentTitle() {
        return consentTitle;
    }

    /**
     * Getter for the creditCardDataObject.
     *
     * @return CreditCardDataObject The credit card data for the review form
     */
    public CreditCardDataObject getCreditCardDataObject() {
        return creditCardDataObject;
    }

    /**
     * Getter for the header.
     *
     * @return String The header title text shown in the review form
     */
    public String getHeader() {
        return header;
    }

    /**
     * Getter for the institutionName
     *
     * @return String The institution name for the used bank account
     */
    public String getInstitutionName() {
        return institutionName;
    }

    /**
     * Getter for the paymentActionType.
     *
     * @return PaymentActionType The action to perform in the submission of the review form
     */
    public PaymentActionType getPaymentActionType() {
        return paymentActionType;
    }

    /**
     * Getter for the paymentInfo.
     *
     * @return PaymentInfoModel The information for the next payment.
     */
    public PaymentInfoModel getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Getter for the subHeader.
     *
     * @return String The subheader title text shown in the review form
     */
    public String getSubHeader() {
        return subHeader;
    }

    /**
     * Getter for the subHeaderSubText.
     *
     * @return String The subheader sub content text shown in the review form
     */
    public String getSubHeaderSubText() {
        return subHeaderSubText;
    }


    /**
     * Sets paymentActionType
     *
     * @param paymentActionType The type of action for the submission of the review form
     */
    public void setPaymentActionType(PaymentActionType paymentActionType) {
        this.paymentActionType = paymentActionType;
    }
}
