/*
 * Pairs a coverage display amount, already held as a string, with the label shown beside it; both
 * are set at construction and can be replaced through setters.
 */
package ca.belletro.ab.benefits.model.disability;

public class OptionalBenefitMessagesSalaryBased
{
    private String coverageDisplayAmount;
    private String label;

    public OptionalBenefitMessagesSalaryBased (String coverageDisplayAmount, String label)
    {
        this.coverageDisplayAmount = coverageDisplayAmount;
        this.label = label;
    }

    public String getCoverageDisplayAmount() {return coverageDisplayAmount;}

    public String getLabel() {return label;}

    public void setCoverageDisplayAmount(String coverageDisplayAmount) {this.coverageDisplayAmount = coverageDisplayAmount;}

    public void setLabel(String label) {this.label = label;}
}
