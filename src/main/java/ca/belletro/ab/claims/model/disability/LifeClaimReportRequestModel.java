/*
 * Wraps a single claim number as a Serializable request object, which Gson writes under the
 * claimNumber key.
 */
package ca.belletro.ab.claims.model.disability;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LifeClaimReportRequestModel implements Serializable {

    @SerializedName("claimNumber")
    private String claimNumber;

    public LifeClaimReportRequestModel(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public String getClaimNumber() {
        return claimNumber;
    }
}
