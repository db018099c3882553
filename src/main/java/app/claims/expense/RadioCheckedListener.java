/*
 * Maps a checked radio button to a form value by the button's position in its group. A case index
 * of 0 serves the provider details screen, and any other index serves the disability detail step.
 */
package app.claims.expense;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.actions.DisabilityDetailStepFragment;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Fragment fragment;
    public final int caseIndex;

    public RadioCheckedListener(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int index = caseIndex;
        Fragment f = fragment;

        View checked;
        int position;

        switch (index) {
            case 0:
                ProviderDetailsFragment pf = (ProviderDetailsFragment) f;
                checked = pf.binding.typeGroup.findViewById(checkedId);
                // The position is the checked view's child index, so with the second button
                // checked, position 1 sets "2".
                position = pf.binding.typeGroup.indexOfChild(checked);
                switch (position) {
                    case 0:
                        // A position other than 0 or 1 leaves the value unchanged, but validation
                        // still runs.
                        pf.accidentWorkRelatedValue = "1";
                        break;
                    case 1:
                        pf.accidentWorkRelatedValue = "2";
                        break;
                }
                pf.onValidated();
                break;

            default:
                DisabilityDetailStepFragment df = (DisabilityDetailStepFragment) f;
                checked = df.binding.periodGroup.findViewById(checkedId);
                position = df.binding.periodGroup.indexOfChild(checked);
                switch (position) {
                    case 0:
                        // Position 0 means the illness is work related and position 1 means it is
                        // not; unlike the branch above, this branch triggers no validation.
                        df.disabilityDetail.setIllnessWorkRelated(Boolean.TRUE);
                        break;
                    case 1:
                        df.disabilityDetail.setIllnessWorkRelated(Boolean.FALSE);
                        break;
                }
                break;
        }
    }
}
