/*
 * Mutable model behind a card-entry form. Setters fill the card and payment-schedule fields, and
 * isModelFilled reports whether the required ones are present. getDataFormForRequest turns the
 * model into a ValidateRCC form, which contains one creditCardData subform built by
 * CreditCardRequestData and three text parameters. The static Of readers let the nested request
 * class copy the private card fields.
 */
package ca.belletro.ab.payment.model;

import app.util.StringUtils;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;

import java.util.ArrayList;
import java.util.List;

public class AddPaymentCardModel {
    /**
     * These ids are the keys the request form is built with, so renaming one changes what the
     * receiver of the form sees.
     */
    private static final String ACTION_PARAMETER_ID = "Action";
    private static final String CARD_DATA_SUBFORM_ID = "creditCardData";
    private static final String PAYMENT_DAY_PARAMETER_ID = "paymentDay";
    private static final String PAYMENT_FREQUENCY_PARAMETER_ID = "paymentFrequency";
    private static final String VALIDATE_RCC_REQUEST_SUBFORM_ID = "ValidateRCC";
    private String cardCvv;
    private String cardExpiryMonth;
    private String cardExpiryYear;
    private String cardNumber;
    private String cardholderName;
    private String creditCardTypeString;
    private PaymentActionType paymentActionType;
    private List<PaymentDateModel> paymentDateItems;
    private String paymentDayOfMonth;
    private String paymentEffectiveDate;
    private PaymentFrequencyModel paymentFrequency;

    /**
     * Static readers used by CreditCardRequestData to copy the private card fields.
     */
    public static String cardCvvOf(AddPaymentCardModel addPaymentCardModel) {
        return addPaymentCardModel.cardCvv;
    }

    public static String cardExpiryMonthOf(AddPaymentCardModel addPaymentCardModel) {
        return addPaymentCardModel.cardExpiryMonth;
    }

    public static String cardExpiryYearOf(AddPaymentCardModel addPaymentCardModel) {
        return addPaymentCardModel.cardExpiryYear;
    }

    public static String cardNumberOf(AddPaymentCardModel addPaymentCardModel) {
        return addPaymentCardModel.cardNumber;
    }

    public static String cardholderNameOf(AddPaymentCardModel addPaymentCardModel) {
        return addPaymentCardModel.cardholderName;
    }

    public String getCardCvv() {
        return this.cardCvv;
    }

    public String getCardExpiryMonth() {
        return this.cardExpiryMonth;
    }

    public String getCardExpiryYear() {
        return this.cardExpiryYear;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardholderName() {
        return this.cardholderName;
    }

    public String getCreditCardTypeString() {
        return this.creditCardTypeString;
    }

    /**
     * Requires paymentActionType and paymentFrequency to be set, because their getters are called
     * here and a null field throws NullPointerException. paymentDayOfMonth is passed unchanged
     * even when it is null.
     */
    public ABCDataForm getDataFormForRequest() {
        ABCDataForm form = new ABCDataForm(VALIDATE_RCC_REQUEST_SUBFORM_ID);
        ABCDataSubForm subForm = new ABCDataSubForm();
        subForm.setDataSubFormID(CARD_DATA_SUBFORM_ID);
        subForm.setDataObject(CreditCardRequestData.createFrom(this));
        form.addDataSubForm(subForm);
        // The capacity of 3 matches the three parameters, which are added in the order Action,
        // paymentFrequency, paymentDay.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new ABCDataParameter(ACTION_PARAMETER_ID, this.paymentActionType.getActionValue(), "text"));
        arrayList.add(new ABCDataParameter(PAYMENT_FREQUENCY_PARAMETER_ID, this.paymentFrequency.getFrequencyCode(), "text"));
        arrayList.add(new ABCDataParameter(PAYMENT_DAY_PARAMETER_ID, this.paymentDayOfMonth, "text"));
        form.setDataParameters(arrayList);
        return form;
    }

    public PaymentActionType getPaymentActionType() {
        return this.paymentActionType;
    }

    public List<PaymentDateModel> getPaymentDateItems() {
        return this.paymentDateItems;
    }

    public String getPaymentDayOfMonth() {
        return this.paymentDayOfMonth;
    }

    public String getPaymentEffectiveDate() {
        return this.paymentEffectiveDate;
    }

    public PaymentFrequencyModel getPaymentFrequency() {
        return this.paymentFrequency;
    }

    /**
     * All five card fields must be non-blank. The day of month is required only when a list of
     * payment dates has been set: with paymentDateItems null a blank day still passes, but with an
     * empty non-null list a blank day fails.
     */
    public boolean isModelFilled() {
        return StringUtils.isNotBlank(this.cardholderName) && StringUtils.isNotBlank(this.cardNumber) && StringUtils.isNotBlank(this.cardExpiryMonth) && StringUtils.isNotBlank(this.cardExpiryYear) && StringUtils.isNotBlank(this.cardCvv) && (this.paymentDateItems == null || StringUtils.isNotBlank(this.paymentDayOfMonth));
    }

    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCreditCardTypeString(String creditCardTypeString) {
        this.creditCardTypeString = creditCardTypeString;
    }

    public void setPaymentActionType(PaymentActionType paymentActionType) {
        this.paymentActionType = paymentActionType;
    }

    public void setPaymentDateItems(List<PaymentDateModel> paymentDateItems) {
        this.paymentDateItems = paymentDateItems;
    }

    public void setPaymentDayOfMonth(String paymentDayOfMonth) {
        this.paymentDayOfMonth = paymentDayOfMonth;
    }

    public void setPaymentEffectiveDate(String paymentEffectiveDate) {
        this.paymentEffectiveDate = paymentEffectiveDate;
    }

    public void setPaymentFrequency(PaymentFrequencyModel paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    /**
     * Request payload for the card subform. It copies the name, number, CVV and card type from the
     * model and joins the expiry month and year into one field.
     */
    public static class CreditCardRequestData {
        private String cardNumber;
        private String creditCardTypeString;
        private String cvvNumber;
        private String expiryInput;
        private String holderName;

        public static CreditCardRequestData createFrom(AddPaymentCardModel addPaymentCardModel) {
            return getDataForRequest(addPaymentCardModel);
        }

        private static CreditCardRequestData getDataForRequest(AddPaymentCardModel addPaymentCardModel) {
            CreditCardRequestData creditCardRequestData = new CreditCardRequestData();
            creditCardRequestData.holderName = AddPaymentCardModel.cardholderNameOf(addPaymentCardModel);
            creditCardRequestData.cardNumber = AddPaymentCardModel.cardNumberOf(addPaymentCardModel);
            creditCardRequestData.cvvNumber = AddPaymentCardModel.cardCvvOf(addPaymentCardModel);
            // For example, month "07" and year "27" give "07/27". String concatenation turns a
            // null part into the text "null", such as "null/27".
            creditCardRequestData.expiryInput = AddPaymentCardModel.cardExpiryMonthOf(addPaymentCardModel) + "/" + AddPaymentCardModel.cardExpiryYearOf(addPaymentCardModel);
            creditCardRequestData.creditCardTypeString = addPaymentCardModel.getCreditCardTypeString();
            return creditCardRequestData;
        }

        /**
         * Private, so instances come only from createFrom.
         */
        private CreditCardRequestData() {
        }
    }
}
