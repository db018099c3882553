/*
 * Writes a date chosen in a Material date picker into one field of the medical-history form as a
 * US-format date. The selection arrives as a Long of epoch milliseconds. When the target is the
 * secondary or tertiary input, the fragment's parseDatesAndRun runs with a callback specific to
 * that field; any other field skips this step. validateInputs then runs after every pick.
 */
package app.dependent.ui;

import com.google.android.material.textfield.TextInputEditText;

import app.actions.MultiActionCallback;
import app.databinding.PlanSelectionBinding;
import app.util.DateUtils;

import java.util.Date;

public final class DateFieldPickerListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final AddDependentMedicalHistoryFragment fragment;
    public final TextInputEditText field;
    public final PlanSelectionBinding binding;

    public DateFieldPickerListener(PlanSelectionBinding binding, AddDependentMedicalHistoryFragment fragment, TextInputEditText field) {
        this.fragment = fragment;
        this.field = field;
        this.binding = binding;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Date date = new Date(((Long) obj).longValue());
        this.field.setText(DateUtils.formatUsDate(date));
        // Fields are matched by view id, so the secondary and tertiary inputs must carry distinct
        // ids.
        if (this.binding.secondaryInput.getId() == this.field.getId()) {
            this.fragment.parseDatesAndRun(this.binding, new MultiActionCallback(this.fragment, 17));
        } else if (this.binding.tertiaryInput.getId() == this.field.getId()) {
            this.fragment.parseDatesAndRun(this.binding, new apptentive.com.android.feedback.survey.SharedScreenCallback(this.fragment, 9));
        }
        this.fragment.validateInputs(this.binding, null);
    }
}
