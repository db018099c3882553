/*
 * Click listener that opens a Material date picker for a claim form fragment, which must also be a
 * DatePickerProvider. The kind decides whether the payload is the constraints themselves or a date
 * field that is made current first.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.datepicker.CalendarConstraints;

import app.actions.PaperStep2Fragment;
import app.callback2.DatePickerProvider;
import app.util.DateUtils;
import app.util.DialogUtils;

/**
 * Opens the date picker of a claim form. Kinds 1 and 3 carry the allowed date range; kind 2 carries
 * the salary-continuance date field to fill, which becomes the fragment's current picker.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public DatePickerClickListener(int kind, Fragment fragment, Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        CalendarConstraints constraints;
        // Kind 2 needs a PaperStep2Fragment. The field is set before the picker opens, because the
        // picker reads the provider's date field only when a date is chosen; the range comes from
        // DateUtils.buildPastDateConstraints.
        if (kind == 2) {
            ((PaperStep2Fragment) fragment).datePicker = (DatePickerWidget) payload;
            constraints = DateUtils.buildPastDateConstraints();
        } else {
            // Every other kind must carry CalendarConstraints, or the cast throws.
            constraints = (CalendarConstraints) payload;
        }
        DialogUtils.showDatePicker(constraints, (DatePickerProvider) fragment, fragment.getFragmentManager());
    }
}
