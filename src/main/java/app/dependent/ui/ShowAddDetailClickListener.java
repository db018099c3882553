/*
 * Opens a question's detail entry form. Next is disabled, the question is marked as holding an
 * unsaved detail, the submit button gives way to the form and its buttons, and the details list is
 * rebound without edit and remove links. For a required question, the pending mark keeps
 * updateNextButton from enabling Next until SaveDetailClickListener2 or CancelDetailClickListener
 * clears it.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioFormBinding3;

import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;

import java.util.List;

public final class ShowAddDetailClickListener implements View.OnClickListener {

    public final AdditionalMedicalHistoryFragment fragment;
    public final AdditionalMedicalHistoryQandA answer;
    public final RadioFormBinding3 binding;
    public final RecyclerView recyclerView;
    public final List<AdditionalMedicalHistoryDetail> details;

    public ShowAddDetailClickListener(RecyclerView recyclerView, RadioFormBinding3 b, AdditionalMedicalHistoryQandA answer, AdditionalMedicalHistoryFragment f, List<AdditionalMedicalHistoryDetail> details) {
        fragment = f;
        this.answer = answer;
        binding = b;
        this.recyclerView = recyclerView;
        this.details = details;
    }

    @Override
    public void onClick(final View v) {
        fragment.binding.buttons.setRightButtonEnabled(false);

        answer.setHasUnsavedDetail(true);


        final RadioFormBinding3 binding = this.binding;
        binding.submitButton.setVisibility(View.GONE);
        binding.buttons.setVisibility(View.VISIBLE);
        binding.layout.setVisibility(View.VISIBLE);

        // Passing false hides the edit and remove links on each row while the form is open.
        fragment.bindDetailsList(recyclerView, binding, answer, details, false);
    }
}
