/*
 * Radio group listener that, in mode 0, records the hospitalized answer on a
 * DisabilityDetailStepFragment, shows amountContainer for Yes and hides it for No, then re-runs
 * updateNextButton. Any other mode passes the event to ABCRadioButton.onCheckedChanged with the
 * target cast to ABCRadioButton.
 */
package app.actions;

import android.view.View;
import android.widget.RadioGroup;

import ca.belletro.ab.common.view.ABCRadioButton;

public final class HospitalizedCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Object target;
    public final int mode;

    public HospitalizedCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0:
                DisabilityDetailStepFragment fragment = (DisabilityDetailStepFragment) target;
                View checkedRadioButton = fragment.binding.countryGroup.findViewById(checkedId);
                // When no child has checkedId, findViewById returns null and indexOfChild gives
                // -1, so neither case runs, but updateNextButton still does.
                int index = fragment.binding.countryGroup.indexOfChild(checkedRadioButton);
                switch (index) {
                    case 0: // Yes checked
                        fragment.disabilityDetail.setHospitalized(Boolean.TRUE);
                        fragment.binding.amountContainer.setVisibility(View.VISIBLE);
                        break;
                    case 1: // No checked
                        fragment.disabilityDetail.setHospitalized(Boolean.FALSE);
                        fragment.binding.amountContainer.setVisibility(View.GONE);
                        break;
                }
                fragment.updateNextButton();

                return;
            default:
                ABCRadioButton.onCheckedChanged((ABCRadioButton) target, group, checkedId);
        }
    }
}
