/*
 * Converts one period sub-form into chart-ready values: two date strings, three amounts parsed to
 * float, and a list of category usage models built from whichever of five named data sections
 * exist. Allocated and available amounts are floored at zero, while the used amount is kept as
 * parsed. Everything is computed in the constructor; the getters return the stored values or join
 * the two dates.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.BundleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for Spending Account Credit Dashboard Period
 */
public class SpendingAccountCreditDashboardPeriodModel
{

    private static final String ALLOCATED_AMOUNT = "allocatedAmount";

    private static final String AVAILABLE_AMOUNT = "availableAmount";

    private static final String END_DATE = "endDate";

    private static final String START_DATE = "startDate";

    private static final String USED_AMOUNT = "usedAmount";

    /**
     * Although named as text, the amount fields hold parsed floats; they are package-visible, so
     * code in the same package can read or change them directly.
     */
    float availableAmountText;

    String endDateText;

    float allocatedAmountText;

    private List<SpendingAccountCreditDashboardCategoryUsageModel> categoryUsageModels = new ArrayList<>();

    /**
     * Fixed order in which category sections are looked up; the usage list follows this order, not
     * the order of sections in the form.
     */
    private String[] usageSringArray = { "healthUsage", "dentalUsage", "drugUsage", "visionUsage", "otherUsage" };

    float usedAmountText;

    String startDateText;

    /**
     * Constructor
     */
    public SpendingAccountCreditDashboardPeriodModel(final ABCDataSubForm period)
    {
        this.startDateText = period.getDataParameter(START_DATE);
        this.endDateText = period.getDataParameter(END_DATE);
        this.allocatedAmountText = BundleUtils.toFloat(period.getDataParameter(ALLOCATED_AMOUNT));
        // A negative allocated amount is clamped to zero, so a parsed -25.0 is stored as 0.0; the
        // used amount read next gets no such clamp.
        if (this.allocatedAmountText < 0)
        {
            this.allocatedAmountText = 0;
        }
        this.usedAmountText = BundleUtils.toFloat(period.getDataParameter(USED_AMOUNT));
        this.availableAmountText = BundleUtils.toFloat(period.getDataParameter(AVAILABLE_AMOUNT));
        // The available amount gets the same floor at zero as the allocated amount.
        if (this.availableAmountText < 0)
        {
            this.availableAmountText = 0;
        }
        {
            // Absent sections are skipped, so with only dentalUsage and otherUsage present the
            // list holds two models, dental first.
            for (final String categoryString : this.usageSringArray)
            {
                final ABCDataSection abcDataSection = period.getDataSection(categoryString);
                if (abcDataSection != null)
                {
                    final SpendingAccountCreditDashboardCategoryUsageModel categoryUsageModel =
                            new SpendingAccountCreditDashboardCategoryUsageModel(abcDataSection);
                    this.categoryUsageModels.add(categoryUsageModel);
                }
            }
        }
    }

    /**
     * @return Allocated Amount (Value)
     */
    public float getAllocatedAmountText()
    {
        return this.allocatedAmountText;
    }

    /**
     * @return Available Credit Amount (Value)
     */
    public float getAvailableAmountText()
    {
        return this.availableAmountText;
    }

    /**
     * @return the List of {@link SpendingAccountCreditDashboardCategoryUsageModel}
     */
    public List<SpendingAccountCreditDashboardCategoryUsageModel> getCategoryUsageModels()
    {
        // Returns the model's own list, so changes made by a caller show up in later calls.
        return this.categoryUsageModels;
    }

    /**
     * @return the Formatted Date Range
     */
    public String getDateRange()
    {
        // Joins start and end with a spaced hyphen, so A and B give A - B; a null date appears as
        // the word null through Java string concatenation.
        return this.startDateText + " - " + this.endDateText;
    }

    /**
     * @return the End Date String
     */
    public String getEndDateText()
    {
        return this.endDateText;
    }

    /**
     * @return the Start Date String
     */
    public String getStartDateText()
    {
        return this.startDateText;
    }

    /**
     * @return the Used Amount (Value)
     */
    public float getUsedAmountText()
    {
        return this.usedAmountText;
    }

}
