/*
 * Puts the date picked for the dependant's birthdate into inputField1 in US format. It then
 * re-runs the Save check, because a non-blank birthdate is one of that check's mandatory
 * conditions.
 */
package app.dependent.ui;

import app.util.DateUtils;

import java.util.Date;

public final class DateSelectedListener2 implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final AddDependentInfoFragment fragment;

    public DateSelectedListener2(AddDependentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Date date = new Date(((Long) obj).longValue());
        this.fragment.binding.inputField1.setText(DateUtils.formatUsDate(date));
        this.fragment.updateSaveButtonState();
    }
}
