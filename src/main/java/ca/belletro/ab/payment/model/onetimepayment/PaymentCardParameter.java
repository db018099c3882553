/*
 * Holds the card details for a one-time card payment: number, type text, CVV, expiry as raw input
 * and as separate month and year, holder name and an expired flag. Instances come only from the
 * nested Builder, because the constructor is private. Each with* call writes through the public
 * static setters into the one instance the builder created. build() hands back that same instance
 * rather than a copy, so with* calls made after build() still change the returned object, and
 * calling build() twice yields the same reference.
 */
package ca.belletro.ab.payment.model.onetimepayment;

public class PaymentCardParameter {

    private String cardNumber;
    private String creditCardTypeString;
    private String cvvNumber;
    private boolean expired;
    private String expiryInput;
    private String expiryMonth;
    private String expiryYear;
    private String holderName;

    public static class Builder {
        /**
         * The one instance every with* call mutates and build() returns; it is created once in the
         * constructor and never replaced.
         */
        private PaymentCardParameter newInstance;

        public Builder() {
            newInstance = new PaymentCardParameter();
        }

        public PaymentCardParameter build() {
            return newInstance;
        }

        public Builder withCardNumber(String cardNumber) {
            setCardNumber(newInstance, cardNumber);
            return this;
        }

        public Builder withCreditCardType(String creditCardTypeString) {
            setCreditCardTypeString(newInstance, creditCardTypeString);
            return this;
        }

        public Builder withCvvNumber(String cvvNumber) {
            setCvvNumber(newInstance, cvvNumber);
            return this;
        }

        public Builder withExpiryInput(String expiryInput) {
            setExpiryInput(newInstance, expiryInput);
            return this;
        }

        public Builder withExpiryMonth(String expiryMonth) {
            setExpiryMonth(newInstance, expiryMonth);
            return this;
        }

        public Builder withExpiryYear(String expiryYear) {
            setExpiryYear(newInstance, expiryYear);
            return this;
        }

        public Builder withHolderName(String holderName) {
            setHolderName(newInstance, holderName);
            return this;
        }

        public Builder withIsExpired(boolean expired) {
            setExpired(newInstance, expired);
            return this;
        }
    }

    /**
     * These static setters take the target instance explicitly and are public, so any code holding
     * a PaymentCardParameter can change its fields, not only the Builder; values, null included,
     * are stored as given with no validation or trimming.
     */
    public static void setCardNumber(PaymentCardParameter instance, String cardNumberValue) {
        instance.cardNumber = cardNumberValue;
    }

    public static void setCreditCardTypeString(PaymentCardParameter instance, String creditCardTypeStringValue) {
        instance.creditCardTypeString = creditCardTypeStringValue;
    }

    public static void setCvvNumber(PaymentCardParameter instance, String cvvNumberValue) {
        instance.cvvNumber = cvvNumberValue;
    }

    public static void setExpiryInput(PaymentCardParameter instance, String expiryInputValue) {
        instance.expiryInput = expiryInputValue;
    }

    public static void setExpiryMonth(PaymentCardParameter instance, String expiryMonthValue) {
        instance.expiryMonth = expiryMonthValue;
    }

    public static void setExpiryYear(PaymentCardParameter instance, String expiryYearValue) {
        instance.expiryYear = expiryYearValue;
    }

    public static void setHolderName(PaymentCardParameter instance, String holderNameValue) {
        instance.holderName = holderNameValue;
    }

    /**
     * Stores the flag given to withIsExpired as is; it is not derived from expiryMonth, expiryYear
     * or expiryInput.
     */
    public static void setExpired(PaymentCardParameter instance, boolean expiredValue) {
        instance.expired = expiredValue;
    }

    /**
     * @return the cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * @return the creditCardTypeString
     */
    public String getCreditCardTypeString() {
        return creditCardTypeString;
    }

    /**
     * @return the cvvNumber
     */
    public String getCvvNumber() {
        return cvvNumber;
    }

    /**
     * @return the expiryInput
     */
    public String getExpiryInput() {
        return expiryInput;
    }

    /**
     * @return the expiryMonth
     */
    public String getExpiryMonth() {
        return expiryMonth;
    }

    /**
     * @return the expiryYear
     */
    public String getExpiryYear() {
        return expiryYear;
    }

    /**
     * @return the holderName
     */
    public String getHolderName() {
        return holderName;
    }

    /**
     * @param cardNumber
     *            the cardNumber to set
     */
    public void setCardNumber(String cardNumber) {
        // Replaces the stored number directly, with the same effect as the static
        // setCardNumber(this, cardNumber).
        this.cardNumber = cardNumber;
    }

    /**
     * Private so that instances are created only inside this class, in practice by the Builder.
     */
    private PaymentCardParameter() {
    }

}
