package ca.belletro.ab.common.objects;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.google.android.material.datepicker.CalendarConstraints;

import app.util.DateUtils;

/**
 * Always parcels as empty; it keeps no state.
 */
@SuppressLint("ParcelCreator")
public class ABCEndDateValidator implements CalendarConstraints.DateValidator {
    @Override
    public boolean isValid(long dateMillis) {
        // Any date up to the end of today is valid, with no lower limit.
        return dateMillis <= DateUtils.endOfTodayMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
