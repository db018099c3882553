/*
 * Builds the outgoing request body that carries an enrolment package id, plus an app type code
 * fixed to "ANDROID".
 */
package ca.belletro.ab.benefits.model.disability;

import com.google.gson.annotations.SerializedName;

public class OptionalBenefitsOutRequestModel {

    private static final String APP_TYPE = "ANDROID";

    @SerializedName("enrolmentPackageId")
    private Integer EnrolmentPackageId;

    @SerializedName("appTypeCode")
    private String appTypeCode = APP_TYPE;

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public Integer getEnrolmentPackageId() {
        return EnrolmentPackageId;
    }

    public void setEnrolmentPackageId(Integer enrolmentPackageId) {
        EnrolmentPackageId = enrolmentPackageId;
    }
}
