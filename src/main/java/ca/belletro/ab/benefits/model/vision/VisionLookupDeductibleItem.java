/*
 * Holds one vision deductible row, with each field bound through Gson's SerializedName to the JSON
 * key given beside it; VisionLookupDeductibleModel gets a list of these from getDataObjectList.
 * Only fullName, amtPaidDecimal and deductableDecimal have getters, so the other fields are read
 * only during serialization.
 */
package ca.belletro.ab.benefits.model.vision;

import com.google.gson.annotations.SerializedName;

public class VisionLookupDeductibleItem {
    @SerializedName("amtRemaining")
    protected String amtRemaining = null;

    @SerializedName("code")
    protected String code = null;

    @SerializedName("proc")
    protected String proc = null;

    @SerializedName("benefitDesc")
    protected String benefitDesc = null;

    @SerializedName("ruleMethod")
    protected String ruleMethod  = null;

    @SerializedName("firstName")
    protected String firstName = null;

    @SerializedName("middleName")
    protected String middleName = null;

    @SerializedName("deductible")
    protected String deductible = null;

    @SerializedName("indvId")
    protected String indvId = null;

    @SerializedName("relationType")
    protected String relationType = null;

    @SerializedName("tagNumber")
    protected String tagNumber = null;

    /**
     * The JSON key is spelled "deductableDecimal" and must match the incoming data exactly;
     * getDeductableDecimal returns it.
     */
    @SerializedName("deductableDecimal")
    protected String deductableDecimal = null;

    @SerializedName("coverage")
    protected String coverage;

    @SerializedName("amtPaid")
    protected String amtPaid;

    @SerializedName("amtPaidDecimal")
    protected String amtPaidDecimal;

    @SerializedName("nextEligDate")
    protected String nextEligDate;

    @SerializedName("fullName")
    protected String fullName;

    /**
     * Sets only fullName and amtPaidDecimal; every other field keeps null, including
     * deductableDecimal.
     */
    public VisionLookupDeductibleItem(String fullName, String amtPaidDecimal) {
        this.fullName = fullName;
        this.amtPaidDecimal = amtPaidDecimal;
    }

    public String getAmtPaidDecimal() {
        return amtPaidDecimal;
    }

    public String getDeductableDecimal() {
        return deductableDecimal;
    }

    public String getFullName() {
        return fullName;
    }

}
