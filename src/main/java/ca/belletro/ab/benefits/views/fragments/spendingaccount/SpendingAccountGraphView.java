/*
 * Draws a three-period spending graph: a scale list and three bars measured against one shared
 * step. setModel labels each bar with its period's date range and derives the axis top and
 * scaleStep from the largest allocation. It then refreshes the scale list and passes each period,
 * with that step, to its bar.
 */
package ca.belletro.ab.benefits.views.fragments.spendingaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardModel;

import app.benefits.ui.SpendingGraphAdapter;

import app.databinding.SpendingAccountGraphBinding;

import java.util.Arrays;

public class SpendingAccountGraphView extends FrameLayout {
    /**
     * Axis labels shown before any model arrives. Later models rewrite this array in place, and
     * Arrays.asList wraps it without copying.
     */
    public final Integer[] scaleValues = { 1000, 900, 800, 700, 600, 500, 400, 300, 200, 100, 0 };

    public SpendingAccountCreditDashboardModel model;
    public SpendingAccountGraphBinding binding;

    public int scaleStep = 100;

    public SpendingAccountGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.layout_spending_account_graph_view,
                this,
                true
        );

        binding.periodList.setAdapter(new SpendingGraphAdapter(Arrays.asList(scaleValues)));
    }

    /**
     * Takes the largest allocation among the periods as the axis top, a tenth of it as the step,
     * then rewrites the labels. A null current period counts as zero.
     */
    private void getMaximumAllocatedAmount() {
        float max = model.getCurrentPeriodModel() != null ? model.getCurrentPeriodModel().getAllocatedAmountText() : 0;

        if (model.getPreviousPeriodModel() != null) {
            max = model.getPreviousPeriodModel().getAllocatedAmountText() > max ? model.getPreviousPeriodModel().getAllocatedAmountText() : max;
        }

        if (model.getOtherPeriodModel() != null ) {
            max = model.getOtherPeriodModel().getAllocatedAmountText() > max ? model.getOtherPeriodModel().getAllocatedAmountText() : max;
        }

        // The cast binds before the division, so a maximum of 755.5 becomes 755 / 10 = 75. Any
        // maximum below 10 gives a step of 0.
        scaleStep = (int) max / 10;

        int i = 0;

        // Fill the scale from the top down, never past the last slot
        while (max > 0 && i < scaleValues.length) {
            int value = (int) max;
            scaleValues[i] = value;

            max -= scaleStep;

            i++;
        }

        binding.periodList.setAdapter(new SpendingGraphAdapter(Arrays.asList(scaleValues)));
    }

    public void setModel(SpendingAccountCreditDashboardModel model) {
        this.model = model;

        // The current period goes to the first label, other to the second and previous to the
        // third, matching the bars. A null period leaves its label's old text.
        if (model.getCurrentPeriodModel() != null) {
            binding.firstLabel.setText(model.getCurrentPeriodModel().getDateRange());
        }

        if (model.getPreviousPeriodModel() != null) {
            binding.thirdLabel.setText(model.getPreviousPeriodModel().getDateRange());
        }

        if (model.getOtherPeriodModel() != null) {
            binding.secondLabel.setText(model.getOtherPeriodModel().getDateRange());
        }

        // This must run before the bars update, because it sets the scaleStep they divide by.
        getMaximumAllocatedAmount();

        binding.firstBar.updatePeriod(model.getCurrentPeriodModel(), scaleStep);

        binding.thirdBar.updatePeriod(model.getPreviousPeriodModel(), scaleStep);

        binding.secondBar.updatePeriod(model.getOtherPeriodModel(), scaleStep);
    }
}
