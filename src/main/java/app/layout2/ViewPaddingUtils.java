package app.layout2;

import android.view.View;

public final class ViewPaddingUtils {
    // Rounds to the nearest pixel, but keeps any non-zero value at least one pixel away from zero
    public static void setPaddingBottomRounded(View view, float value) {
        // Adding 0.5 then truncating rounds half up for positive values, so 2.5 gives 3; negative
        // values truncate toward zero, so -0.7 gives 0 before the fix-up below.
        int padding = (int)(value + .5f);
        if (padding == 0)
            if (value == 0)
                padding = 0;
            else if (value > 0)
                padding = 1;
            else
                padding = -1;

        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), padding);
    }
}
