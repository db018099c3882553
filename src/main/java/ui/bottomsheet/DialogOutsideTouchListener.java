package ui.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/***
 * Catch dialog outside touch
 */
public final class DialogOutsideTouchListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;

    public DialogOutsideTouchListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.getBehavior().isHideable() && dialog.isShowing()) {
            // The theme attribute is read only once: canceledOnTouchOutsideSet marks that it is cached in canceledOnTouchOutside, and a missing
            // attribute counts as true.
            if (!canceledOnTouchOutsideSet) {
                TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                canceledOnTouchOutside = a.getBoolean(0, true);
                // The TypedArray must be recycled once it has been read.
                a.recycle();
                canceledOnTouchOutsideSet = true;
            }
            if (canceledOnTouchOutside)
                dialog.cancel();
        }
    }
}
