/*
 * Binds a layout whose root is a LinearLayout holding one TextView, placed through textIdMap. The
 * constructor maps the views, tags the root view with this binding and requests the first pass.
 * Nothing is observed, so hasPendingBindings is true only between an invalidation and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

/**
 * Binds a layout whose only mapped view is programList; it has no variables, so executeBindings
 * just clears the flags.
 */
public final class SingleTextBinding3
extends LabelTextBinding {

    public static final SparseIntArray textIdMap = new SparseIntArray();
    static {
        // programList lands at index 1 of the array mapBindings fills; the constructor casts that
        // slot to TextView.
        textIdMap.put(R.id.programList,  1);
    }

    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public SingleTextBinding3(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        // Two slots are filled: slot 0 is the root LinearLayout, found without an id, and slot 1
        // is the programList view placed by textIdMap.
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 2, null, textIdMap)
        );
    }

    private SingleTextBinding3(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        super(component, rootView, (TextView) objects[1]);

        ((LinearLayout) objects[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind as pending, so hasPendingBindings returns true until
            // executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // No observable is registered, so no field change can ever require a rebind.
        return false;
    }
}
