/*
 * Handles cancelling the detail form of a medical-history question. It clears the unsaved flag and
 * hides the form. With no saved details, it unchecks the yes/no group and hides the whole question
 * section; otherwise it shows the add action again. In both cases the detail list is rebound with
 * edit and remove visible.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import app.databinding.PlanSelectionBinding;

import java.util.List;

public final class MedicalHistoryNoClickListener implements View.OnClickListener {
    public final AddDependentMedicalHistoryFragment fragment;
    public final PlanSelectionBinding binding;
    public final RecyclerView recyclerView;
    public final MedicalHistoryQandA question;

    public final List details;

    public MedicalHistoryNoClickListener(RecyclerView bindingAdapter,
                                         PlanSelectionBinding questionBinding,
                                         MedicalHistoryQandA questionAndAnswer,
                                         AddDependentMedicalHistoryFragment fragment,
                                         List<MedicalHistoryDetail> details) {
        this.fragment = fragment;
        this.question = questionAndAnswer;
        this.binding = questionBinding;
        this.details = details;
        this.recyclerView = bindingAdapter;
    }

    @Override
    public void onClick(View v) {
        // Cleared first, so that a later updateSubmitButton no longer counts this question as
        // blocking the next button.
        this.question.setHasUnsavedDetail(false);

        this.binding.container.setVisibility(View.GONE);
        // details must not be null. An empty list means nothing was ever saved, so the question
        // returns to an unanswered state instead of keeping a yes with no details.
        if (this.details.isEmpty()) {
            this.binding.radioGroup.clearCheck();
            AddDependentMedicalHistoryFragment.hideQuestionSection(fragment, this.binding);
            this.binding.actionButton.setVisibility(View.GONE);
            this.binding.doubleButtonLayout.setVisibility(View.GONE);
        } else {
            this.binding.actionButton.setVisibility(View.VISIBLE);
            this.binding.doubleButtonLayout.setVisibility(View.GONE);

        }
        // Runs in both branches; with no details the list is already hidden and just gets an empty
        // adapter. The fragment's next button is not recomputed here.
        fragment.bindDetailsList(this.recyclerView, this.binding, question,   this.details, true);


    }
}
