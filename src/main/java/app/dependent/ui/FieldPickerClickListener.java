/*
 * Handles clicks for two fields of the dependent info form, chosen by the type code. Type 0 opens
 * a Material date picker limited by DateUtils.buildPastDateConstraints, and its positive button
 * reports the chosen date to DateSelectedListener2. Any other type sets a hint on inputLayout7.
 */
package app.dependent.ui;

import android.view.View;

import app.util.DateUtils;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class FieldPickerClickListener implements View.OnClickListener {
    private final AddDependentInfoFragment addDependentInfoFragment;
    private final int type;

    public FieldPickerClickListener(AddDependentInfoFragment addDependentInfoFragment, int i) {
        this.type = i;
        this.addDependentInfoFragment = addDependentInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddDependentInfoFragment addDependentInfoFragment = this.addDependentInfoFragment;
                // Clears the old helper message first so an earlier error does not stay beside the
                // new date.
                addDependentInfoFragment.binding.inputLayout1.setHelperText((CharSequence) null);
                CalendarConstraints constraints = DateUtils.buildPastDateConstraints();
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                builder.setCalendarConstraints(constraints);
                MaterialDatePicker picker = builder.build();
                picker.show(addDependentInfoFragment.getParentFragmentManager(), "");
                // Attached after show; the listener runs only when the picker's positive button is
                // pressed.
                picker.addOnPositiveButtonClickListener(new DateSelectedListener2(addDependentInfoFragment));
                return;
            default:
                // Changes only the hint text, not the field's value.
                this.addDependentInfoFragment.binding.inputLayout7.setHint("Kilogram");
                return;
        }
    }
}
