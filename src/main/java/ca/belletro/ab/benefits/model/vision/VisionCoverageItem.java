/*
 * Mutable holder for one vision coverage row with a name, a payable percentage and a plan maximum,
 * all kept as strings. No parsing or checks are done. VisionCoverageModel gets its list of these
 * from a data section.
 */
package ca.belletro.ab.benefits.model.vision;

public class VisionCoverageItem {
    private String coverageName;
    private String payablePercentage;
    private String planMaximum;

    public VisionCoverageItem(String coverageName, String payablePercentage, String planMaximum) {
        this.coverageName = coverageName;
        this.payablePercentage = payablePercentage;
        this.planMaximum = planMaximum;
    }

    public String getCoverageName() {
        return this.coverageName;
    }

    public String getPayablePercentage() {
        return this.payablePercentage;
    }

    public String getPlanMaximum() {
        return this.planMaximum;
    }

    public void setCoverageName(String coverageName) {
        this.coverageName = coverageName;
    }

    public void setPayablePercentage(String payablePercentage) {
        this.payablePercentage = payablePercentage;
    }

    public void setPlanMaximum(String planMaximum) {
        this.planMaximum = planMaximum;
    }
}
