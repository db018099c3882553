/*
 * Opens the entry form when a medication question's answer is tapped. It marks the question as
 * having an unsaved entry, replaces the confirm button with the two-button row, shows the form,
 * and relists the question's saved entries without edit or remove buttons.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFormBinding3;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import java.util.List;

public final class MedicationAnswerClickListener implements View.OnClickListener {
    private final InputFormBinding3 binding;
    private final List details;
    private final AddMedicationFragment fragment;
    private final MedicationQandA question;
    private final RecyclerView recyclerView;

    public MedicationAnswerClickListener(RecyclerView recyclerView, InputFormBinding3 inputFormBinding3, MedicationQandA medicationQandA, AddMedicationFragment addMedicationFragment, List list) {
        this.fragment = addMedicationFragment;
        this.question = medicationQandA;
        this.binding = inputFormBinding3;
        this.recyclerView = recyclerView;
        this.details = list;
    }

    @Override
    public final void onClick(View view) {
        // For a required question, this flag makes updateNextButton keep the step's right button
        // disabled until the entry is resolved.
        question.setHasUnsavedDetail(true);
        binding.confirmButton.setVisibility(View.GONE);
        binding.doubleButtons.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        AddMedicationFragment addMedicationFragment = fragment;
        // Passing false keeps the listed entries read-only while the form is open.
        addMedicationFragment.bindDetailList(recyclerView, binding, question, details, false);
    }
}
