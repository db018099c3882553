/*
 * Maps cancel-reason ids, the strings "0" to "7", to constants that each carry a display label,
 * and resolves an id back to its constant, falling back to UNKNOWN.
 */
package ca.belletro.ab.profile.models.beltaLix;

/**
 * Enumeration for cancel reason types
 */
public enum CancelReasonType {

    UNKNOWN ("0", "Unknown"),
    EXPENSIVE ("1", "Expensive"),
    HAVECVG("2", "HaveCoverage"),
    SWITCH("3", "SwitchAnother"),
    RARELYUSED("4", "RarelyUsed"),
    NOTENOUGH("5", "NotEnough"),
    LEAVING("6", "Leaving"),
    OTHER("7", "Other");

    private final String id;
    private final String label;

    CancelReasonType(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Scans every value, and because the ids are distinct at most one matches. A null or unmatched
     * id such as "9" returns UNKNOWN, while "5" returns NOTENOUGH.
     */
    public static CancelReasonType getCancelReasonType(String id) {
        CancelReasonType cancelReasonType = UNKNOWN;

        for(CancelReasonType val : CancelReasonType.values()) {
            if(val.id.equalsIgnoreCase(id)) {
                cancelReasonType = val;
            }
        }
        return cancelReasonType;
    }

    public String getId() { return id; }

    public String getLabel() { return label; }
}
