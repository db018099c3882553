/*
 * Read-only holder for one payment card's details: card type, holder name, masked number, expiry
 * month and year as strings, CVV, a reference number and a validity flag. It has only getters, so
 * every value comes from outside the class.
 */
package ca.belletro.ab.payment.model.onetimepayment;

public class CreditCard {
    /**
     * The explicit null initialisers match Java's defaults, and valid likewise starts as false.
     */
    private String cardType = null;
    private String accountName = null;
    private String action = null;
    private String cvvNumber = null;
    private String expiryMonth = null;
    private String expiryYear = null;
    private String maskedCardNumber = null;
    private String referenceNumber = null;
    private boolean valid;

    public CreditCard() {
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAction() {
        return action;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCvvNumber() {
        return cvvNumber;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public boolean isValid() {
        return valid;
    }
}
