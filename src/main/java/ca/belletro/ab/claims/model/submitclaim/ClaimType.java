/*
 * Maps product codes to claim types, each carrying a code and a display name, with UNKNOWN as the
 * fallback for codes that match nothing.
 */
package ca.belletro.ab.claims.model.submitclaim;

/**
 * ClaimType Enums
 */

public enum ClaimType {
    UNKNOWN("0", "Unknown"),
    VISION("70", "Vision"),
    DRUG("90", "Drug"),
    DENTAL("80", "Dental"),
    HEALTH("30", "Health"),
    HEALTH_POM("30-POM", "Peace of mind"),
    SC("110", "Salary Continuance"),
    WSA("W", "Wellness spending account"),
    HSA("N", "Non-taxable account"),
    TSA("T", "Taxable account");


    private final String id;
    private final String name;

    ClaimType(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    /**
     * Compares the code case-insensitively with each id, so 30-pom gives HEALTH_POM, while null or
     * an unmatched code gives UNKNOWN. The loop does not stop early, but all ids are distinct, so
     * at most one matches.
     */
    public static ClaimType claimTypeFromString(String productCode)
    {
        ClaimType claim = UNKNOWN;
        ClaimType[] values = ClaimType.values();
        for (ClaimType claimType : values) {
            if(claimType.id.equalsIgnoreCase(productCode)) {
                claim = claimType;
            }
        }

        return claim;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
