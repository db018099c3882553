/*
 * Reacts to a yes or no choice on an additional medical-history question. Yes sets the answer to
 * true, marks an unsaved detail, disables the fragment's right button and opens the detail section
 * through AdditionalMedicalHistoryFragment. No sets the answer to false, clears the unsaved flag
 * and hides the section. Both branches then recompute the next button from the shared
 * additionalHistory list.
 */
package app.dependent.ui;

import android.widget.RadioGroup;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;

import app.databinding.RadioFormBinding3;

public final class AdditionalHistoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MedicalHistoryQuestionAdapter owner;
    public final AdditionalMedicalHistoryQandA question;
    public final RadioFormBinding3 binding;

    public AdditionalHistoryCheckedListener(MedicalHistoryQuestionAdapter owner,
                                     AdditionalMedicalHistoryQandA question,
                                     RadioFormBinding3 binding) {
        this.owner = owner;
        this.question = question;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioFormBinding3 questionBinding = binding;
        MedicalHistoryQuestionAdapter adapter = owner;
        AdditionalMedicalHistoryQandA questionAndAnswer = question;

        // Any other checkedId, such as the value a cleared group reports, leaves the answer and
        // views untouched.
        if (checkedId == R.id.rdoBtnYes) {
            questionAndAnswer.setAnswer(true);
            owner.fragment.binding.buttons.setRightButtonEnabled(false);

            // The unsaved flag is set before updateNextButton runs, so that recomputation sees a
            // pending detail for this question.
            questionAndAnswer.setHasUnsavedDetail(true);

            AdditionalMedicalHistoryFragment.updateDetailsVisibility(adapter.fragment,
                    questionAndAnswer,
                    questionBinding, adapter.recyclerView);

            adapter.fragment.updateNextButton(adapter.appState.additionalHistory);
        } else if (checkedId == R.id.rdoBtnNo) {
            questionAndAnswer.setAnswer(false);
            questionAndAnswer.setHasUnsavedDetail(false);
            AdditionalMedicalHistoryFragment.hideDetailsSection(adapter.fragment,
                    questionBinding);
            adapter.fragment.updateNextButton(adapter.appState.additionalHistory);
        }
    }
}
