/*
 * One focus listener serves three question adapters, chosen by type: 0 for the additional-history
 * radio form, 1 for the medical-history item form, and any other value for the medication form. It
 * acts only when a field loses focus. The adapter and binding are cast to the classes that match
 * type, so a wrong pairing throws ClassCastException.
 */
package app.dependent.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.InputFormBinding3;
import app.databinding.PlanSelectionBinding;
import app.databinding.RadioFormBinding3;

import app.util.StringUtils;

import app.validation.ViewUtils;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    // selects which adapter and binding this listener belongs to
    public final int type;
    public final GenericRecyclerAdapter adapter;
    public final ViewDataBinding binding;

    public InputFocusChangeListener(GenericRecyclerAdapter adapter, ViewDataBinding binding, int type) {
        this.type = type;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            // Validates the single text input inline instead of calling into the fragment; the
            // form's save button is enabled exactly when the input is non-blank.
            case 0: {
                MedicalHistoryQuestionAdapter questionAdapter = (MedicalHistoryQuestionAdapter) adapter;
                RadioFormBinding3 formBinding = (RadioFormBinding3) binding;
                if (!hasFocus) {
                    // This is the same view as input, so the id comparison below always matches
                    // and a blank input always shows the message.
                    View focusedInput = formBinding.input;
                    AdditionalMedicalHistoryFragment fragment = questionAdapter.fragment;
                    TextInputEditText input = formBinding.input;
                    TextInputLayout inputLayout = formBinding.inputLayout;
                    boolean valid;
                    if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(input))) {
                        if (input.getId() == focusedInput.getId()) {
                            inputLayout.setHelperText(fragment.getString(R.string.validation_message_must_not_be_empty));
                        }
                        valid = false;
                    } else {
                        inputLayout.setHelperText(null);
                        valid = true;
                    }
                    formBinding.buttons.setRightButtonEnabled(valid);
                }
                return;
            }
            case 1: {
                MedicalHistoryItemAdapter itemAdapter = (MedicalHistoryItemAdapter) adapter;
                PlanSelectionBinding questionBinding = (PlanSelectionBinding) binding;
                if (!hasFocus) {
                    // fourthInput is always passed as the field that lost focus, so only
                    // fourthInput can get a blank message here. For example, leaving primaryInput
                    // blank gives it no message, though validateInputs still disables the save
                    // button.
                    itemAdapter.fragment.validateInputs(questionBinding, questionBinding.fourthInput);
                }
                return;
            }
            default: {
                MedicationQuestionAdapter medicationAdapter = (MedicationQuestionAdapter) adapter;
                InputFormBinding3 formBinding = (InputFormBinding3) binding;
                if (!hasFocus) {
                    // Delegates to the medication fragment's validate, with nameInput as the field
                    // that lost focus.
                    medicationAdapter.fragment.validate(formBinding, formBinding.nameInput);
                }
                return;
            }
        }
    }
}
