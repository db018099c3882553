/*
 * Click handler for DentalAccidentQuestionFragment chosen by mode: mode 0 finishes the host
 * activity, and any other mode requires a date and shows the termination fields when
 * accidentAnswer is true, or clears that need and hides them when false, then recomputes the right
 * button.
 */
package app.claims.dental;

import android.view.View;

public final class ExitOrToggleListener implements View.OnClickListener {

    public final DentalAccidentQuestionFragment owner;
    public final int mode;

    public ExitOrToggleListener(final DentalAccidentQuestionFragment owner, final int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
        case 0:
            this.owner.getActivity().finish();

            break;

        default:

            if (this.owner.accidentAnswer) {

                this.owner.dateRequired = true;
                this.owner.showTerminationFields(true);

            } else {
                this.owner.dateRequired = false;
                this.owner.showTerminationFields(false);
            }
            this.owner.binding.buttonLayout.setRightButtonEnabled(this.owner.isFormValid());

            break;
        }
    }

}
