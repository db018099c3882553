package ca.belletro.ab.payment.model;

/**
 * Plain holder for one card's details; fields other than the five set by the constructor are never
 * assigned here, so their getters return null unless the object is filled by other means.
 */
public class CreditCardDataObject {
	
	private String holderName;
    private String creditCardTypeString;

    private String maskedCardNumber;
    private String formattedCardNumber;
    private String cvvNumber;
    private String expiryInput;
	private String expiryMonth;
	private String expiryYear;
	
	/**
	 * The image resource string that should be used for the card type.
	 */
	private String cardImageClass;
	/**
	 * The description that should be shown for the credit card type.
	 */
	private String cardTypeDescription;
	/**
	 * The full card number is kept alongside the masked and formatted forms, which this class
	 * never derives from it.
	 */
	private String cardNumber;
	private String referenceNumber;
	private String expired;
	private String createdBy;
	private String createdDate;
    	
	
	/**
	 * Stores the given values as is, with no validation or formatting; any of them may be null.
	 */
	public CreditCardDataObject(String cardNumber, String cvvNumber, String holderName,
                                String expiryMonth, String expiryYear) {
        this.cardNumber = cardNumber;
        this.cvvNumber = cvvNumber;
        this.holderName = holderName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
	}

    /**
     * Gets cardImageClass
     *
     * @return The string that represent the image resources for this card type
     */
    public String getCardImageClass() {
        return cardImageClass;
    }

    /**
     * Gets cardNumber
     *
     * @return The card number
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Gets cardTypeDescription
     *
     * @return A string for the card type from the model
     */
    public String getCardTypeDescription() {
        return cardTypeDescription;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreditCardTypeString() {
        return creditCardTypeString;
    }

    /**
     * Gets cvvNumber
     *
     * @return The cvv security code from the card
     */
    public String getCvvNumber() {
        return cvvNumber;
    }

    public String getExpired() {
        return expired;
    }

    public String getExpiryInput() { return expiryInput; }

	public String getExpiryMonth() { return expiryMonth; }

	public String getExpiryYear() { return expiryYear; }

    public String getFormattedCardNumber() {
        return formattedCardNumber;
    }

    /**
	 * Gets holderName
	 * 
	 * @return The holder's name of the credit card
	 */
	public String getHolderName() {
		return this.holderName;
	}

    /**
     * Gets maskedCardNumber
     *
     * @return The masked credit card number
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
