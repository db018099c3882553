/*
 * Carries the life benefit detail read from a subform by LifeLookUpSearchResponse, and has no
 * constructor or setters of its own. Its amount getters add display text: member, spouse and child
 * amounts come back currency-formatted with a role suffix, and the eligible amount is parsed from
 * the display amount.
 */
package ca.belletro.ab.benefits.model.disability;

import app.util.BundleUtils;
import app.util.StringUtils;

import java.io.Serializable;

public class LifeBenefitDetail implements Serializable
{
    private String coverageDisplayAmount;
    private String benefitType;
    private String partRoleTypeDesc;
    private String memberAmount;
    private String spouseAmount;
    private String childAmount;
    private Boolean medicallyReviewed;
    private Boolean netBenefitAtTimeOfClaim;
    private Double approvedAmount;
    private String hsaCreditAmount;

    public Double getApprovedAmount()
    {
        return approvedAmount;
    }

    public String getBenefitType()
    {
        return benefitType;
    }

    public String getChildAmount()
    {
        // A null amount passes through unchanged; otherwise the formatted amount is followed by a
        // space and "Dependant children". The member and spouse getters follow the same pattern.
        return (childAmount == null) ? childAmount : StringUtils.formatCurrencyString(childAmount) + " " + "Dependant children";
    }

    public String getCoverageDisplayAmount()
    {
        return coverageDisplayAmount;
    }

    public Double getEligibleAmount()
    {
        // Strips every dollar sign and parses the rest, so "$1500.00" gives 1500.0; a null display
        // amount, or any other non-numeric character, makes this throw.
        return Double.parseDouble(coverageDisplayAmount.replace("$",""));
    }

    public String getHsaCreditAmount()
    {
        return hsaCreditAmount;
    }

    public Boolean getMedicallyReviewed()
    {
        return medicallyReviewed;
    }

    public String getMemberAmountAmount()
    {
        return (memberAmount == null) ? memberAmount : StringUtils.formatCurrencyString(memberAmount) + " " + "Employee";
    }

    public Boolean getNetBenefitAtTimeOfClaim()
    {
        return netBenefitAtTimeOfClaim;
    }

    public String getPartRoleTypeDesc()
    {
        return partRoleTypeDesc;
    }

    public String getSpouseAmount()
    {
        return (spouseAmount == null) ? spouseAmount : StringUtils.formatCurrencyString(spouseAmount) + " " + "Dependant spouse";
    }
}
