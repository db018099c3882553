/*
 * Each date field gets its own listener, which carries that field's widget and calendar limits. A
 * click points the fragment's datePicker at this widget and then opens the picker dialog, using
 * the fragment as its handler and the fragment's manager.
 */
package app.actions;

import android.view.View;

import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.datepicker.CalendarConstraints;

import app.util.DialogUtils;

/**
 * Opens the date picker for one date field of the medical practitioner step; the field becomes the
 * fragment's current picker so the chosen date is written back to it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MedicalPractitionerFragment fragment;
    public final DatePickerWidget picker;
    public final CalendarConstraints constraints;

    public ItemClickListener(MedicalPractitionerFragment fragment, DatePickerWidget picker, CalendarConstraints constraints) {
        this.fragment = fragment;
        this.picker = picker;
        this.constraints = constraints;
    }

    @Override
    public final void onClick(View view) {
        // This must run before the dialog opens, because the fragment writes the picked date into
        // whatever widget datePicker holds at that moment.
        fragment.datePicker = picker;
        DialogUtils.showDatePicker(constraints, fragment, fragment.getFragmentManager());
    }
}
