/*
 * Serializable, so the selection can travel in a Bundle between screens. It is a plain bag of
 * fields; person() copies the same value into several alias fields so that each screen finds it
 * under the name it reads.
 */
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

    /** A person the claim is for; the claim screens read the id, the name and the birth date each under their own field. */
    public static ClaimsData person(String id, String name, String birthdate) {
        ClaimsData d = new ClaimsData();
        d.id = d.code = d.patientIndvID = d.lookupKey = d.claimReference = id;
        d.name = d.label = d.displayName = d.title = d.patientName = name;
        // The first name is the text before the first space: "Ana Lee" gives "Ana", and a name
        // with no space is kept whole.
        d.patientFirstName = name.split(" ")[0];
        d.detail = d.patientDob = birthdate;
        return d;
    }
}
