/*
 * Two static helpers with no state: a blank test for text fields and an identity mapping for
 * install source kinds.
 */
package androidx.lifecycle;

import android.widget.TextView;

/**
 * Field test shared by the search and report forms.
 */
public final class FieldChecks {

    /** True when the field holds nothing but blanks. */
    public static boolean isBlank(TextView field) {
        // A null text counts as blank, and trim() also drops tabs and newlines, so a field of only
        // whitespace is blank.
        return field.getText() == null || field.getText().toString().trim().isEmpty();
    }

    /** The id of an install source kind (Crashlytics' delivery mechanism): the kind itself. */
    public static int deliveryMechanismId(int kind) {
        return kind;
    }
}
