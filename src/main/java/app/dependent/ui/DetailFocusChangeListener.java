/*
 * Triggers validation of an InputFormBinding3 form when the watched view loses focus, going
 * through the adapter's fragment. Gaining focus does nothing. On blur the form is validated with
 * its addressInput passed as the field, whichever view this listener is attached to.
 */
package app.dependent.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.InputFormBinding3;

public final class DetailFocusChangeListener implements View.OnFocusChangeListener {
    public final MedicationQuestionAdapter controller;
    public final InputFormBinding3 binding;

    public DetailFocusChangeListener(MedicationQuestionAdapter controller, InputFormBinding3 binding) {
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MedicationQuestionAdapter medicationQuestionAdapter = controller;
        if (!hasFocus) {
            InputFormBinding3 InputFormBinding3 = binding;
            TextInputEditText textInputEditText = InputFormBinding3.addressInput;

            // The adapter supplies the AddMedicationFragment that runs validation.
            AddMedicationFragment addMedicationFragment = medicationQuestionAdapter.fragment;
            addMedicationFragment.validate(InputFormBinding3, textInputEditText);
        }
    }
}
