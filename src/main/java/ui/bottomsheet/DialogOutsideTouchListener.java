package ui.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.b_2;

/***
 * Catch dialog outside touch
 */
public final class DialogOutsideTouchListener implements View.OnClickListener {
    public final b_2 dialog;

    public DialogOutsideTouchListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.m && dialog.isShowing()) {
            // The theme attribute is read only once: o marks that it is cached in n, and a missing
            // attribute counts as true.
            if (!dialog.o) {
                TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.n = a.getBoolean(0, true);
                // The TypedArray must be recycled once it has been read.
                a.recycle();
                dialog.o = true;
            }
            if (dialog.n)
                dialog.cancel();
        }
    }
}
