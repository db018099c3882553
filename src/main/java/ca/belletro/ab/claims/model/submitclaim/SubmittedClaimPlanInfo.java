package ca.belletro.ab.claims.model.submitclaim;

/**
 * This is the claim number info associated with a claim
 */
public class SubmittedClaimPlanInfo {
	
	/**
	 * All amounts and the payment date are kept as text with no parsing, so formatting and
	 * arithmetic are left to callers.
	 */
	private String amountPaidbyOtherABCPlan;
	private String claimNumber;
	private String directDepositPaymentDate;
	private String totalAmountPaid;
	
	/**
	 * @return the amountPaidbyOtherABCPlan
	 */
	public String getAmountPaidbyOtherABCPlan() {
		return amountPaidbyOtherABCPlan;
	}
	/**
	 * @return claimNumber from the SubmittedClaimPlanInfo
	 */
	public String getClaimNumber() {
		return claimNumber;
	}
	/**
	 * @return the directDepositPaymentDate
	 */
	public String getDirectDepositPaymentDate() {
		return directDepositPaymentDate;
	}
	/**
	 * @return the totalAmountPaid
	 */
	public String getTotalAmountPaid() {
		return totalAmountPaid;
	}
	/**
	 * @param amountPaidbyOtherABCPlan the amountPaidbyOtherABCPlan to set
	 */
	public void setAmountPaidbyOtherABCPlan(String amountPaidbyOtherABCPlan) {
		this.amountPaidbyOtherABCPlan = amountPaidbyOtherABCPlan;
	}
	/**
	 * @param claimNumber the claimNumber to set
	 */
	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}
	/**
	 * @param directDepositPaymentDate the directDepositPaymentDate to set
	 */
	public void setDirectDepositPaymentDate(String directDepositPaymentDate) {
		this.directDepositPaymentDate = directDepositPaymentDate;
	}
	/**
	 * @param totalAmountPaid the totalAmountPaid to set
	 */
	public void setTotalAmountPaid(String totalAmountPaid) {
		this.totalAmountPaid = totalAmountPaid;
	}

}
