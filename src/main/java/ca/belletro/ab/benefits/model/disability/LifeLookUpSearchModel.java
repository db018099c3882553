/*
 * Serializable search request for a life benefit lookup, naming a benefit type, an enrolment
 * package ID and a lookup type.
 */
package ca.belletro.ab.benefits.model.disability;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LifeLookUpSearchModel implements Serializable
{
    /**
     * Gson reads and writes these fields under the capitalised JSON keys given here, not under the
     * field names; the LookupType key matches the parameter id that LCDLookUpModel reads.
     */
    @SerializedName("BenefitType")
    private String benefitType;

    @SerializedName("EnrolmentPackageId")
    private String enrolmentPackageId;

    @SerializedName("LookupType")
    private String lookupType;


    public String getBenefitType()
    {
        return benefitType;
    }

    public String getEnrolmentPackageId()
    {
        return enrolmentPackageId;
    }

    public String getLookupType()
    {
        return lookupType;
    }

    public void setBenefitType(String benefitType)
    {
        this.benefitType = benefitType;
    }

    public void setEnrolmentPackageId(String enrolmentPackageId)
    {
        this.enrolmentPackageId = enrolmentPackageId;
    }

    public void setLookupType(String lookupType)
    {
        this.lookupType = lookupType;
    }
}
