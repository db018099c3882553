/*
 * Exposes a View's accessibility-heading flag as a Boolean TagProperty, reading and writing it
 * through View's own heading methods.
 */
package app.view.compat;

import android.view.View;

import accessibility.TagProperty;

import ca.belletro.ab.R;

public final class AccessibilityHeadingTag extends TagProperty {

    public AccessibilityHeadingTag() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.isAccessibilityHeading();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setAccessibilityHeading((Boolean) value);
    }

    @Override
    public final boolean shouldUpdate(Object newValue, Object oldValue) {
        // Reports a change unless the inherited booleanNullToFalseEquals check finds the values
        // equal; a non-Boolean value throws ClassCastException.
        return !booleanNullToFalseEquals((Boolean) newValue, (Boolean) oldValue);
    }
}
