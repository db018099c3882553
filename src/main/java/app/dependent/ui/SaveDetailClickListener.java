/*
 * Saves the detail form of one medical history question, either appending a new detail or updating
 * the selected one. The right button's current label decides: "Add" in any case appends a detail
 * with the next free id, and anything else overwrites the question's selected detail. Afterwards
 * the form is hidden, the action button shown again, the details list rebound through the host,
 * and the four inputs cleared.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.databinding.PlanSelectionBinding;

import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import java.util.List;

public final class SaveDetailClickListener
implements View.OnClickListener {
    public final AddDependentMedicalHistoryFragment host;
    public final MedicalHistoryQandA question;
    public final PlanSelectionBinding binding;
    public final List details;
    public final RecyclerView recyclerView;

    public SaveDetailClickListener(
            RecyclerView recyclerView,
            PlanSelectionBinding binding,
            MedicalHistoryQandA question,
            AddDependentMedicalHistoryFragment host,
            List details) {
        this.host = host;
        this.question = question;
        this.binding = binding;
        this.details = details;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View x) {
        // The unsaved flag is cleared and the submit button refreshed before the form is read.
        question.setHasUnsavedDetail(false);
        List medicalHistory = AccountManager.getInstance().medicalHistory;
        host.updateSubmitButton(medicalHistory);

        // The mode comes from the button's text, not from state; any text other than "Add" takes
        // the edit branch.
        boolean isAddAction = "Add".equalsIgnoreCase(binding.doubleButtonLayout.getRightBtn().getText().toString());
        if (isAddAction) {
            // Create a new detail item
            MedicalHistoryDetail detail = new MedicalHistoryDetail();
            detail.setCondition(binding.primaryInput.getText().toString());
            detail.setTreatment(binding.fourthInput.getText().toString());
            detail.setDiagnosedDate(binding.secondaryInput.getText().toString());
            detail.setSymptomDate(binding.tertiaryInput.getText().toString());

            // The id is one more than the larger of 1 and the largest existing id, or 1 for an
            // empty list. Example: ids 2, 5, 3 give 6; a list holding only id 0 gives 2.
            int detailId = 1;
            List detailsList = this.details;
            if (!detailsList.isEmpty()) {
                detailId = 1;
                // Unchecked cast; every element must be a MedicalHistoryDetail or the loop throws
                // ClassCastException.
                for (MedicalHistoryDetail med : (List<MedicalHistoryDetail>)detailsList) {
                    if (detailId < med.getDetailId()) {
                        detailId = med.getDetailId();
                    }
                }
                detailId = detailId + 1;
            }
            detail.setDetailId(detailId);
            this.details.add(detail);
        } else {
            // Edit existing detail
            MedicalHistoryDetail detail = question.getSelectedDetail();
            detail.setCondition(binding.primaryInput.getText().toString());
            detail.setTreatment(binding.fourthInput.getText().toString());
            detail.setDiagnosedDate(binding.secondaryInput.getText().toString());
            detail.setSymptomDate(binding.tertiaryInput.getText().toString());
        }

        binding.container.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.doubleButtonLayout.setVisibility(View.GONE);
        // resultsList loses its adapter here, before the host rebinds the details list with true
        // as the final flag.
        binding.resultsList.setAdapter(null);

        host.bindDetailsList(recyclerView, binding, question, details, true);

        // Inputs are cleared last, after their values were copied into the detail, so the form
        // starts empty next time it opens.
        binding.primaryInput.setText("");
        binding.fourthInput.setText("");
        binding.secondaryInput.setText("");
        binding.tertiaryInput.setText("");
    }
}
