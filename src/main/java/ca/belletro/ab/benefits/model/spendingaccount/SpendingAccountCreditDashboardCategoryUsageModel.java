/*
 * Turns one data section into a category title and a single float amount for a credit usage
 * display.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;

import app.util.BundleUtils;

import java.util.List;

public class SpendingAccountCreditDashboardCategoryUsageModel {
    /**
     * The fields are package-private. When the section has no parameters, amount stays at 0.0f.
     */
    float amount;
    String categoryTitle;

    public SpendingAccountCreditDashboardCategoryUsageModel(ABCDataSection abcDataSection) {
        categoryTitle = abcDataSection.getDataSectionTitle();

        List<ABCDataParameter> parameters = abcDataSection.getDataParameters();
        if (parameters != null) {
            // the amount ends up as the value of the last parameter
            for (ABCDataParameter param : parameters) {
                // Each pass overwrites the amount, so only the last parameter's value, converted
                // by BundleUtils.toFloat, is kept.
                amount = BundleUtils.toFloat(param.getValue());
            }
        }
    }

    public float getAmount() {
        return amount;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }
}
