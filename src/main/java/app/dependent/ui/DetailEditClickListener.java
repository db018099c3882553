/*
 * Opens an existing medical history detail for editing inside its question row. On click it
 * disables the fragment's right button, flags an unsaved detail, shows the input container and the
 * two-button bar, and relabels that bar's right button to a save-only text. It also hides the add
 * button and copies the detail's fields into the inputs. It then records the detail as the
 * answer's selected detail and rebinds the detail list with false as the last argument.
 */
package app.dependent.ui;

import android.view.View;
import android.widget.TextView;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;

public final class DetailEditClickListener implements View.OnClickListener {

    public final MedicalHistoryDetail detail;
    public final AddDependentMedicalHistoryFragment.Callbacks host;

    public DetailEditClickListener(AddDependentMedicalHistoryFragment.Callbacks host, MedicalHistoryDetail detail) {
        this.host = host;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        this.host.fragment.binding.buttonLayout.setRightButtonEnabled(false);
        this.host.answer.setHasUnsavedDetail(true);
        this.host.binding.container.setVisibility(View.VISIBLE);
        this.host.binding.actionButton.setVisibility(View.GONE);
        this.host.binding.doubleButtonLayout.setVisibility(View.VISIBLE);
        this.host.binding.doubleButtonLayout.setRightButtonText(this.host.fragment.getString(R.string.btn_just_save));
        // Field-to-input mapping: condition goes in primaryInput, treatment in fourthInput,
        // diagnosed date in secondaryInput and symptom date in tertiaryInput. These are the same
        // inputs that carry the focus and click listeners set by MedicalHistoryItemAdapter.
        TextView conditionField = this.host.binding.primaryInput;
        MedicalHistoryDetail selected = this.detail;
        String value = selected.getCondition();
        conditionField.setText(value);
        value = selected.getTreatment();
        this.host.binding.fourthInput.setText(value);
        value = selected.getDiagnosedDate();
        this.host.binding.secondaryInput.setText(value);
        value = selected.getSymptomDate();
        this.host.binding.tertiaryInput.setText(value);
        this.host.answer.setSelectedDetail(selected);
        this.host.fragment.bindDetailsList(this.host.recyclerView, this.host.binding, this.host.answer, this.host.details, false);
    }
}
