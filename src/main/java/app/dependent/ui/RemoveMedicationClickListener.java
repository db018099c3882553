/*
 * Deletes one saved medication entry from its adapter's list and refreshes the list widget. When
 * the last entry is gone, it clears the question's answer choice, hides the whole detail area and
 * re-checks the step's right button against the fragment's question list.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;

import app.databinding.InputFormBinding3;

public final class RemoveMedicationClickListener implements View.OnClickListener {
    private final AddMedicationFragment.MedicationDetailAdapter adapter;
    private final MedicationDetail detail;

    public RemoveMedicationClickListener(AddMedicationFragment.MedicationDetailAdapter detailAdapter, MedicationDetail medicationDetail) {
        this.adapter = detailAdapter;
        this.detail = medicationDetail;
    }

    @Override
    public final void onClick(View view) {
        AddMedicationFragment.MedicationDetailAdapter detailAdapter = adapter;
        // Removes the entry from the list that is shared with the adapter, so the refresh below
        // shows the shorter list.
        detailAdapter.details.remove(detail);
        detailAdapter.detailList.getAdapter().notifyDataSetChanged();
        if (detailAdapter.details.isEmpty()) {
            // With the flag set, a required question keeps the step's right button disabled in the
            // updateNextButton call below.
            detailAdapter.question.setHasUnsavedDetail(true);
            InputFormBinding3 inputFormBinding3 = detailAdapter.binding;
            // Unchecks every option in the group, so no answer shows as selected.
            inputFormBinding3.choiceGroup.clearCheck();
            AddMedicationFragment addMedicationFragment = detailAdapter.fragment;
            AddMedicationFragment.hideDetails(addMedicationFragment, inputFormBinding3);
            addMedicationFragment.updateNextButton(addMedicationFragment.answers);
        }
    }
}
