/*
 * Radio-group listener that stores a two-choice answer based on the checked child's index. Type 0
 * writes HealthExpenseFragment.wcbValue and revalidates its form; any other type calls setWcbClaim
 * on a DisabilityDetailStepFragment's disabilityDetail.
 */
package app.claims.expense;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.actions.DisabilityDetailStepFragment;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Fragment fragment;

    public RadioChangeListener(final Fragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int id) {
        switch (type) {
            default:
                final DisabilityDetailStepFragment detailStepFragment = (DisabilityDetailStepFragment) fragment;
                // The answer is the checked child's position in statusGroup: index 0 stores TRUE,
                // index 1 stores FALSE, and any other index, such as -1 when no child matches,
                // leaves the value unchanged.
                final View wcbView = detailStepFragment.binding.statusGroup.findViewById(id);
                final int wcbIndex = detailStepFragment.binding.statusGroup.indexOfChild(wcbView);
                if (wcbIndex != 0) {
                    if (wcbIndex == 1) {
                        detailStepFragment.disabilityDetail.setWcbClaim(Boolean.FALSE);
                    }
                } else {
                    detailStepFragment.disabilityDetail.setWcbClaim(Boolean.TRUE);
                }
                return;

            case 0:
                final HealthExpenseFragment expenseFragment = (HealthExpenseFragment) fragment;
                final View yesNoView = expenseFragment.binding.yesNoGroup.findViewById(id);
                // Index 0 is stored as "0" and index 1 as "1"; any other index keeps the previous
                // wcbValue.
                final int yesNoIndex = expenseFragment.binding.yesNoGroup.indexOfChild(yesNoView);
                if (yesNoIndex != 0) {
                    if (yesNoIndex == 1) {
                        expenseFragment.wcbValue = "1";
                    }
                } else {
                    expenseFragment.wcbValue = "0";
                }
                // Revalidation runs on every change, even when wcbValue did not change.
                expenseFragment.onValidated();
        }
    }
}
