package ca.belletro.ab.claims.model.submitclaim;

import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.objects.MobileFileObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for the data of one claim submission; every setter stores its argument as given,
 * with no validation or copying, so callers share list references with this object.
 */
public class SubmitClaimData {
	
	/**
	 * Defaults to false until set.
	 */
	private boolean auditReceiptsRequired;
	
	/**
	 * No initial value, so this stays null until setClaimDetailsList is called; callers must check
	 * for null before iterating.
	 */
	private List<ExpenseDetail> claimDetailsList;
	/**
	 * The cob fields are plain strings with no format enforced here; dates in particular are kept
	 * as text and never parsed.
	 */
	private String cobAddExtPlanCarrierCode;
	private String cobAddExtPlanDate;
	private String cobAddExtPlanMemberIndvID;
	private String cobAddExtPlanPolicyID;
	private String cobCardHolder;
	private String cobPolicyId;
	private String cobTermDate;
	
	/**
	 * Starts as an empty list, so a fresh object can be iterated safely; setMandatoryFileObjects
	 * can still replace it with null.
	 */
	private List<MobileFileObject> mandatoryFileObjects = new ArrayList<MobileFileObject>();
	
	/**
	 * Patient date of birth is stored as text, so no date format is checked here.
	 */
	private String patientDOB;
	private String patientFirstName;
	private String patientIndvID;
	private String patientLastName;
	
	
	/**
	 * @return the claimDetailsList
	 */
	public List<ExpenseDetail> getClaimDetailsList() {
		return claimDetailsList;
	}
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
	 * @return the cobAddExtPlanPolicyID
	 */
	public String getCobAddExtPlanPolicyID() {
		return cobAddExtPlanPolicyID;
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
	 * @return the cobTermDate
	 */
	public String getCobTermDate() {
		return cobTermDate;
	}
	/**
	 * @return the mandatoryFileObjects
	 */
	public List<MobileFileObject> getMandatoryFileObjects() {
		// Returns the live list, so items added through it change this object's state.
		return mandatoryFileObjects;
	}
	/**
	 * @return the patientDOB
	 */
	public String getPatientDOB() {
		return patientDOB;
	}
	/**
	 * @return the patientFirstName
	 */
	public String getPatientFirstName() {
		return patientFirstName;
	}
	/**
	 * @return the patientIndvID
	 */
	public String getPatientIndvID() {
		return patientIndvID;
	}
	/**
	 * @return the patientLastName
	 */
	public String getPatientLastName() {
		return patientLastName;
	}
	/**
	 * @param claimDetailsList the claimDetailsList to set
	 */
	public void setClaimDetailsList(List<ExpenseDetail> claimDetailsList) {
		this.claimDetailsList = claimDetailsList;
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
	 * @param cobAddExtPlanPolicyID the cobAddExtPlanPolicyID to set
	 */
	public void setCobAddExtPlanPolicyID(String cobAddExtPlanPolicyID) {
		this.cobAddExtPlanPolicyID = cobAddExtPlanPolicyID;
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
	/**
	 * @param cobTermDate the cobTermDate to set
	 */
	public void setCobTermDate(String cobTermDate) {
		this.cobTermDate = cobTermDate;
	}
	/**
	 * @param mandatoryFileObjects the mandatoryFileObjects to set
	 */
	public void setMandatoryFileObjects(List<MobileFileObject> mandatoryFileObjects) {
		// Replaces the default empty list; passing null makes getMandatoryFileObjects return null.
		this.mandatoryFileObjects = mandatoryFileObjects;
	}
	/**
	 * @param patientDOB the patientDOB to set
	 */
	public void setPatientDOB(String patientDOB) {
		this.patientDOB = patientDOB;
	}
	/**
	 * @param patientFirstName the patientFirstName to set
	 */
	public void setPatientFirstName(String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}
	/**
	 * @param patientIndvID the patientIndvID to set
	 */
	public void setPatientIndvID(String patientIndvID) {
		this.patientIndvID = patientIndvID;
	}
	/**
	 * @param patientLastName the patientLastName to set
	 */
	public void setPatientLastName(String patientLastName) {
		this.patientLastName = patientLastName;
	}
	/**
	 * @return the auditReceiptsRequired
	 */
	public boolean isAuditReceiptsRequired() {
		return auditReceiptsRequired;
	}
	/**
	 * @param auditReceiptsRequired the auditReceiptsRequired to set
	 */
	public void setAuditReceiptsRequired(boolean auditReceiptsRequired) {
		this.auditReceiptsRequired = auditReceiptsRequired;
	}
	

}
