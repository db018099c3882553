/*
 * Opens a saved medication entry for editing. It marks the question as having an unsaved entry and
 * disables the step's right button. It shows the form with a save button and copies the entry's
 * drug name, reason, refills, currently-taking flag and dates into the fields. It records the
 * entry as the question's selected detail and relists the entries read-only.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;

public final class EditMedicationClickListener implements View.OnClickListener {
    private final AddMedicationFragment.MedicationDetailAdapter adapter;
    private final MedicationDetail detail;

    public EditMedicationClickListener(AddMedicationFragment.MedicationDetailAdapter detailAdapter, MedicationDetail medicationDetail) {
        this.adapter = detailAdapter;
        this.detail = medicationDetail;
    }

    @Override
    public final void onClick(View view) {
        AddMedicationFragment.MedicationDetailAdapter detailAdapter = adapter;
        detailAdapter.fragment.binding.buttons.setRightButtonEnabled(false);
        // While this flag is set on a required question, updateNextButton keeps the step's right
        // button disabled, so the two changes agree.
        detailAdapter.question.setHasUnsavedDetail(true);
        detailAdapter.binding.contentLayout.setVisibility(View.VISIBLE);
        detailAdapter.binding.confirmButton.setVisibility(View.GONE);
        detailAdapter.binding.doubleButtons.setVisibility(View.VISIBLE);
        detailAdapter.binding.doubleButtons.setRightButtonText(detailAdapter.fragment.getString(R.string.btn_just_save));
        detailAdapter.binding.nameInput.setText(detail.getDrugName());
        detailAdapter.binding.addressInput.setText(detail.getReason());
        // Refills are converted to text for the field.
        detailAdapter.binding.emailInput.setText(String.valueOf(detail.getRefillsPerYear()));
        detailAdapter.binding.agreeCheckBox.setChecked(detail.isCurrentlyTaking());
        detailAdapter.binding.phoneInput.setText(detail.getStartDate());
        detailAdapter.binding.accountInput.setText(detail.getEndDate());
        detailAdapter.question.setSelectedDetail(detail);
        // Passing false hides edit and remove on every row while this entry is open.
        detailAdapter.fragment.bindDetailList(detailAdapter.recyclerView, detailAdapter.binding, detailAdapter.question, detailAdapter.details, false);
    }
}
