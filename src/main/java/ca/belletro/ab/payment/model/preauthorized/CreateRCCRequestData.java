/*
 * Builds the request form for setting up a recurring credit-card payment. getDataFormForRequest
 * names the form after the action type, attaches a reduced copy of the card details as a sub-form,
 * then adds the action, normalized frequency, payment day and a card token parameter. The token
 * comes from setToken rather than the constructor, so setToken has to be called before
 * getDataFormForRequest or the token parameter is built from null.
 */
package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.CreditCardDataObject;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentInfoModel;

import app.util.StringUtils;

import java.util.ArrayList;

public class CreateRCCRequestData {

    private static final String ACTION_PARAMETER_ID = "Action";

    private static final String CARD_DATA_SUBFORM_ID = "creditCardData";

    private static final String FREQUENCY_ANNUALLY = "ANNUALLY";

    private static final String FREQUENCY_ANNUAL_INCORRECT = "annual";

    private static final String FREQUENCY_SEMIANNUALLY = "SEMIANNUALLY";

    private static final String FREQUENCY_SEMIANNUALLY_INCORRECT = "Twice a year";

    private static final String PAYMENT_DAY_PARAMETER_ID = "paymentDay";

    private static final String PAYMENT_FREQUENCY_PARAMETER_ID = "paymentFrequency";
    private static final String TOKEN_ID = "CCPMTTokenId";
    private static final String TOKEN_TYPE = "text";

    /**
     * The only mutable field; it stays null until setToken runs.
     */
    private String token;

    private final CreditCardDataObject creditCardAccountObject;

    /** The payment info. */
    private final PaymentInfoModel paymentInfo;

    private final PaymentActionType paymentActionType;

    /**
     * Keeps the card object as given; cutting the number to four digits happens only when the form
     * is built, so getCreditCardAccountObject still returns the full number.
     */
    public CreateRCCRequestData(CreditCardDataObject accountDataObject, PaymentInfoModel paymentInfo,
            PaymentActionType paymentType) {

        creditCardAccountObject = accountDataObject;
        this.paymentInfo = paymentInfo;
        paymentActionType = paymentType;
    }

    /**
     * @return the creditCardAccountObject
     */
    public CreditCardDataObject getCreditCardAccountObject() {
        return creditCardAccountObject;
    }

    /**
     * Gets the data form.
     *
     * @return the data form
     */
    public ABCDataForm getDataFormForRequest() {
        ABCDataForm dataForm = new ABCDataForm();

        dataForm.setDataFormID(paymentActionType.getApiValue());

        ABCDataSubForm subForm = new ABCDataSubForm();

        subForm.setDataSubFormID(CARD_DATA_SUBFORM_ID);
        subForm.setDataObject(CreditCardRccData.fromCreditCardDataObject(creditCardAccountObject));

        dataForm.addDataSubForm(subForm);

        ArrayList<ABCDataParameter> dataParameters = new ArrayList<ABCDataParameter>(3);

        // Unlike the bank-account request, the action value is sent as is, with no remapping based
        // on a payment date.
        dataParameters.add(new ABCDataParameter(ACTION_PARAMETER_ID, paymentActionType.getActionValue(), "text"));
        String paymentFrequency = paymentInfo.getPaymentFrequency();

        // map frequency values the API does not accept to the accepted ones
        if (StringUtils.hasValue(paymentFrequency) && paymentFrequency.equalsIgnoreCase(FREQUENCY_ANNUAL_INCORRECT)) {
            paymentFrequency = FREQUENCY_ANNUALLY;
        }

        if (StringUtils.hasValue(paymentFrequency)
                && paymentFrequency.equalsIgnoreCase(FREQUENCY_SEMIANNUALLY_INCORRECT)) {
            paymentFrequency = FREQUENCY_SEMIANNUALLY;
        }

        // Upper-cases every frequency after the two renames, e.g. 'annual' becomes 'ANNUALLY' and
        // 'weekly' becomes 'WEEKLY'; a null frequency throws NullPointerException here.
        paymentFrequency = paymentFrequency.toUpperCase();
        dataParameters.add(new ABCDataParameter(PAYMENT_FREQUENCY_PARAMETER_ID, paymentFrequency, "text"));
        dataParameters.add(new ABCDataParameter(PAYMENT_DAY_PARAMETER_ID, String.valueOf(paymentInfo.getPaymentDay()),
            "text"));
        // Added last, giving the order Action, paymentFrequency, paymentDay, CCPMTTokenId.
        dataParameters.add(new ABCDataParameter(TOKEN_ID, token, "text"));

        dataForm.setDataParameters(dataParameters);

        return dataForm;
    }

    public PaymentActionType getPaymentActionType() {
        return paymentActionType;
    }

    /**
     * @param token
     *            the token to set
     */
    public void setToken(String token) {
        // Replaces any earlier token; only the value present when getDataFormForRequest runs is
        // sent.
        this.token = token;

    }

    /**
     * The Class CreditCardRccData.
     */
    public static class CreditCardRccData {

        /**
         * From credit card data object.
         *
         * @param creditCardAccountObject
         *            the credit card account object
         * @return the credit card rcc data
         */
        public static CreditCardRccData fromCreditCardDataObject(CreditCardDataObject creditCardAccountObject) {
            return getRequestObject(creditCardAccountObject);
        }

        /**
         * Gets the request data for the card object.
         * 
         * @param cardAcctObject
         *            the card data
         * @return the request data for the card object
         */
        private static CreditCardRccData getRequestObject(CreditCardDataObject cardAcctObject) {
            // A new CreditCardRccData per call; the source object is not modified.
            CreditCardRccData data = new CreditCardRccData();
            // only the last four digits of the card number are kept
            String cardNumber = cardAcctObject.getCardNumber();
            // For example '1234567890123456' becomes '3456'; a number shorter than four characters
            // throws StringIndexOutOfBoundsException and a null number throws
            // NullPointerException.
            data.cardNumber = cardNumber.substring(cardNumber.length() - 4);
            // The remaining fields, the CVV included, are copied unchanged; expiry travels only as
            // the combined input string, not as month and year.
            data.cvvNumber = cardAcctObject.getCvvNumber();
            data.expiryInput = cardAcctObject.getExpiryInput();
            data.holderName = cardAcctObject.getHolderName();
            data.creditCardTypeString = cardAcctObject.getCreditCardTypeString();

            return data;
        }

        /** The card number. */
        private String cardNumber;
        private String creditCardTypeString;
        private String cvvNumber;

        private String expiryInput;
        private String holderName;

        /**
         * Private so instances come only from fromCreditCardDataObject.
         */
        private CreditCardRccData() {
        }
    }
}
