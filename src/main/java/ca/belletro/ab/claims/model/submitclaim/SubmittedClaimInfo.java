package ca.belletro.ab.claims.model.submitclaim;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One line of a submitted claim result; the amounts are kept as strings exactly as received, with
 * no numeric parsing.
 */
public class SubmittedClaimInfo {

	private String amountPaidByThisPlan;
	private String amountSubmitted;
	/**
	 * Stays null when no explanations were set, so callers must not assume an empty list.
	 */
	private List<String> explanations;
	private String lineOfBenefit;
	private String productOrServiceDesc;
	
	/**
	 * Gson type token for deserializing a JSON array straight into a List of this class, since a
	 * plain List.class would lose the element type.
	 */
	public static final Type LIST_TOKEN = new TypeToken<List<SubmittedClaimInfo>>() {}.getType();

	/**
	 * @return the amountPaidByThisPlan
	 */
	public String getAmountPaidByThisPlan() {
		return amountPaidByThisPlan;
	}

	/**
	 * @return the amountSubmitted
	 */
	public String getAmountSubmitted() {
		return amountSubmitted;
	}

	/**
	 * @return the explanations
	 */
	public List<String> getExplanations() {
		return explanations;
	}

	/**
	 * @return the lineOfBenefit
	 */
	public String getLineOfBenefit() {
		return lineOfBenefit;
	}

	/**
	 * @return the productOrServiceDesc
	 */
	public String getProductOrServiceDesc() {
		return productOrServiceDesc;
	}

	/**
	 * @param amountPaidByThisPlan the amountPaidByThisPlan to set
	 */
	public void setAmountPaidByThisPlan(String amountPaidByThisPlan) {
		this.amountPaidByThisPlan = amountPaidByThisPlan;
	}

	/**
	 * @param amountSubmitted the amountSubmitted to set
	 */
	public void setAmountSubmitted(String amountSubmitted) {
		this.amountSubmitted = amountSubmitted;
	}

	/**
	 * @param explanations the explanations to set
	 */
	public void setExplanations(List<String> explanations) {
		this.explanations = explanations;
	}

	/**
	 * @param lineOfBenefit the lineOfBenefit to set
	 */
	public void setLineOfBenefit(String lineOfBenefit) {
		this.lineOfBenefit = lineOfBenefit;
	}

	/**
	 * @param productOrServiceDesc the productOrServiceDesc to set
	 */
	public void setProductOrServiceDesc(String productOrServiceDesc) {
		this.productOrServiceDesc = productOrServiceDesc;
	}
	
	
}
