/*
 * Lists the three disability claim tabs, each holding the display label passed to its constructor
 * and returned by getTitleResource.
 */
package ca.belletro.ab.claims.model.disability;

public enum DisabiltyClaimStatus {
    OPEN_TAB("Open disability claims"), CLOSED_TAB("Closed disability claims"), SUBMITTED_TAB("Submitted online claims");

    public int labelResourceId;
    public String label;

    public String getTitleResource() {
        return label;
    }

    DisabiltyClaimStatus(String label) {
        this.label = label;
    }
}
