/*
 * Holds the four text fields of one flight delay benefit row. The Gson names match the field
 * names. A no-argument constructor and setters allow the fields to be filled one at a time, and a
 * second constructor sets all four at once.
 */
package ca.belletro.ab.benefits.model.travel;

import com.google.gson.annotations.SerializedName;

public class FlightDelayServiceItemModel {
    @SerializedName("benefitDesc")
    protected String benefitDesc;
    @SerializedName("benefitLabel")
    protected String benefitLabel;
    @SerializedName("delayDesc")
    protected String delayDesc;
    @SerializedName("delayLabel")
    protected String delayLabel;

    public FlightDelayServiceItemModel() {
    }

    public String getBenefitDesc() {
        return this.benefitDesc;
    }

    public String getBenefitLabel() {
        return this.benefitLabel;
    }

    public String getDelayDesc() {
        return this.delayDesc;
    }

    public String getDelayLabel() {
        return this.delayLabel;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public void setBenefitLabel(String benefitLabel) {
        this.benefitLabel = benefitLabel;
    }

    public void setDelayDesc(String delayDesc) {
        this.delayDesc = delayDesc;
    }

    public void setDelayLabel(String delayLabel) {
        this.delayLabel = delayLabel;
    }

    /**
     * The arguments come in the order delay label, delay description, benefit label, benefit
     * description. This is not the order the fields are declared in, so callers must take care
     * with argument positions.
     */
    public FlightDelayServiceItemModel(String delayLabel, String delayDesc, String benefitLabel, String benefitDesc) {
        this.delayLabel = delayLabel;
        this.delayDesc = delayDesc;
        this.benefitLabel = benefitLabel;
        this.benefitDesc = benefitDesc;
    }
}
