/*
 * Holds one claim submitted online as Gson maps it from JSON. It is identified by a reference
 * number and a process progress id, and keeps the submission date both as an Integer and as a
 * display string. All fields are read-only after construction.
 */
package ca.belletro.ab.claims.model.disability;

import com.google.gson.annotations.SerializedName;

public class SubmittedDCModel {
    @SerializedName("processProgressId")
    private Integer processProgressId;

    @SerializedName("claimReferenceNumber")
    private String claimReferenceNumber;

    /**
     * Raw date value kept beside displayDateSubmitted; the two are set independently and never
     * reconciled here.
     */
    @SerializedName("dateSubmitted")
    private Integer dateSubmitted;

    @SerializedName("displayDateSubmitted")
    private String displayDateSubmitted;

    public SubmittedDCModel(Integer processProgressId, String claimReferenceNumber, Integer dateSubmitted, String displayDateSubmitted) {
        this.processProgressId = processProgressId;
        this.claimReferenceNumber = claimReferenceNumber;
        this.dateSubmitted = dateSubmitted;
        this.displayDateSubmitted = displayDateSubmitted;
    }

    public String getClaimReferenceNumber() {
        return claimReferenceNumber;
    }

    public Integer getDateSubmitted() {
        return dateSubmitted;
    }

    public String getDisplayDateSubmitted() {
        return displayDateSubmitted;
    }

    public Integer getProcessProgressId() {
        return processProgressId;
    }
}
