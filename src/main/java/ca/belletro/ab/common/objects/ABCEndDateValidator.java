/*
 * Allows any date up to and including the end of today as given by DateUtils, with no lower bound.
 * It has no fields, so nothing is written to the parcel and the creator builds a fresh instance.
 */
package ca.belletro.ab.common.objects;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import app.util.DateUtils;

@SuppressLint("ParcelCreator")
public class ABCEndDateValidator implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<ABCEndDateValidator> CREATOR =
            new Parcelable.Creator<ABCEndDateValidator>() {
                @Override
                public ABCEndDateValidator createFromParcel(Parcel source) {
                    // Ignores the parcel, since this class writes nothing into it.
                    return new ABCEndDateValidator();
                }

                @Override
                public ABCEndDateValidator[] newArray(int size) {
                    return new ABCEndDateValidator[size];
                }
            };

    @Override
    public boolean isValid(long dateMillis) {
        // A date equal to endOfTodayMillis still passes.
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
