/*
 * Holds one optional benefit as read from JSON: enrolment flags, coverage limits and step, monthly
 * rate as a number and as preformatted text, help text, a table of rate rows, smoker-status flags
 * and spouse age rules. The class has no setters or logic, so its fields are set reflectively, as
 * Gson does for @SerializedName fields, and callers only read them through getters. It implements
 * Serializable so a whole instance can be written by Java serialization.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MSEOptionalBenefit implements Serializable
{
    @SerializedName("benefitEnrolled")            private boolean benefitEnrolled;
    @SerializedName("benefitName")                private String benefitName;
    @SerializedName("benefitPreEnrolled")         private boolean benefitPreEnrolled;
    @SerializedName("benefitStatus")              private String benefitStatus;
    @SerializedName("businessLineTypeCode")       private String businessLineTypeCode;
    /**
     * The coverage ints and enrolmentPackageID default to 0, and the booleans to false, when their
     * key is absent from the JSON.
     */
    @SerializedName("coverageAmount")             private int coverageAmount;
    @SerializedName("coverageIncrement")          private int coverageIncrement;
    @SerializedName("coverageMinimum")            private int coverageMinimum;
    @SerializedName("coverageMaximum")            private int coverageMaximum;
    @SerializedName("displayHelpButton")          private boolean displayHelpButton;
    @SerializedName("enrolmentPackageID")         private int enrolmentPackageID;
    @SerializedName("flatAmount")                 private boolean flatAmount;
    @SerializedName("helpText")                   private String helpText;
    @SerializedName("monthlyRate")                private double monthlyRate;
    @SerializedName("monthlyRateString")          private String monthlyRateString;
    @SerializedName("optionName")                 private String optionName;
    @SerializedName("panelOpened")                private boolean panelOpened;
    /**
     * Rate data as a list of rows, each row a list of strings; it is null if the JSON omits the
     * key.
     */
    @SerializedName("rateInformation")            private List<List<String>> rateInformation;
    @SerializedName("displaySmokerStatus")        private boolean displaySmokerStatus;
    @SerializedName("smokerParticipantID")        private String smokerParticipantID;
    @SerializedName("smokerParticipantType")      private String smokerParticipantType;
    @SerializedName("smokerStatusNo")             private boolean smokerStatusNo;
    @SerializedName("smokerStatusYes")            private boolean smokerStatusYes;
    /**
     * Boxed Integer rather than int, so an absent spouse age stays null and can be told apart from
     * 0.
     */
    @SerializedName("spouseMaxAge")               private Integer spouseMaxAge;
    @SerializedName("spouseOverAgeActionType")    private String spouseOverAgeActionType;


    // Getters
    public String getBenefitName() {
        return benefitName;
    }
    public String getBenefitStatus() {
        return benefitStatus;
    }
    public String getBusinessLineTypeCode() {
        return businessLineTypeCode;
    }
    public int getCoverageAmount() {
        return coverageAmount;
    }
    public int getCoverageIncrement() {
        return coverageIncrement;
    }
    public int getCoverageMaximum() {
        return coverageMaximum;
    }
    public int getCoverageMinimum() {
        return coverageMinimum;
    }
    public int getEnrolmentPackageID() {
        return enrolmentPackageID;
    }
    public String getHelpText() {
        return helpText;
    }
    public double getMonthlyRate() {
        return monthlyRate;
    }
    public String getMonthlyRateString() {
        return monthlyRateString;
    }
    public String getOptionName() {
        return optionName;
    }
    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<List<String>> getRateInformation() {
        return rateInformation;
    }
    public String getSmokerParticipantID() {
        return smokerParticipantID;
    }
    public String getSmokerParticipantType() {
        return smokerParticipantType;
    }
    public Integer getSpouseMaxAge() {return spouseMaxAge; }
    public String getSpouseOverAgeActionType() {return spouseOverAgeActionType; }


    // Boolean flags
    public boolean isBenefitEnrolled() {
        return benefitEnrolled;
    }
    public boolean isBenefitPreEnrolled() {
        return benefitPreEnrolled;
    }
    public boolean isDisplayHelpButton() {
        return displayHelpButton;
    }
    public boolean isDisplaySmokerStatus() {
        return displaySmokerStatus;
    }
    public boolean isFlatAmount() {
        return flatAmount;
    }
    public boolean isPanelOpened() {
        return panelOpened;
    }
    /**
     * The two smoker flags are separate fields, and nothing here keeps them from both being true
     * or both false.
     */
    public boolean isSmokerStatusNo() {
        return smokerStatusNo;
    }
    public boolean isSmokerStatusYes() {
        return smokerStatusYes;
    }

}
