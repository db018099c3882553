package ui.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.b_2;

import app.view.compat.a_2;

import q0.c_2;

/***
 * Offers a dismiss accessibility action while the dialog is cancelable
 */
public final class DialogAccessibilityDelegate extends a_2 {
    public final b_2 dialog;

    public DialogAccessibilityDelegate(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void d(View view, c_2 accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.a;
        // Base node info is filled first, so the dismiss setting below is applied last.
        this.a.onInitializeAccessibilityNodeInfo(view, info);
        if (this.dialog.m) {
            accessibilityNodeInfoCompat.a(1048576);
            info.setDismissable(true);
        } else
            info.setDismissable(false);
    }

    @Override
    public final boolean g(View view, int action, Bundle args) {
        // The same action id is added in d and handled here. It is handled only while m is true;
        // otherwise the base class decides.
        if (action == 1048576 && this.dialog.m) {
            this.dialog.cancel();
            return true;
        } else
            return super.g(view, action, args);
    }
}
