/*
 * Holds one health-deductible entry whose fields are bound to JSON names through Gson
 * SerializedName annotations; only the full name, the paid decimal amount and the deductible
 * decimal have getters.
 */
package ca.belletro.ab.benefits.model.health;

import com.google.gson.annotations.SerializedName;

public class HealthDeductibleItem
{
    @SerializedName("amtPaid")
    protected String amtPaid;

    @SerializedName("amtRemaining")
    protected String amtRemaining = null;

    @SerializedName("code")
    protected String code = null;

    @SerializedName("coverage")
    protected String coverage;

    @SerializedName("proc")
    protected String proc = null;

    @SerializedName("benefitDesc")
    protected String benefitDesc = null;

    @SerializedName("nextEligDate")
    protected String nextEligDate;

    @SerializedName("ruleMethod")
    protected String ruleMethod = null;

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
     * The annotated name must match the incoming key exactly, including this spelling.
     */
    @SerializedName("deductableDecimal")
    protected String deductableDecimal = null;
    
    @SerializedName("fullName")
    protected String fullName;
    
    @SerializedName("amtPaidDecimal")
    protected String amtPaidDecimal;

    /**
     * Sets only fullName, taken from healthDeductibleName, and amtPaidDecimal; every other field
     * keeps its null or unset default, so getDeductableDecimal returns null for items built this
     * way.
     */
    public HealthDeductibleItem(String healthDeductibleName, String amtPaidDecimal)
    {
        super();
        this.fullName = healthDeductibleName;
        this.amtPaidDecimal = amtPaidDecimal;
    }

    public String getAmtPaidDecimal()
    {
        return amtPaidDecimal;
    }

    public String getDeductableDecimal()
    {
        return deductableDecimal;
    }

    public String getFullName()
    {
        return fullName;
    }

}
