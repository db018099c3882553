/*
 * Applies a Yes or No choice on one medication question to its MedicationQandA and to the row's
 * detail section. Yes records true, disables the fragment's Next button, marks a pending detail
 * and shows the details. No records false, clears the pending mark and hides the details. Both end
 * by recomputing Next from the fragment's answer list.
 */
package app.dependent.ui;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFormBinding3;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

public final class MedicationAnswerListener implements RadioGroup.OnCheckedChangeListener {

    public final MedicationQuestionAdapter adapter;
    public final MedicationQandA answer;
    public final InputFormBinding3 binding;

    public MedicationAnswerListener(MedicationQuestionAdapter adapter, MedicationQandA answer, InputFormBinding3 b) {
        this.adapter = adapter;
        this.answer = answer;
        this.binding = b;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        final InputFormBinding3 binding = this.binding;
        final MedicationQuestionAdapter adapter = this.adapter;
        final MedicationQandA answer = this.answer;
        // Any other id, such as the -1 that RadioGroup reports when cleared, leaves the answer
        // untouched.
        if (checkedId == R.id.rdoBtnYes) {
            answer.setAnswer(Boolean.TRUE);

            final AddMedicationFragment f = adapter.fragment;
            f.binding.buttons.setRightButtonEnabled(false);
            answer.setHasUnsavedDetail(true);

            final RecyclerView recyclerView = adapter.recyclerView;

            AddMedicationFragment.showDetails(f, answer, binding, recyclerView);

            f.updateNextButton(f.answers);

        } else if (checkedId == R.id.rdoBtnNo) {
            answer.setAnswer(Boolean.FALSE);
            answer.setHasUnsavedDetail(false);
            AddMedicationFragment.hideDetails(adapter.fragment, binding);
            adapter.fragment.updateNextButton(adapter.fragment.answers);
        }
    }
}
