/*
 * Applies a range chosen in a date range picker to one of two screens' start and end date fields.
 * The selection arrives as a Pair of Long millisecond values, which become Dates and are shown
 * through the US date formatter. Each branch compares the end date with today. An end after today
 * puts an error helper text on one layout. Otherwise the helper texts are cleared and the screen's
 * clear or cancel button is enabled.
 */
package app.melrerex;

import androidx.fragment.app.Fragment;

import androidx.core.util.Pair;
import app.letters2.LettersFragment;
import app.util.DateUtils;
import app.util.StringUtils;

import ca.belletro.ab.R;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

/**
 * Date range picker result listener; mode 0 targets MelreRexFragment and every other mode
 * targets LettersFragment.
 */
public final class DateRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final int mode;
    /**
     * Typed as the base Fragment class so one listener serves both screens; each branch casts it
     * to the type its mode expects.
     */
    public final Fragment fragment;

    public DateRangeSelectionListener(Fragment fragment, int mode){

        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {

        switch (mode) {

            default:

                LettersFragment lettersFragment = (LettersFragment) fragment;
                Pair bundleEntry = (Pair) selection;

                final Date startDate = new Date(((Long) bundleEntry.first));
                final Date endDate = new Date(((Long) bundleEntry.second));

                // Today is formatted with the ISO format and parsed back, and the comparison uses
                // that parsed value rather than the raw current time; a null parse skips every
                // field update in this branch.
                final String todayString = DateUtils.ISO_DATE_FORMAT.format(new Date());
                final Date today = DateUtils.parseIsoDate(todayString);

                if (today != null) {

                    // Example: a range ending two days after today still fills both fields, but
                    // inputLayout gets the error text and the cancel button keeps its current
                    // state.
                    if (endDate.after(today)) {

                        lettersFragment.binding.amountInput.setText(DateUtils.formatUsDate(startDate));
                        lettersFragment.binding.inputField.setText(DateUtils.formatUsDate(endDate));
                        lettersFragment.binding.inputLayout.setHelperText(StringUtils.getStringById(R.string.valid_date_error_text, today));

                    } else {

                        // Clearing both helper texts removes an error left by an earlier
                        // out-of-range pick.
                        lettersFragment.binding.amountLayout.setHelperText(null);
                        lettersFragment.binding.inputLayout.setHelperText(null);
                        lettersFragment.binding.amountInput.setText(DateUtils.formatUsDate(startDate));
                        lettersFragment.binding.inputField.setText(DateUtils.formatUsDate(endDate));

                        // Only a range that passes the check enables the cancel button here.
                        lettersFragment.binding.cancelButton.setEnabled(true);

                    }
                }

                break;

            case 0:

                MelreRexFragment fragment = (MelreRexFragment) this.fragment;
                Pair entry = (Pair) selection;

                final Date startDt = new Date(((Long) entry.first));
                final Date endDt = new Date(((Long) entry.second));

                // Unlike the letters branch, the fields are filled before the today check, so they
                // show the range even when today cannot be parsed.
                fragment.binding.inputField.setText(DateUtils.formatUsDate(startDt));
                fragment.binding.searchInput.setText(DateUtils.formatUsDate(endDt));

                final String todayDateText = DateUtils.ISO_DATE_FORMAT.format(new Date());
                final Date todayDt = DateUtils.parseIsoDate(todayDateText);

                if (todayDt != null) {

                    if (endDt.after(todayDt)) {

                        fragment.binding.inputField.setText(DateUtils.formatUsDate(startDt));
                        fragment.binding.searchInput.setText(DateUtils.formatUsDate(endDt));
                        // The error text goes on searchLayout, and clearButton is left unchanged.
                        fragment.binding.searchLayout.setHelperText(StringUtils.getStringById(R.string.valid_date_error_text,todayDt));

                    } else {

                        fragment.binding.inputLayout.setHelperText(null);
                        fragment.binding.searchLayout.setHelperText(null);
                        fragment.binding.inputField.setText(DateUtils.formatUsDate(startDt));
                        fragment.binding.searchInput.setText(DateUtils.formatUsDate(endDt));

                        // clearButton starts disabled in MelreRexFragment.onCreateView; a range
                        // whose end is not after the parsed today enables it here, and that button
                        // runs the lookup through SearchClickListener.
                        fragment.binding.clearButton.setEnabled(true);

                    }
                }

                break;

        }

    }

}
