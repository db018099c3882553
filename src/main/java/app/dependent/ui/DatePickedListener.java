/*
 * Handles a confirmed date from a Material date picker for one of AddMedicationFragment's input
 * fields. The picked value arrives as epoch milliseconds and is written into the given field as a
 * US-formatted date. The fragment then re-parses dates for whichever of two known fields this is,
 * and finally reruns validation of the form.
 */
package app.dependent.ui;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

import app.claims.ui.DialogCallback;
import app.databinding.InputFormBinding3;
import app.util.DateUtils;

public final class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final AddMedicationFragment owner;
    public final TextInputEditText editText;
    public final InputFormBinding3 binding;

    public DatePickedListener(AddMedicationFragment fragment, TextInputEditText textInputEditText, InputFormBinding3 inputFormBinding3) {
        this.owner = fragment;
        this.editText = textInputEditText;
        this.binding = inputFormBinding3;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        // The date picker delivers its selection as a Long of milliseconds since the epoch; any
        // other type makes this cast throw ClassCastException.
        Long value = (Long) obj;
        AddMedicationFragment addMedicationFragment = owner;
        Date date = new Date(value);
        String formattedDate = DateUtils.formatUsDate(date);
        editText.setText(formattedDate);
        InputFormBinding3 binding = this.binding;

        // Fields are matched by view id, so an editText that is neither phoneInput nor
        // accountInput only gets its text set and the form validated.
        if (binding.phoneInput.getId() == editText.getId()) {
            addMedicationFragment.withParsedDates(binding, new apptentive.com.android.feedback.survey.SharedScreenCallback(addMedicationFragment, 10));
        } else if (binding.accountInput.getId() == editText.getId()) {
            addMedicationFragment.withParsedDates(binding, new DialogCallback(addMedicationFragment, 11));
        }
        // Runs after every selection, whether or not a field matched above.
        addMedicationFragment.validate(binding, null);
    }
}
