/*
 * Reacts to the Yes or No choice in one medical history question row. Yes sets the answer to true,
 * flags an unsaved detail, disables the fragment's right button and opens the question's detail
 * section through applyQuestionState. No sets the answer to false, clears the unsaved flag and
 * hides the section. Both paths then let the fragment recompute its submit button from the profile
 * holder's medical history. Any other checked id, such as the -1 that RadioGroup.clearCheck
 * reports, changes nothing.
 */
package app.dependent.ui;

import android.widget.RadioGroup;

import app.databinding.PlanSelectionBinding;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

public final class AnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final MedicalHistoryItemAdapter adapter;
    public final MedicalHistoryQandA answer;
    public final PlanSelectionBinding binding;

    public AnswerCheckedListener(MedicalHistoryItemAdapter adapter, MedicalHistoryQandA answer, PlanSelectionBinding binding) {
        this.adapter = adapter;
        this.answer = answer;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        AddDependentMedicalHistoryFragment fragment;
        PlanSelectionBinding itemBinding = this.binding;
        MedicalHistoryItemAdapter itemAdapter = this.adapter;
        MedicalHistoryQandA question = this.answer;
        int yesId = R.id.rdoBtnYes;
        if (checkedId == yesId) {
            question.setAnswer(true);
            // This is the fragment's own button bar, not the row's doubleButtonLayout. It is
            // disabled while a detail is pending entry, before updateSubmitButton runs at the end
            // of this branch.
            itemAdapter.fragment.binding.buttonLayout.setRightButtonEnabled(false);
            question.setHasUnsavedDetail(true);
            fragment = itemAdapter.fragment;
            AddDependentMedicalHistoryFragment.applyQuestionState(fragment, question, itemBinding, itemAdapter.recyclerView);
            fragment = itemAdapter.fragment;
            fragment.updateSubmitButton(itemAdapter.profileHolder.medicalHistory);
        } else {
            int noId = R.id.rdoBtnNo;
            if (checkedId == noId) {
                // Choosing No drops the pending-detail flag, because the detail section is hidden
                // and nothing is left to save.
                question.setAnswer(false);
                question.setHasUnsavedDetail(false);
                fragment = itemAdapter.fragment;
                AddDependentMedicalHistoryFragment.hideQuestionSection(fragment, itemBinding);
                fragment = itemAdapter.fragment;
                fragment.updateSubmitButton(itemAdapter.profileHolder.medicalHistory);
            }
        }

    }
}
