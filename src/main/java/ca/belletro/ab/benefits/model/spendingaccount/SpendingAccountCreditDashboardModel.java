/*
 * Turns one ABCDataForm into the values a credit dashboard view reads. The constructor copies the
 * form title and four named parameters into string fields, then wraps each of the sub-forms keyed
 * currentPeriod, previousPeriod and otherPeriod in a SpendingAccountCreditDashboardPeriodModel.
 * All reading happens once in the constructor and there are no setters, so the getters only return
 * what was stored then. A period getter returns null when its sub-form lookup returned null.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

/**
 * View model for Spending Account Credit Dashboard View
 */
public class SpendingAccountCreditDashboardModel
{

    /**
     * Parameter and sub-form keys looked up on the ABCDataForm; changing a value here changes
     * which form entry the model reads.
     */
    private static final String BENEFIT_LAST_UPDATED_DATE = "BENEFIT_LAST_UPDATED_DATE";

    private static final String CURRENT_PERIOD = "currentPeriod";

    private static final String GRAPH_LEGEND_ALLOCATED_TEXT = "GraphLegendAllocated_text";

    private static final String GRAPH_LEGEND_USED_TEXT = "GraphLegendUsed_text";

    private static final String OTHER_PERIOD = "otherPeriod";

    private static final String PREVIOUS_PERIOD = "previousPeriod";

    /**
     * Parameter key whose value becomes the label of the view-recent-claims button.
     */
    private static final String VIEW_RECENT_CLAIMS_TEXT = "ViewRecentHSAClaims_link";

    /**
     * Stays null unless the form held a currentPeriod sub-form; the previous and other period
     * fields follow the same rule with their own keys.
     */
    private SpendingAccountCreditDashboardPeriodModel currentPeriodModel;

    private String graphLegendAllocated;

    private String graphLegendUsed;

    private String header;

    private SpendingAccountCreditDashboardPeriodModel otherPeriodModel;

    private SpendingAccountCreditDashboardPeriodModel previousPeriodModel;

    private String subHeader;

    private String viewRecentClaimButtonText;

    /**
     * Constructor
     *
     * @param abcDataForm the abc data form
     */
    public SpendingAccountCreditDashboardModel(final ABCDataForm abcDataForm)
    {
        this.header = abcDataForm.getDataFormTitle();
        // The sub-header is filled from the last-updated-date parameter; there is no separate
        // sub-header key.
        this.subHeader = abcDataForm.getDataParameter(BENEFIT_LAST_UPDATED_DATE);
        this.graphLegendAllocated = abcDataForm.getDataParameter(GRAPH_LEGEND_ALLOCATED_TEXT);
        this.graphLegendUsed = abcDataForm.getDataParameter(GRAPH_LEGEND_USED_TEXT);
        this.viewRecentClaimButtonText = abcDataForm.getDataParameter(VIEW_RECENT_CLAIMS_TEXT);

        // Each period is optional: a null sub-form is skipped, so the matching field keeps its
        // default null instead of a period model being built from nothing.
        final ABCDataSubForm currentPeriodSection = abcDataForm.getDataSubForm(CURRENT_PERIOD);
        if (currentPeriodSection != null)
        {
            this.currentPeriodModel = new SpendingAccountCreditDashboardPeriodModel(currentPeriodSection);
        }

        final ABCDataSubForm previousPeriodSection = abcDataForm.getDataSubForm(PREVIOUS_PERIOD);
        if (previousPeriodSection != null)
        {
            this.previousPeriodModel = new SpendingAccountCreditDashboardPeriodModel(previousPeriodSection);
        }

        final ABCDataSubForm otherPeriodSection = abcDataForm.getDataSubForm(OTHER_PERIOD);
        if (otherPeriodSection != null)
        {
            this.otherPeriodModel = new SpendingAccountCreditDashboardPeriodModel(otherPeriodSection);
        }
    }

    /**
     * @return the Current Period
     * @see SpendingAccountCreditDashboardPeriodModel
     */
    public SpendingAccountCreditDashboardPeriodModel getCurrentPeriodModel()
    {
        // May return null, so callers must check before reading period values; the previous and
        // other period getters behave the same way.
        return this.currentPeriodModel;
    }

    /**
     * @return the Graph Legend Allocated String
     */
    public String getGraphLegendAllocated()
    {
        return this.graphLegendAllocated;
    }

    /**
     * @return the Graph Legend Used String
     */
    public String getGraphLegendUsed()
    {
        return this.graphLegendUsed;
    }

    /**
     * @return the Header String
     */
    public String getHeader()
    {
        return this.header;
    }

    /**
     * @return the Other Period Model
     */
    public SpendingAccountCreditDashboardPeriodModel getOtherPeriodModel()
    {
        return this.otherPeriodModel;
    }

    /**
     * @return the Previous Period Model
     */
    public SpendingAccountCreditDashboardPeriodModel getPreviousPeriodModel()
    {
        return this.previousPeriodModel;
    }

    /**
     * @return the Sub-Header String
     */
    public String getSubHeader()
    {
        return this.subHeader;
    }

    /**
     * @return the View Recent Claim Button String
     */
    public String getViewRecentClaimButtonText()
    {
        return this.viewRecentClaimButtonText;
    }

}
