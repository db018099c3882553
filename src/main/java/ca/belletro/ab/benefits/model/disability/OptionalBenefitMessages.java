/*
 * Groups the display texts for an optional benefit: coverage, increment, smoker status,
 * underwriting and monthly rate messages, plus an optional termination message. The class has no
 * setters, so values are fixed at construction.
 */
package ca.belletro.ab.benefits.model.disability;

public class OptionalBenefitMessages
{
    private String coverageMessageText;
    private String incrementElementText;
    private String smokerStatusText;
    private String underWritingText;
    private String monthlyRateText;

    private String terminationMessage;

    /**
     * Leaves terminationMessage null, so getTerminationMessage returns null for objects built with
     * these five arguments.
     */
    public OptionalBenefitMessages (String coverageMessageText, String incrementElementText, String smokerStatusText, String underWritingText, String monthlyRateText)
    {
        this.coverageMessageText = coverageMessageText;
        this.incrementElementText = incrementElementText;
        this.smokerStatusText = smokerStatusText;
        this.underWritingText = underWritingText;
        this.monthlyRateText = monthlyRateText;
    }

    public String getCoverageMessageText()
    {
        return coverageMessageText;
    }

    public String getIncrementElementText()
    {
        return incrementElementText;
    }

    public String getMonthlyRateText()
    {
        return monthlyRateText;
    }

    public String getSmokerStatusText()
    {
        return smokerStatusText;
    }

    public String getTerminationMessage() {return terminationMessage;}

    public String getUnderWritingText()
    {
        return underWritingText;
    }

    /**
     * Works like the five-argument constructor but also sets terminationMessage; both take the
     * shared texts in the same order, so choosing one over the other only changes that last field.
     */
    public OptionalBenefitMessages (String coverageMessageText, String incrementElementText, String smokerStatusText, String underWritingText, String monthlyRateText, String terminationMessage)
    {
        this.coverageMessageText = coverageMessageText;
        this.incrementElementText = incrementElementText;
        this.smokerStatusText = smokerStatusText;
        this.underWritingText = underWritingText;
        this.monthlyRateText = monthlyRateText;
        this.terminationMessage = terminationMessage;
    }
}
