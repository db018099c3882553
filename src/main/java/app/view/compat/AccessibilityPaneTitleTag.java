/*
 * Exposes a View's accessibility pane title as a CharSequence TagProperty, reading and writing it
 * through View's own pane-title methods.
 */
package app.view.compat;

import android.text.TextUtils;
import android.view.View;

import accessibility.TagProperty;

import ca.belletro.ab.R;

public final class AccessibilityPaneTitleTag extends TagProperty {

    public AccessibilityPaneTitleTag() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.getAccessibilityPaneTitle();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setAccessibilityPaneTitle((CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object newValue, Object oldValue) {
        // TextUtils.equals compares characters, so equal text held in different CharSequence
        // objects, or two nulls, counts as no change.
        return !TextUtils.equals((CharSequence) newValue, (CharSequence) oldValue);
    }
}
