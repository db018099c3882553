/*
 * Decides which dates a Material date picker allows, from optional start and end bounds in
 * milliseconds. With both bounds set, it allows the range, with the start moved one day earlier.
 * With only an end, it allows anything up to that end. Otherwise it allows the start of the day
 * two years ago, in UTC, through the end of today. Both bounds go to and from a parcel in the same
 * order, nulls included.
 */
package ca.belletro.ab.common.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import app.util.DateUtils;

import java.util.Calendar;

public class ABCDateValidator implements CalendarConstraints.DateValidator {
    Long startDate;
    Long endDate;

    public ABCDateValidator(Long startDate, Long endDate) {

        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean isValid(long dateMillis) {
        boolean isValid = true;
        // The final else covers both no bounds and a start without an end, so a lone start bound
        // has no effect.
        if (startDate != null && endDate != null) {
            // the start date is allowed one day of slack
            if (startDate - 86400000L > dateMillis || endDate < dateMillis) {
                // For example, start = 172,800,000 allows a date of 86,400,000, but 86,399,999
                // fails; the end bound is inclusive.
                isValid = false;
            }
        } else if (endDate != null && startDate == null) {
            if(dateMillis > endDate ) {
                return false;
            }
        } else {
            if (dateMillis > DateUtils.endOfTodayMillis()) {
                return false;
            }

            Calendar minimalAgeCalendarDate = Calendar.getInstance();
            // Setting UTC before the adjustments makes the midnight cleared below UTC midnight
            // rather than local midnight.
            minimalAgeCalendarDate.setTimeZone(DateUtils.UTC);
            minimalAgeCalendarDate.add(Calendar.YEAR, -2);
            minimalAgeCalendarDate.set(Calendar.HOUR_OF_DAY, minimalAgeCalendarDate.getMinimum(Calendar.HOUR_OF_DAY));
            minimalAgeCalendarDate.set(Calendar.MINUTE, minimalAgeCalendarDate.getMinimum(Calendar.MINUTE));
            minimalAgeCalendarDate.set(Calendar.SECOND, minimalAgeCalendarDate.getMinimum(Calendar.SECOND));
            minimalAgeCalendarDate.set(Calendar.MILLISECOND, minimalAgeCalendarDate.getMinimum(Calendar.MILLISECOND));
            // The lower bound is inclusive: a date equal to that UTC midnight passes.
            if (dateMillis < minimalAgeCalendarDate.getTimeInMillis()) {
                isValid = false;
            }
        }

        return isValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue accepts null Longs, so either bound may be absent; this order must match the
        // reads in createFromParcel.
        parcel.writeValue(startDate);
        parcel.writeValue(endDate);
    }

    /**
     * Leaves both bounds null, so isValid uses the two-year default window.
     */
    public ABCDateValidator() {}

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ABCDateValidator createFromParcel(Parcel in) {
            // Bounds are read back in the order they were written; either may be null.
            return new ABCDateValidator((Long) in.readValue(Long.class.getClassLoader()),
                    (Long) in.readValue(Long.class.getClassLoader()));
        }
        public ABCDateValidator[] newArray(int size) {
            return new ABCDateValidator[size];
        }
    };
}
