/*
 * Handles adding another detail to a medical-history question that already has saved details. It
 * marks the question as having an unsaved detail, disables the fragment's next button, swaps the
 * add action for the entry form and its button pair, and rebinds the detail list with the edit and
 * remove links hidden.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import app.databinding.PlanSelectionBinding;

import java.util.List;

public final class MedicalHistoryAddClickListener implements View.OnClickListener {
    public final AddDependentMedicalHistoryFragment fragment;
    public final MedicalHistoryQandA question;
    public final PlanSelectionBinding binding;
    public final RecyclerView recyclerView;
    /**
     * Held as a raw List, though the constructor takes List<MedicalHistoryDetail>.
     */
    public final List details;

    public MedicalHistoryAddClickListener(RecyclerView bindingAdapter,
                                          PlanSelectionBinding questionBinding,
                                          MedicalHistoryQandA questionAndAnswer,
                                          AddDependentMedicalHistoryFragment fragment,

                                          List<MedicalHistoryDetail> details) {
        this.fragment = fragment;
        this.question = questionAndAnswer;
        this.binding = questionBinding;
        this.recyclerView = bindingAdapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // Disabled directly; because hasUnsavedDetail is now true, a later updateSubmitButton call
        // keeps it disabled until the flag is cleared, if the question is required.
        fragment.binding.buttonLayout.setRightButtonEnabled(false);
        question.setHasUnsavedDetail(true);
        this.binding.actionButton.setVisibility(View.GONE);
        this.binding.doubleButtonLayout.setVisibility(View.VISIBLE);

        this.binding.container.setVisibility(View.VISIBLE);

        // false hides edit and remove on every row while the form is open; recyclerView is the
        // outer question list, which is only passed through.
        fragment.bindDetailsList(this.recyclerView, this.binding, this.question,  this.details, false);

    }
}
