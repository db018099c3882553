/*
 * Holds one disability payment record whose fields Gson maps from the JSON keys named in each
 * annotation, with the amount getter standing in zero for a missing value.
 */
package ca.belletro.ab.claims.model.disability;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ClaimDisabilityPayment {
    @SerializedName("caseManager")
    private String caseManager;

    @SerializedName("paymentAmount")
    private BigDecimal paymentAmount;

    @SerializedName("paymentRange")
    private String paymentRange;

    public ClaimDisabilityPayment(String caseManager, BigDecimal paymentAmount, String paymentRange) {
        this.caseManager = caseManager;
        this.paymentAmount = paymentAmount;
        this.paymentRange = paymentRange;
    }

    public String getCaseManager() {
        return caseManager;
    }

    /**
     * Returns a zero BigDecimal instead of null when no amount was supplied, so callers can add or
     * format the result without a null check; a present amount is returned unchanged.
     */
    public BigDecimal getPaymentAmount() {
        if(paymentAmount ==null){
            return new BigDecimal(0);
        }
        return paymentAmount;
    }

    public String getPaymentRange() {
        return paymentRange;
    }
}
