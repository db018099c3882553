package app.formdata;

import java.io.Serializable;

/**
 * The claim selection carried between the submit-claim screens: the chosen claim type, individual
 * and provider.
 */
public final class ClaimsData implements Serializable {
    public String id;
    public String code;
    public String name;
    public String label;
    public String type;
    public String detail;
    public String title;
    public String displayName;
    public String lookupKey;
    public String claimReference;
    public String patientIndvID;
    public String patientFirstName;
    public String patientName;
    public String patientDob;
}
