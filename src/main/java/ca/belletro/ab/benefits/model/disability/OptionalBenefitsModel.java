/*
 * Holds one optional benefit entry: its type code, its enrolment package id and a description,
 * with Gson field names for the first two.
 */
package ca.belletro.ab.benefits.model.disability;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OptionalBenefitsModel implements Serializable {

    @SerializedName("BenefitType")
    private String benefitType;

    @SerializedName("EnrolmentPackageId")
    private Integer enrolmentPackageId;

    private String descriptionOfBenefitType;

    public OptionalBenefitsModel(String benefitType, Integer enrolmentPackageId, String descriptionOfBenefitType) {
        this.benefitType = benefitType;
        this.enrolmentPackageId = enrolmentPackageId;
        this.descriptionOfBenefitType = descriptionOfBenefitType;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public String getDescriptionOfBenefitType() {
        return descriptionOfBenefitType;
    }

    public Integer getEnrolmentPackageId() {
        return enrolmentPackageId;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public void setEnrolmentPackageId(Integer enrolmentPackageId) {
        this.enrolmentPackageId = enrolmentPackageId;
    }
}
