package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFormBinding3;

import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import java.util.List;

/**
 * Cancels an open medication detail edit. The cancel result depends on whether any detail has
 * already been saved for this medication.
 */
public final class MedicationCancelClickListener implements View.OnClickListener {
    public final AddMedicationFragment controller;
    public final MedicationQandA medication;
    public final InputFormBinding3 binding;
    public final List details;
    public final RecyclerView recyclerView;

    public MedicationCancelClickListener(RecyclerView recyclerView, InputFormBinding3 binding, MedicationQandA medication, AddMedicationFragment controller, List details) {
        this.controller = controller;
        this.medication = medication;
        this.binding = binding;
        this.details = details;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View v) {
        // Cleared first so the medication no longer counts as having a pending edit, whatever
        // branch follows.
        this.medication.setHasUnsavedDetail(false);
        this.binding.contentLayout.setVisibility(View.GONE);
        // With no saved details, the yes/no answer is reset too, so the question returns to its
        // unanswered state. Clearing the check reports the old choice to the radio listener once
        // more, so the stored answer is reset after it.
        if (this.details.isEmpty()) {
            this.binding.choiceGroup.clearCheck();
            this.medication.setAnswer(null);
            AddMedicationFragment.hideDetails(this.controller, this.binding);
            this.binding.confirmButton.setVisibility(View.GONE);
            this.binding.doubleButtons.setVisibility(View.GONE);
        } else {
            this.binding.confirmButton.setVisibility(View.VISIBLE);
            this.binding.doubleButtons.setVisibility(View.GONE);
        }
        // Rebuilds the list so it shows the kept details after the form closes.
        this.controller.bindDetailList(this.recyclerView, this.binding, this.medication, this.details, true);
    }
}
