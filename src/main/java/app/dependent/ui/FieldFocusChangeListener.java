/*
 * Validates the condition input of a medical history question row when that input loses focus. It
 * does this by passing the row's binding and its primaryInput to the fragment's validateInputs.
 * Gaining focus does nothing.
 */
package app.dependent.ui;

import android.view.View;

import app.databinding.PlanSelectionBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FieldFocusChangeListener implements View.OnFocusChangeListener {
    public final MedicalHistoryItemAdapter adapter;
    public final PlanSelectionBinding binding;

    public FieldFocusChangeListener(MedicalHistoryItemAdapter adapter, PlanSelectionBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.adapter.getClass();
        // Validation runs once each time focus is lost, not on every change to the text.
        if (!hasFocus) {
            PlanSelectionBinding itemBinding = this.binding;
            TextInputEditText conditionInput = itemBinding.primaryInput;
            AddDependentMedicalHistoryFragment fragment = this.adapter.fragment;
            fragment.validateInputs(itemBinding, conditionInput);
        }
    }
}
