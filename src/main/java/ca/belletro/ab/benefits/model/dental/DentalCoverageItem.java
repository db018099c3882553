/*
 * Holds one coverage row as three strings: the coverage name, the payable percentage and the plan
 * maximum. The coverage model builds these rows from a subform's data object list. The values are
 * kept as strings and are not parsed into numbers.
 */
package ca.belletro.ab.benefits.model.dental;

public class DentalCoverageItem {

    private String coverageName;
    private String payablePercentage;
    private String planMaximum;

    public DentalCoverageItem(String coverageName, String payablePercentage, String planMaximum) {
        super();
        this.coverageName = coverageName;
        this.payablePercentage = payablePercentage;
        this.planMaximum = planMaximum;
    }

    public String getCoverageName() {
        return coverageName;
    }

    public String getPayablePercentage() {
        return payablePercentage;
    }

    public String getPlanMaximum() {
        return planMaximum;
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
