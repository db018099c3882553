/*
 * Writes a confirmed date picker selection, given as epoch milliseconds, into a date field chosen
 * by the type code. Type 0 fills EditDependentInfoFragment's first input, records whether the date
 * differs from the dependent's stored birthdate, and refreshes the save button. Any other type
 * hands the formatted date to a DatePickerProvider's picker.
 */
package app.dependent.ui;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

import app.callback2.DatePickerProvider;
import app.util.DateUtils;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Selects the branch in onPositiveButtonClick; target must be an EditDependentInfoFragment
     * when this is 0 and a DatePickerProvider otherwise, or the cast throws.
     */
    public final int type;
    public final Object target;

    public DateSelectedListener(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Object argExternal) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                {
                    EditDependentInfoFragment epi = (EditDependentInfoFragment)obj;
                    Long l = (Long)argExternal;
                    Date date = new Date(l.longValue());
                    epi.binding.firstInput.setText(DateUtils.formatUsDate(date));
                    String beforeDate = epi.dependent.getBirthdate();
                    String afterDate =  DateUtils.formatUsDate(date);
                    // Compared as formatted strings ignoring case, so picking the stored birthdate
                    // again sets the flag back to false even after an earlier change.
                    if (!beforeDate.equalsIgnoreCase(afterDate)) {
                         epi.relationshipChanged = true;
                    } else {
                         epi.relationshipChanged = false;
                    }
                    // Called after the flag is set so the button reflects the new value.
                    epi.updateSaveButton();
                    break;
                }
            default:
                {
                    DatePickerProvider datePicker = (DatePickerProvider)obj;
                    Long l = (Long)argExternal;
                    Date date = new Date(l.longValue());
                    datePicker.getDatePicker().setTextInputEditText(DateUtils.formatUsDate(date));
                }
        }
    }
}
