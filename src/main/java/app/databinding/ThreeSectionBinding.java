/*
 * Concrete binding for a layout with a close TextView and three header and description TextViews,
 * mapped by id into a ten-slot array and handed to the base class. It has no bound variables:
 * invalidateAll sets one dirty bit and executeBindings only clears it. Rebinding therefore never
 * changes a view, and the views keep whatever text they are given outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ThreeSectionBinding extends TextLabelsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
// The id table covers slots 1 to 9. Slot 0 is the root LinearLayout, whose tag the constructor
// clears separately.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(ca.belletro.ab.R.id.view, 1);
sViewsWithIds.put(ca.belletro.ab.R.id.close, 2);
sViewsWithIds.put(ca.belletro.ab.R.id.container, 3);
sViewsWithIds.put(ca.belletro.ab.R.id.header1, 4);
sViewsWithIds.put(ca.belletro.ab.R.id.description1, 5);
sViewsWithIds.put(ca.belletro.ab.R.id.header2, 6);
sViewsWithIds.put(ca.belletro.ab.R.id.description2, 7);
sViewsWithIds.put(ca.belletro.ab.R.id.header3, 8);
sViewsWithIds.put(ca.belletro.ab.R.id.description3, 9);
}

    public ThreeSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ThreeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order traced through the id table is close (2), then description1, 2 and 3
        // (5, 7, 9), then header1, 2 and 3 (4, 6, 8). All seven are TextViews, so a reordering
        // compiles but swaps texts.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nothing reads this bit. It only makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The switch has no cases, so every field change is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
