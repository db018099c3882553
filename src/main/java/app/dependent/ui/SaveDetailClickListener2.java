/*
 * Stores the text of a question's detail entry form, either as a new detail or over the selected
 * one, and returns the row to its saved-detail list. First the pending flag is cleared and Next is
 * recomputed from AccountManager's answer list. Then the detail is written, the form is hidden and
 * the list is rebound with its edit and remove links.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.databinding.RadioFormBinding3;

import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;

import java.util.List;

public final class SaveDetailClickListener2 implements View.OnClickListener {

    public final AdditionalMedicalHistoryFragment fragment;
    public final AdditionalMedicalHistoryQandA answer;
    public final RadioFormBinding3 binding;
    public final List<AdditionalMedicalHistoryDetail> details;
    public final RecyclerView recyclerView;

    public SaveDetailClickListener2(RecyclerView recyclerView, RadioFormBinding3 b, AdditionalMedicalHistoryQandA answer, AdditionalMedicalHistoryFragment f, List<AdditionalMedicalHistoryDetail> details) {
        fragment = f;
        this.answer = answer;
        binding = b;
        this.details = details;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        final AdditionalMedicalHistoryQandA answer = this.answer;
        answer.setHasUnsavedDetail(false);
        final AccountManager am = AccountManager.getInstance();
        final List<AdditionalMedicalHistoryQandA> answers = am.additionalHistory;

        final AdditionalMedicalHistoryFragment fs = fragment;
        // Recomputed before the detail is stored; the check reads only answers and pending flags,
        // not the details list.
        fs.updateNextButton(answers);

        final RadioFormBinding3 binding = this.binding;
        // The form's right button label selects the mode. "Add", in any case, appends a new
        // detail; any other label edits answer.getSelectedDetail(), which must then be non-null.
        if ("Add".equalsIgnoreCase(binding.buttons.getRightBtn().getText().toString())) {
            AdditionalMedicalHistoryDetail summary = new AdditionalMedicalHistoryDetail();
            summary.setDetail(binding.input.getText().toString());

            // New ids follow the highest existing one
            int nextId = 1;
            if (!details.isEmpty()) {
                // maxId starts at 1, so ids 2, 5 and 3 give 6, and a single id of 0 still gives 2;
                // an empty list gives 1.
                int maxId = 1;
                for (AdditionalMedicalHistoryDetail existing : details) {
                    if (maxId < existing.getDetailId()) {
                        maxId = existing.getDetailId();
                    }
                }
                nextId = maxId + 1;
            }
            summary.setDetailId(nextId);
            details.add(summary);
        } else {
            answer.getSelectedDetail().setDetail(binding.input.getText().toString());
        }

        binding.layout.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.buttons.setVisibility(View.GONE);

        binding.list.setAdapter(null);
        fragment.bindDetailsList(recyclerView, binding, answer, details, true);
        // The input is cleared last, after its text has been read into the detail.
        binding.input.setText("");
    }
}
