package androidx.lifecycle;

import android.widget.TextView;

/**
 * Field test shared by the search and report forms.
 */
public final class x_2 {

    /** True when the field holds nothing but blanks. */
    public static boolean r(TextView field) {
        return field.getText() == null || field.getText().toString().trim().isEmpty();
    }

    /** The id of an install source kind (Crashlytics' delivery mechanism): the kind itself. */
    public static int a(int kind) {
        return kind;
    }
}
