/*
 * Handles Cancel on a question's detail entry form, dropping the pending entry and restoring the
 * question's detail section. The unsaved flag is cleared first. With no saved details, the
 * question is reset to unanswered and its section is hidden; otherwise the saved list and its
 * submit button come back. Either way the details list is rebound with its edit and remove links
 * shown.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioFormBinding3;

import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;

import java.util.List;

public final class CancelDetailClickListener implements View.OnClickListener {

    public final AdditionalMedicalHistoryFragment fragment;
    public final AdditionalMedicalHistoryQandA answer;
    public final RadioFormBinding3 binding;
    public final List<AdditionalMedicalHistoryDetail> details;
    public final RecyclerView recyclerView;

    public CancelDetailClickListener(RecyclerView recyclerView, RadioFormBinding3 b, AdditionalMedicalHistoryQandA answer, AdditionalMedicalHistoryFragment f, List<AdditionalMedicalHistoryDetail> details) {
        fragment = f;
        this.answer = answer;
        binding = b;
        this.details = details;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        // Clearing the flag removes this question's block on Next the next time updateNextButton
        // runs.
        answer.setHasUnsavedDetail(false);

        final RadioFormBinding3 binding = this.binding;
        // The entry form is hidden in both branches.
        binding.layout.setVisibility(View.GONE);
        if (details.isEmpty()) {
            // Clearing the check reports the old choice to the radio listener once more, so the
            // stored answer is reset after it and the question returns to unanswered.
            binding.radioGroup.clearCheck();
            answer.setAnswer(null);

            AdditionalMedicalHistoryFragment.hideDetailsSection(fragment, binding);
        } else {
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.buttons.setVisibility(View.GONE);
        }

        fragment.bindDetailsList(recyclerView, binding, answer, details, true);
    }
}
