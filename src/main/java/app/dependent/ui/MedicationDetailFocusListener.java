/*
 * When the row's emailInput field loses focus, asks the owning AddMedicationFragment to validate
 * that field within its row.
 */
package app.dependent.ui;

import android.view.View;

import app.databinding.InputFormBinding3;

public final class MedicationDetailFocusListener implements View.OnFocusChangeListener {

    public final MedicationQuestionAdapter adapter;

    public final InputFormBinding3 binding;

    public MedicationDetailFocusListener(MedicationQuestionAdapter adapter, InputFormBinding3 b) {
        this.adapter = adapter;
        binding = b;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final MedicationQuestionAdapter adapter = this.adapter;
        // Gaining focus does nothing; validation runs only on leaving the field.
        if (!hasFocus) {
            final AddMedicationFragment f = adapter.fragment;
            f.validate(binding, binding.emailInput);
        }
    }
}
