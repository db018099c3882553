package ca.belletro.ab.payment.model;

import ca.belletro.ab.R;

/**
 * The different types of payment methods.
 */
public enum PaymentMethod {
	
	CREDIT_CARD("CREDITCARD", R.string.credit_card),
	BANK_ACCOUNT("PAD", R.string.bank_account),
    NONE("NONE", R.string.empty_string);

    // The string expected by the API when choosing this payment method.
 	private String apiCode;
 	
	private int labelResourceId;
	
	PaymentMethod(String apiCode, int labelResourceId) {
		this.apiCode = apiCode;
		this.labelResourceId = labelResourceId;
	}

	/**
	 * Gets the payment type enum for a given API string.
	 * 
	 * @param paytype A {@link String} from API
	 * @return A {@link PaymentMethod} based on API payType
	 */
	public static PaymentMethod getMethodForAPiType(String paytype) {
		// Returns null when no code matches, and throws if paytype is null.
		PaymentMethod type = null;
		for (PaymentMethod t : values()) {
			// Hyphens are stripped and case ignored before comparing, so "Credit-Card" matches
			// "CREDITCARD"; with no early return, the last match wins.
			if (t.getApiCode().equalsIgnoreCase(paytype.replaceAll("-", ""))) {
				type = t;
			}
		}
		return type;
	}
	
	public String getApiCode() {
		return this.apiCode;
	}

	/**
	 * Gets labelResourceId
	 * 
	 * @return The resource id for the label string of the payment method.
	 */
	public int getLabelResourceId() {
		return this.labelResourceId;
	}
}
