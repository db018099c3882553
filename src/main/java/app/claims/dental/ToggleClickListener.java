/*
 * Click handler for DentalAccidentQuestionFragment whose mode picks the effect. Mode 0 reveals the
 * content section and buttons, hides the card and action button, and fills the label from the
 * shared provider selection; any other mode clears dateRequired and hides the termination fields
 * whatever accidentAnswer is. Both modes end by recomputing the right button from isFormValid.
 */
package app.claims.dental;

import android.view.View;

import ca.belletro.ab.R;

import app.claims3.ClaimManager;

public final class ToggleClickListener implements View.OnClickListener {

    public final DentalAccidentQuestionFragment owner;
    public final int mode;

    public ToggleClickListener(final DentalAccidentQuestionFragment owner, final int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
        case 0:

            this.owner.binding.cardView.setVisibility(View.GONE);
            this.owner.binding.actionButton.setVisibility(View.GONE);
            this.owner.binding.contentLayout.setVisibility(View.VISIBLE);
            this.owner.binding.terminationLabel.setVisibility(View.VISIBLE);
            this.owner.binding.subHeaderText.setVisibility(View.VISIBLE);
            this.owner.binding.buttonLayout.setVisibility(View.VISIBLE);

            // The subtitle embeds the provider selection label, so providerSelection must be set
            // on the shared ClaimManager before this click.
            this.owner.binding.terminationLabel
                    .setText(this.owner.getString(
                    R.string.submit_vision_claim_coordination_of_benefits_subtitle,
                    ClaimManager.getInstance().providerSelection.label));

            this.owner.binding.subHeaderText.setText(R.string.other_carrier_question_text_new_patient);

            this.owner.binding.buttonLayout.setRightButtonEnabled(this.owner.isFormValid());

            break;

        default:

            if (!this.owner.accidentAnswer) {
                this.owner.dateRequired = false;
                this.owner.showTerminationFields(false);
            } else {

                this.owner.dateRequired = false;
                this.owner.showTerminationFields(false);

            }
            this.owner.binding.buttonLayout.setRightButtonEnabled(this.owner.isFormValid());

            break;
        }
    }

}
