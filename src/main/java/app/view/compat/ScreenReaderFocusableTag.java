/*
 * Exposes a View's screen-reader-focusable flag as a Boolean TagProperty, reading and writing it
 * through View's own methods.
 */
package app.view.compat;

import android.view.View;

import accessibility.TagProperty;

import ca.belletro.ab.R;

public final class ScreenReaderFocusableTag extends TagProperty {

    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.isScreenReaderFocusable();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setScreenReaderFocusable((Boolean) value);
    }

    @Override
    public final boolean shouldUpdate(Object newValue, Object oldValue) {
        // Reports a change unless the inherited booleanNullToFalseEquals check finds the values
        // equal; a non-Boolean value throws ClassCastException.
        return !booleanNullToFalseEquals((Boolean) newValue, (Boolean) oldValue);
    }
}
