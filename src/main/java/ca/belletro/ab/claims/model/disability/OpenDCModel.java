/*
 * Carries one open disability claim as Gson maps it from JSON, including the latest payment as a
 * nested ClaimDisabilityPayment. Dates arrive both as Integer values and as preformatted display
 * strings. Two display getters put "n/a" in place of missing text, and the status code is the only
 * field that can change after construction.
 */
package ca.belletro.ab.claims.model.disability;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.io.Serializable;

public class OpenDCModel implements Serializable {
    @SerializedName("claimNumber")
    private String claimNumber;

    @SerializedName("claimType")
    private String claimType;

    @SerializedName("claimStatus")
    private String claimStatus;

    /**
     * Integer form of the date; no conversion to displayEffectiveDate happens here, so the two are
     * supplied independently.
     */
    @SerializedName("effectiveDate")
    private Integer effectiveDate;

    @SerializedName("expectedResolutionDate")
    private Integer expectedResolutionDate;

    @SerializedName("displayEffectiveDate")
    private String displayEffectiveDate;

    @SerializedName("displayExpectedResolutionDate")
    private String displayExpectedResolutionDate;

    /**
     * Nested payment object; getDisplayPaymentRange reads its range directly, so that getter
     * requires this to be non-null.
     */
    @SerializedName("latestPayment")
    private ClaimDisabilityPayment latestPayment;

    @SerializedName("paymentDetailsTitle")
    private String paymentDetailsTitle;

    @SerializedName("claimStatusCode")
    private String claimStatusCode;

    @SerializedName("displayStatusDate")
    private String displayStatusDate;

    public OpenDCModel(String claimNumber, String claimType, String claimStatus, Integer effectiveDate, Integer expectedResolutionDate, String displayEffectiveDate, String displayExpectedResolutionDate, ClaimDisabilityPayment latestPayment, String paymentDetailsTitle, String claimStatusCode, String displayStatusDate) {
        this.claimNumber = claimNumber;
        this.claimType = claimType;
        this.claimStatus = claimStatus;
        this.effectiveDate = effectiveDate;
        this.expectedResolutionDate = expectedResolutionDate;
        this.displayEffectiveDate = displayEffectiveDate;
        this.displayExpectedResolutionDate = displayExpectedResolutionDate;
        this.latestPayment = latestPayment;
        this.paymentDetailsTitle = paymentDetailsTitle;
        this.claimStatusCode = claimStatusCode;
        this.displayStatusDate = displayStatusDate;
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

    public String getDisplayEffectiveDate() {
        return displayEffectiveDate;
    }

    /**
     * Returns "n/a" when the display date is null or empty, so a value of "" shows as n/a; any
     * other string, including whitespace, is returned unchanged.
     */
    public String getDisplayExpectedResolutionDate() {
        return displayExpectedResolutionDate == null || displayExpectedResolutionDate.isEmpty() ? "n/a" : displayExpectedResolutionDate;
    }

    /**
     * Returns "n/a" when StringUtils.isBlank reports the latest payment's range as blank,
     * otherwise that range as is; latestPayment is dereferenced with no check, so it must be set.
     */
    public String getDisplayPaymentRange() {
        return StringUtils.isBlank(latestPayment.getPaymentRange()) ? "n/a" : latestPayment.getPaymentRange();
    }

    public String getDisplayStatusDate() {
        return displayStatusDate;
    }

    public Integer getEffectiveDate() {
        return effectiveDate;
    }

    public Integer getExpectedResolutionDate() {
        return expectedResolutionDate;
    }

    public ClaimDisabilityPayment getLatestPayment() {
        return latestPayment;
    }

    public String getPaymentDetailsTitle() {
        return paymentDetailsTitle;
    }

    /**
     * The only mutator; it replaces the status code after construction or deserialization.
     */
    public void setClaimStatusCode(String claimStatusCode) {
        this.claimStatusCode = claimStatusCode;
    }
}
