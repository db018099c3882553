/*
 * Payment setup details for a one-time payment, read from a server data object; the Gson
 * SerializedName annotation points to Gson field mapping. Dates arrive as epoch-millisecond longs,
 * and the two Date getters build and keep java.util.Date objects from them. Most getters return
 * fields as stored.
 */
package ca.belletro.ab.payment.model.onetimepayment;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OneTimePaymentInfo {
    private long effectiveDate;
    private String institutionName;
    /**
     * With Gson, this field is read from and written to the JSON key "ip" instead of its Java
     * name.
     */
    @SerializedName("ip")
    private boolean ipUser;

    /**
     * Lazily built from lastModifiedDate.
     */
    private Date lastModified;

    private long lastModifiedDate;
    private LastPayment lastPayment;
    private Date nextWithdrawal;
    private long nextWithdrawalDate;
    private double withdrawalAmount;
    private boolean persisted;
    private String paymentFrequency;
    private String paymentDay;
    private String paymentMethod;
    private String paymentFrequencyLabel;
    private String subsequentAmount;
    private String marketSegmentCode;

    public OneTimePaymentInfo() {
    }

    /**
     * The effective date as the epoch milliseconds the server sent.
     */
    public long getEffectiveDate() {
        return effectiveDate;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public Date getLastModifiedDate() {
        // lastModifiedDate is a primitive long, so an unset value is 0 and yields the Unix epoch
        // rather than null. The Date is built once and the same mutable instance is returned
        // afterwards. getNextWithdrawalDate works the same way.
        if (lastModified == null) {
            lastModified = new Date(lastModifiedDate);
        }
        return lastModified;
    }

    public LastPayment getLastPayment() {
        return lastPayment;
    }

    public String getMarketSegmentCode() {
        return marketSegmentCode;
    }

    public Date getNextWithdrawalDate() {
        if (nextWithdrawal == null) {
            nextWithdrawal = new Date(nextWithdrawalDate);
        }
        return nextWithdrawal;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getPaymentFrequencyLabel() {
        return paymentFrequencyLabel;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getSubsequentAmount() {
        return subsequentAmount;
    }

    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public boolean isIpUser() {
        return ipUser;
    }

    public boolean isPersisted() {
        return persisted;
    }

    private boolean allowUseCurrentPreauthPayment;

    private boolean canUpdatePreauthorizedPayment;
}
