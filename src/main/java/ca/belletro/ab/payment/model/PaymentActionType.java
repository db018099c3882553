package ca.belletro.ab.payment.model;

/**
 * Enum with the possible actions for payment
 */
public enum PaymentActionType {
	/**
	 * Action for creating PAD payment
	 */
	CREATE_PAD("CreatePAD"),
	/**
	 * Action for updating PAD payment
	 */
	UPDATE_PAD("UpdatePAD"),
	/**
	 * Action for updating RCC payment
	 */
	UPDATE_RCC("UpdateRCC", "UpdateCC"),
	/**
	 * Action for deleting PAD payment
	 */
	DELETE_PAD("DeletePAD"),
	/**
	 * Action for one time payment
	 */
	ONE_TIME("OneTime"),
	/**
	 * Action for deleting RCC payment
	 */
	DELETE_CARD("DeleteRCC", "DeleteCC"),
	/**
	 * Action for creating RCC payment
	 */
	CREATE_RCC("CreateRCC", "CreateCC");

	private final String apiValue;
	private final String actionValue;
	
	/**
	 * Gets the action value, or the API value when no action value is set
	 * 
	 * @return The String value for the enum
	 */
	public String getActionValue() {
		// Values built with one argument have a null action value, so this falls back to the API
		// value; for example CREATE_PAD gives "CreatePAD" for both.
		if (actionValue == null ) {
			return apiValue;
		}
		return actionValue;
	}

	/**
	 * Gets the API value
	 * 
	 * @return The String value for the enum
	 */
	public String getApiValue() {
		return apiValue;
	}

	/**
	 * Delegates with a null action value, which getActionValue treats as "use the API value".
	 */
	PaymentActionType(String apiValue) {
		this(apiValue,null);
	}

	PaymentActionType(String apiValue, String actionValue) {
		this.apiValue = apiValue;
		this.actionValue = actionValue;
	}
}
