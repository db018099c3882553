package ca.belletro.ab.payment.model;

import android.text.SpannableString;

import ca.belletro.ab.common.interfaces.RadioButtonSpannableTitle;

/**
 * Model that represents a type of payment.
 */
public class PaymentTypeModel implements RadioButtonSpannableTitle {

	private String id;
	private String label;
	private SpannableString spannableLabel;

	public PaymentTypeModel(String label, String id) {
		this.id = id;
		this.label = label;
		// Wraps the plain label so both getters always return the same text.
		spannableLabel = new SpannableString(label);
	}

	public PaymentTypeModel(SpannableString label, String id) {
		this.id = id;
		// Keeps a plain-text copy of the spannable label; a null label throws here.
		this.label = label.toString();
		spannableLabel = label;
	}
	
	/**
	 * Gets id
	 * 
	 * @return A {@link String}
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Gets label
	 * 
	 * @return A {@link String}
	 */
	@Override
	public String getRadioButtonLabel() {
		return this.label;
	}

	/**
	 * Gets spannableLabel
	 * 
	 * @return A {@link SpannableString}
	 */
	@Override
	public SpannableString getSpannableLabel() {
		return this.spannableLabel;
	}
}
