/*
 * Read-only lookup record for a life or disability benefit, filled by Gson from the JSON keys
 * named in each @SerializedName, including a nested MSEOptionalBenefit object. Because the class
 * is Serializable, Java serialization also requires every object it reaches, such as that nested
 * benefit, to be serializable.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class LifeAndDisabilityLookupType implements Serializable {

    /**
     * Each annotation repeats the field name, so renaming a field does not change the JSON key it
     * is read from.
     */
    @SerializedName("businessLineType")
    private String businessLineType;
    @SerializedName("description")
    private String description;
    @SerializedName("enrolmentPackageId")
    private String enrolmentPackageId;
    @SerializedName("lifeBenefitType")
    private String lifeBenefitType;
    @SerializedName("lifeBenefitTypeDescription")
    private String lifeBenefitTypeDescription;
    @SerializedName("medicalUwStatusCode")
    private String medicalUwStatusCode;
    @SerializedName("mseOptionalBenefit")
    private MSEOptionalBenefit mseOptionalBenefit;

    public String getBusinessLineType() {
        return businessLineType;
    }

    public String getDescription() {
        return description;
    }

    public String getEnrolmentPackageId() {
        return enrolmentPackageId;
    }

    public String getLifeBenefitType() {
        return lifeBenefitType;
    }

    public String getLifeBenefitTypeDescription() {
        return lifeBenefitTypeDescription;
    }

    public String getMedicalUwStatusCode() {
        return medicalUwStatusCode;
    }

    public MSEOptionalBenefit getMseOptionalBenefit() {
        return mseOptionalBenefit;
    }
}
