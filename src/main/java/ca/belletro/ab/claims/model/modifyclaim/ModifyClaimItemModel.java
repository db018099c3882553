/*
 * Holds one claim row for claim modification: amounts, ids, dates, patient and stakeholder names,
 * product details and a lock code, all kept as strings. It extends SortableItem and offers a plain
 * getter and setter for each field. It also provides a Gson type token for reading a whole list of
 * these rows.
 */
package ca.belletro.ab.claims.model.modifyclaim;

import ca.belletro.ab.account.model.SortableItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ModifyClaimItemModel extends SortableItem {

	/**
	 * Five short codes are exposed as public constants so that callers can compare against them
	 * without repeating the literals.
	 */
	public static final String CLAIM_REVIEW_PENDING_CODE = "CRP";
	public static final String DOCUMENT_REVIEW_PENDING_CODE = "DRP";
	public static final String DOC_UPLOAD_CODE = "UD";
	public static final String MODIFIED_CODE = "AL";
	public static final String REQUIRES_DOC_CODE = "RD";
	/**
	 * The anonymous TypeToken subclass keeps the full generic type List<ModifyClaimItemModel> at
	 * runtime, which erasure would otherwise lose. That lets Gson build a typed list from a JSON
	 * array.
	 */
	public static Type LIST_TOKEN = new TypeToken<List<ModifyClaimItemModel>>() {
	}.getType();

	/**
	 * Every value is a String, amounts and dates included, so nothing is parsed or formatted here.
	 * The display-prefixed fields sit beside raw ones such as amountClaimed and claimId, and this
	 * class never derives one from the other.
	 */
	private String amountClaimed;
	private String auditStakeHolderIdType;
	private String claimId;
	private String displayAmount;
	private String displayClaimId;
	private String displayDateOfBirth;
	private String displayDateOfService;
	/**
	 * No range or code set is enforced: the setter accepts any string, including null.
	 */
	private String modificationLockCode;
	private String patientFirstName;
	private String patientLastName;
	private String productExternalId;
	private String productServiceDescription;
	private String stakeHolderFirstName;
	private String stakeHolderId;
	private String stakeHolderLastName;

	/**
	 * Getters return the stored field as is; any field that was never set reads as null.
	 */
	public String getAmountClaimed() {
		return amountClaimed;
	}

	public String getAuditStakeHolderIdType() {
		return auditStakeHolderIdType;
	}

	public String getClaimId() {
		return claimId;
	}

	public String getDisplayAmount() {
		return displayAmount;
	}

	public String getDisplayClaimId() {
		return displayClaimId;
	}

	public String getDisplayDateOfBirth() {
		return displayDateOfBirth;
	}

	public String getDisplayDateOfService() {
		return displayDateOfService;
	}

	public String getModificationLockCode() {
		return modificationLockCode;
	}

	public String getPatientFirstName() {
		return patientFirstName;
	}

	public String getPatientLastName() {
		return patientLastName;
	}

	public String getProductExternalId() {
		return productExternalId;
	}

	public String getProductServiceDescription() {
		return productServiceDescription;
	}

	public String getStakeHolderFirstName() {
		return stakeHolderFirstName;
	}

	public String getStakeHolderId() {
		return stakeHolderId;
	}

	public String getStakeHolderLastName() {
		return stakeHolderLastName;
	}

	/**
	 * Setters store the argument unchanged, with no validation, trimming or null check, so later
	 * reads see exactly what was passed.
	 */
	public void setAmountClaimed(final String amountClaimed) {
		this.amountClaimed = amountClaimed;
	}

	public void setAuditStakeHolderIdType(final String auditStakeHolderIdType) {
		this.auditStakeHolderIdType = auditStakeHolderIdType;
	}

	public void setClaimId(final String claimId) {
		this.claimId = claimId;
	}

	public void setDisplayAmount(final String displayAmount) {
		this.displayAmount = displayAmount;
	}

	public void setDisplayClaimId(final String displayClaimId) {
		this.displayClaimId = displayClaimId;
	}

	public void setDisplayDateOfBirth(final String displayDateOfBirth) {
		this.displayDateOfBirth = displayDateOfBirth;
	}

	public void setDisplayDateOfService(final String displayDateOfService) {
		this.displayDateOfService = displayDateOfService;
	}

	public void setModificationLockCode(final String modificationLockCode) {
		this.modificationLockCode = modificationLockCode;
	}

	public void setPatientFirstName(final String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}

	public void setPatientLastName(final String patientLastName) {
		this.patientLastName = patientLastName;
	}

	public void setProductExternalId(final String productExternalId) {
		this.productExternalId = productExternalId;
	}

	public void setProductServiceDescription(final String productServiceDescription) {
		this.productServiceDescription = productServiceDescription;
	}

	public void setStakeHolderFirstName(final String stakeHolderFirstName) {
		this.stakeHolderFirstName = stakeHolderFirstName;
	}

	public void setStakeHolderId(final String stakeHolderId) {
		this.stakeHolderId = stakeHolderId;
	}

	public void setStakeHolderLastName(final String stakeHolderLastName) {
		this.stakeHolderLastName = stakeHolderLastName;
	}
}
