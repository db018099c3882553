/*
 * Carries one closed disability claim as Gson maps it from JSON, keeping the closing date both as
 * a Date and as a preformatted display string. Only the status code can change after construction.
 */
package ca.belletro.ab.claims.model.disability;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ClosedDCModel {
    @SerializedName("claimNumber")
    private String claimNumber;

    @SerializedName("claimType")
    private String claimType;

    @SerializedName("claimStatus")
    private String claimStatus;

    /**
     * Kept alongside displayClosedDate; nothing here derives one from the other, so both must be
     * supplied for the claim to show consistently.
     */
    @SerializedName("closedDate")
    private Date closedDate;

    @SerializedName("displayClosedDate")
    private String displayClosedDate;

    @SerializedName("claimStatusCode")
    private String claimStatusCode;

    public ClosedDCModel(String claimNumber, String claimType, String claimStatus, Date closedDate, String displayClosedDate, String claimStatusCode) {
        this.claimNumber = claimNumber;
        this.claimType = claimType;
        this.claimStatus = claimStatus;
        this.closedDate = closedDate;
        this.displayClosedDate = displayClosedDate;
        this.claimStatusCode = claimStatusCode;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getClaimStatusCode() {
        return claimStatusCode;
    }

    public String getClaimType() {
        return claimType;
    }

    public Date getClosedDate() {
        return closedDate;
    }

    public String getDisplayClosedDate() {
        return displayClosedDate;
    }

    /**
     * The only mutator: it replaces the status code after the object is built or deserialized,
     * while every other field stays as first set.
     */
    public void setClaimStatusCode(String claimStatusCode) {
        this.claimStatusCode = claimStatusCode;
    }
}
