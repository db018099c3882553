/*
 * Carries the submitted optional-benefit choice: the updated coverage amount, the smoker status as
 * a string and the enrolment package id. The constructor always sets the app type code to
 * "Android".
 */
package ca.belletro.ab.benefits.model.disability;

import com.google.gson.annotations.SerializedName;

public class SubmitOptionalBenefitModel {

    private String appTypeCode;

    @SerializedName("UpdatedCvgAmt")
    private Integer updatedCvgAmt;

    @SerializedName("SmokerStatus")
    private String smokerStatus;

    @SerializedName("EnrolmentPackageId")
    private Integer enrolmentPackageId;

    public SubmitOptionalBenefitModel(Integer updatedCvgAmt, String smokerStatus, Integer enrolmentPackageId) {
        this.updatedCvgAmt = updatedCvgAmt;
        this.smokerStatus = smokerStatus;
        this.enrolmentPackageId = enrolmentPackageId;
        appTypeCode = "Android";
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public Integer getEnrolmentPackageId() {
        return enrolmentPackageId;
    }

    public String getSmokerStatus() {
        return smokerStatus;
    }

    public Integer getUpdatedCvgAmt() {
        return updatedCvgAmt;
    }
}
