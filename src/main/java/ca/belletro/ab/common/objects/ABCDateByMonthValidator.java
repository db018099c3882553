/*
 * Limits a Material date picker to dates from the start of the day eighteen months ago through the
 * end of today, with both bounds computed on each call. The lower bound uses the default time zone
 * of Calendar.getInstance. The class has no state, so nothing is written to a parcel and the
 * creator returns a fresh instance.
 */
package ca.belletro.ab.common.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import app.util.DateUtils;

import java.util.Calendar;

public class ABCDateByMonthValidator implements CalendarConstraints.DateValidator {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ABCDateByMonthValidator createFromParcel(Parcel in) {
            return new ABCDateByMonthValidator();
        }
        public ABCDateByMonthValidator[] newArray(int size) {
            return new ABCDateByMonthValidator[size];
        }
    };

    /**
     * Returns true if the date is not after the end of today and not before
     * the start of the day 18 months ago.
     *
     * @param dateMillis The date in milliseconds.
     */
    @Override
    public boolean isValid(long dateMillis) {

        // The upper bound is checked first, and a later date is rejected without building the
        // calendar.
        if (dateMillis > DateUtils.endOfTodayMillis()) {
            return false;
        }

        Calendar minimalAgeCalendarDate = Calendar.getInstance();
        // Called at 10:30 on the 15th of a month, this gives the 15th of the month eighteen months
        // back, and the sets below move it to 00:00:00.000. On the 31st, Calendar clamps the
        // result to the last day of a shorter month.
        minimalAgeCalendarDate.add(Calendar.MONTH, -18);
        minimalAgeCalendarDate.set(Calendar.HOUR_OF_DAY, minimalAgeCalendarDate.getMinimum(Calendar.HOUR_OF_DAY));
        minimalAgeCalendarDate.set(Calendar.MINUTE, minimalAgeCalendarDate.getMinimum(Calendar.MINUTE));
        minimalAgeCalendarDate.set(Calendar.SECOND, minimalAgeCalendarDate.getMinimum(Calendar.SECOND));
        minimalAgeCalendarDate.set(Calendar.MILLISECOND, minimalAgeCalendarDate.getMinimum(Calendar.MILLISECOND));

        // The bound is inclusive, so a date exactly at that midnight is valid.
        return dateMillis >= minimalAgeCalendarDate.getTimeInMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the creator that ignores the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
