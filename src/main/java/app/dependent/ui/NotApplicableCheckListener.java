/*
 * Shows or hides the row's accountLayout as the agree checkbox changes, then asks
 * AddMedicationFragment to validate the row with the checkbox as the field.
 */
package app.dependent.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.databinding.InputFormBinding3;

public final class NotApplicableCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MedicationQuestionAdapter adapter;
    public final InputFormBinding3 binding;

    public NotApplicableCheckListener(MedicationQuestionAdapter adapter, InputFormBinding3 b2) {
        this.adapter = adapter;
        this.binding = b2;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final InputFormBinding3 binding = this.binding;
        // Checking hides accountLayout and unchecking shows it again; validation runs on every
        // toggle, in either direction.
        if (isChecked) {
            binding.accountLayout.setVisibility(View.GONE);
        } else {
            binding.accountLayout.setVisibility(View.VISIBLE);
        }
        final AddMedicationFragment fs = adapter.fragment;
        final CheckBox agreeCheckBox = binding.agreeCheckBox;
        fs.validate(binding, agreeCheckBox);
    }
}
