/*
 * Lists four claim tabs, each with a display label that getTitleResource returns; the constructor
 * leaves labelResourceId at 0.
 */
package ca.belletro.ab.claims.model.recentclaims;

public enum ClaimStatus {
	COMPLETED_TAB("Completed"), IN_PROCESS_TAB("In Process"), TO_BE_ALLOCATED_TAB("To be allocated"), REQUIRING_DOCUMENTATION_TAB(
			"Claims requiring documentation");
	public int labelResourceId;
	public String label;

	private ClaimStatus(final String label) {
		this.label = label;
	}

	public String getTitleResource() {
		return label;

	}
}
