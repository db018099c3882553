/*
 * Radio group listener for two Yes/No questions on a DisabilityDetailStepFragment. Mode 0 handles
 * the accident question: it stores isAccident, switches the visible follow-up container and
 * re-runs updateNextButton. Any other mode stores only the employer-reported answer.
 */
package app.actions;

import android.view.View;
import android.widget.RadioGroup;

public final class YesNoCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final DisabilityDetailStepFragment fragment;
    public final int mode;
    public YesNoCheckListener(DisabilityDetailStepFragment params, int i) {
        mode = i;
        fragment = params;
    }
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(mode) {
            case 0: {
                View checkedRadioButton = fragment.binding.typeGroup.findViewById(checkedId);
                int index = fragment.binding.typeGroup.indexOfChild(checkedRadioButton);
                // Yes shows nameContainer and hides notesContainer, No does the reverse, so after
                // either answer one of the two follow-up areas is visible.
                switch (index) {
                    case 0: // Yes checked
                        fragment.disabilityDetail.setAccident( Boolean.TRUE);
                        fragment.binding.nameContainer.setVisibility(View.VISIBLE);
                        fragment.binding.notesContainer.setVisibility(View.GONE);
                        break;
                    case 1: // No checked
                        fragment.disabilityDetail.setAccident(Boolean.FALSE);
                        fragment.binding.notesContainer.setVisibility(View.VISIBLE);
                        fragment.binding.nameContainer.setVisibility(View.GONE);
                        break;
                }
                // This runs after setAccident, so the button check sees the new accident value.
                fragment.updateNextButton();
                return;
            }
            // No updateNextButton call here, since that method doesn't read employerReported.
            default:
                View checkedRadioButton = fragment.binding.stateGroup.findViewById(checkedId);
                int index = fragment.binding.stateGroup.indexOfChild(checkedRadioButton);
                switch (index) {
                    case 0: // yes
                        fragment.disabilityDetail.setEmployerReported(Boolean.TRUE);
                        break;
                    case 1:
                        fragment.disabilityDetail.setEmployerReported(Boolean.FALSE);   //No
                }
        }
    }
}
