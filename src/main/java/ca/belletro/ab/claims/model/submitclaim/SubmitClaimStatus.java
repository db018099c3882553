/*
 * Turns claim submission status codes, given as strings, into a fixed set of statuses, each with a
 * numeric-string id and a display name.
 */
package ca.belletro.ab.claims.model.submitclaim;

public enum SubmitClaimStatus {
	UNKNOWN("-1", "Unknown"),
	PAID_REJECT("1", "PAID_REJECT"),
	PENDING("2", "PENDING"),
	AUDIT("3", "AUDIT"),
	FAILED("4", "FAILED"),
	NOT_AVAILABLE("5", "NOT_AVAILABLE"),
	DRUG_NEED_RECEIPT("6", "DRUG_NEED_RECEIPT");
	
	private final String id;
	private final String name;
	
	private SubmitClaimStatus(String id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * Checks every constant's id against the argument, ignoring case, so "3" gives AUDIT; a null
	 * or unmatched id such as "7" keeps UNKNOWN.
	 */
	public static SubmitClaimStatus submitClaimStatusFromString(String id) {
		SubmitClaimStatus submitClaimStatus = UNKNOWN;
		for (SubmitClaimStatus type : SubmitClaimStatus.values()) {
			if (type.getId().equalsIgnoreCase(id)) {
				submitClaimStatus = type;
			}
		}
		return submitClaimStatus;
	}

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}

}
