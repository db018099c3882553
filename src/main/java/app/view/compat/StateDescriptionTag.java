/*
 * Exposes a View's state description as a CharSequence TagProperty, reading and writing it through
 * View's own state-description methods.
 */
package app.view.compat;

import android.text.TextUtils;
import android.view.View;

import accessibility.TagProperty;

import ca.belletro.ab.R;

public final class StateDescriptionTag extends TagProperty {

    public StateDescriptionTag() {
        super(R.id.tag_state_description, CharSequence.class, 64, 30);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.getStateDescription();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setStateDescription((CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object newValue, Object oldValue) {
        // TextUtils.equals compares characters, so equal text held in different CharSequence
        // objects, or two nulls, counts as no change.
        return !TextUtils.equals((CharSequence) newValue, (CharSequence) oldValue);
    }
}
