/*
 * Switches one medical history answer into edit mode for an existing detail. It disables the
 * screen's right button and marks the answer as having an unsaved detail. It reveals the input
 * area with the button pair relabelled for saving and loads the detail's text, recording it as the
 * answer's selected detail. Finally it rebinds the detail list with false as the last flag.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;

public final class EditDetailClickListener
implements View.OnClickListener {
    public final AdditionalMedicalHistoryFragment.DetailHolder holder;
    public final AdditionalMedicalHistoryDetail detail;

    public EditDetailClickListener(AdditionalMedicalHistoryFragment.DetailHolder holder,
                            AdditionalMedicalHistoryDetail detail) {
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View x) {
        final AdditionalMedicalHistoryFragment.DetailHolder holder = this.holder;

        // The fragment's main right button stays disabled while an edit is pending.
        holder.fragment.binding.buttons.setRightButtonEnabled(false);
        holder.answer.setHasUnsavedDetail(true);

        holder.binding.layout.setVisibility(View.VISIBLE);
        holder.binding.submitButton.setVisibility(View.GONE);
        holder.binding.buttons.setVisibility(View.VISIBLE);
        holder.binding.buttons.setRightButtonText(holder.fragment.getString(R.string.btn_just_save));

        // The input is prefilled with the existing text, so the user edits rather than retypes it.
        holder.binding.input.setText(this.detail.getDetail());
        holder.answer.setSelectedDetail(this.detail);

        holder.fragment.bindDetailsList(holder.recyclerView, holder.binding, holder.answer, this.holder.details, false);

    }
}
