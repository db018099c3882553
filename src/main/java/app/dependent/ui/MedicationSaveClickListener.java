/*
 * Saves the medication detail form for one question. It either adds a new MedicationDetail to the
 * list or overwrites the selected one, then collapses the form and rebinds the detail list. The
 * right button's text picks the mode: "Add" creates a detail, and any other text edits
 * medication.getSelectedDetail in place. The inputs are read before the form is cleared, so the
 * clearing must stay last.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFormBinding3;

import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import java.util.Iterator;
import java.util.List;

public final class MedicationSaveClickListener implements View.OnClickListener {
    public final AddMedicationFragment controller;
    public final MedicationQandA medication;
    public final InputFormBinding3 binding;
    public final List details;
    public final RecyclerView recyclerView;

    public MedicationSaveClickListener(RecyclerView recyclerView, InputFormBinding3 binding, MedicationQandA medication, AddMedicationFragment controller, List details) {
        this.controller = controller;
        this.medication = medication;
        this.binding = binding;
        this.details = details;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View v) {
        this.medication.setHasUnsavedDetail(false);
        // The fragment's Next check runs here, before the list is changed below.
        this.controller.updateNextButton(this.controller.answers);
        if ("Add".equalsIgnoreCase(this.binding.doubleButtons.getRightBtn().getText().toString())) {
            MedicationDetail detail = new MedicationDetail();
            detail.setDrugName(this.binding.nameInput.getText().toString());
            detail.setReason(this.binding.addressInput.getText().toString());
            // The refills text must parse as a long. Blank or non-numeric text makes Long.valueOf
            // throw NumberFormatException before the detail is added.
            detail.setRefillsPerYear(Long.valueOf(this.binding.emailInput.getText().toString()));
            detail.setCurrentlyTaking(this.binding.agreeCheckBox.isChecked());
            detail.setStartDate(this.binding.phoneInput.getText().toString());
            detail.setEndDate(this.binding.accountInput.getText().toString());
            // The new id is one more than the highest existing id, and it is never below 2 once
            // the list has entries, because max starts at 1. Example: an empty list gives 1, ids 1
            // and 3 give 4, and a lone id 0 gives 2.
            int detailId = 1;
            if (!this.details.isEmpty()) {
                int max = 1;
                Iterator iter = this.details.iterator();
                while (iter.hasNext()) {
                    Object item = iter.next();
                    if (((MedicationDetail) item).getDetailId() > max) {
                        max = ((MedicationDetail) item).getDetailId();
                    }
                }
                detailId = 1 + max;
            }
            detail.setDetailId(detailId);
            this.details.add(detail);
        } else {
            // Edit mode needs a selected detail. Its fields are overwritten in place, keeping its
            // id and its position in the list.
            MedicationDetail detail = this.medication.getSelectedDetail();
            detail.setDrugName(this.binding.nameInput.getText().toString());
            detail.setReason(this.binding.addressInput.getText().toString());
            detail.setRefillsPerYear(Long.valueOf(this.binding.emailInput.getText().toString()));
            detail.setCurrentlyTaking(this.binding.agreeCheckBox.isChecked());
            detail.setStartDate(this.binding.phoneInput.getText().toString());
            detail.setEndDate(this.binding.accountInput.getText().toString());
        }
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.confirmButton.setVisibility(View.VISIBLE);
        this.binding.doubleButtons.setVisibility(View.GONE);
        // The adapter is dropped before bindDetailList rebinds the list with the changed details.
        this.binding.itemsList.setAdapter(null);
        this.controller.bindDetailList(this.recyclerView, this.binding, this.medication, this.details, true);
        // Inputs are cleared only after they were read above, so the next Add starts from a blank
        // form.
        this.binding.nameInput.setText("");
        this.binding.addressInput.setText("");
        this.binding.agreeCheckBox.setChecked(false);
        this.binding.emailInput.setText("");
        this.binding.phoneInput.setText("");
        this.binding.accountInput.setText("");
    }
}
