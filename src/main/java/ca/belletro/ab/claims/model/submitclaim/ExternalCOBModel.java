package ca.belletro.ab.claims.model.submitclaim;

/**
 * External COB class from GSON
 */


public class ExternalCOBModel {
	/**
	 * Plain holder for coordination of benefits details with an external plan; all fields, the
	 * date included, are unformatted strings filled by Gson.
	 */
	private String cobAddExtPlanMemberIndvID;
	private String cobAddExtPlanCarrierCode;
	private String cobAddExtPlanDate;
	private String cobCardHolder;
	private String cobPolicyId;
	/**
	 * @return the cobAddExtPlanCarrierCode
	 */
	public String getCobAddExtPlanCarrierCode() {
		return cobAddExtPlanCarrierCode;
	}
	/**
	 * @return the cobAddExtPlanDate
	 */
	public String getCobAddExtPlanDate() {
		return cobAddExtPlanDate;
	}
	/**
	 * @return the cobAddExtPlanMemberIndvID
	 */
	public String getCobAddExtPlanMemberIndvID() {
		return cobAddExtPlanMemberIndvID;
	}
	/**
	 * @return the cobCardHolder
	 */
	public String getCobCardHolder() {
		return cobCardHolder;
	}
	/**
	 * @return the cobPolicyId
	 */
	public String getCobPolicyId() {
		return cobPolicyId;
	}
	/**
	 * @param cobAddExtPlanCarrierCode the cobAddExtPlanCarrierCode to set
	 */
	public void setCobAddExtPlanCarrierCode(String cobAddExtPlanCarrierCode) {
		this.cobAddExtPlanCarrierCode = cobAddExtPlanCarrierCode;
	}
	/**
	 * @param cobAddExtPlanDate the cobAddExtPlanDate to set
	 */
	public void setCobAddExtPlanDate(String cobAddExtPlanDate) {
		this.cobAddExtPlanDate = cobAddExtPlanDate;
	}
	/**
	 * @param cobAddExtPlanMemberIndvID the cobAddExtPlanMemberIndvID to set
	 */
	public void setCobAddExtPlanMemberIndvID(String cobAddExtPlanMemberIndvID) {
		this.cobAddExtPlanMemberIndvID = cobAddExtPlanMemberIndvID;
	}
	/**
	 * @param cobCardHolder the cobCardHolder to set
	 */
	public void setCobCardHolder(String cobCardHolder) {
		this.cobCardHolder = cobCardHolder;
	}
	/**
	 * @param cobPolicyId the cobPolicyId to set
	 */
	public void setCobPolicyId(String cobPolicyId) {
		this.cobPolicyId = cobPolicyId;
	}
	
}
