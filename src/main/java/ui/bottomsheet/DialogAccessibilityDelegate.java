package ui.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/***
 * Offers a dismiss accessibility action while the dialog is cancelable
 */
public final class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public DialogAccessibilityDelegate(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.unwrap();
        // Base node info is filled first, so the dismiss setting below is applied last.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        if (this.dialog.getBehavior().isHideable()) {
            accessibilityNodeInfoCompat.addAction(1048576);
            info.setDismissable(true);
        } else
            info.setDismissable(false);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // The same action id is added in onInitializeAccessibilityNodeInfo and handled here. It is
        // handled only while the dialog is cancelable; otherwise the base class decides.
        if (action == 1048576 && this.dialog.getBehavior().isHideable()) {
            this.dialog.cancel();
            return true;
        } else
            return super.performAccessibilityAction(view, action, args);
    }
}
