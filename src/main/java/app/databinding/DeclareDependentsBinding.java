/*
 * Binds a layout with three buttons, a title, a sentence text and a web view. Views are mapped
 * into eight slots, and seven of them are handed to WebContentBinding6. A single dirty bit drives
 * one pass that refreshes the title's visibility. No model is held, so executeBindings() only does
 * work after construction or after invalidateAll().
 */
package app.databinding;

public final class DeclareDependentsBinding extends WebContentBinding6  {

    /**
     * Slots 2 to 7 come from ids. Slots 0 (the NestedScrollView) and 1 (the title text) are bound
     * views with no entry here, and their tags are cleared after the super call.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(ca.belletro.ab.R.id.divider, 2);
        VIEW_IDS.put(ca.belletro.ab.R.id.sentence1, 3);
        VIEW_IDS.put(ca.belletro.ab.R.id.sentence2, 4);
        VIEW_IDS.put(ca.belletro.ab.R.id.viewYapButton, 5);
        VIEW_IDS.put(ca.belletro.ab.R.id.declareAnotherDepButton, 6);
        VIEW_IDS.put(ca.belletro.ab.R.id.backHomeButton, 7);
    }

    public DeclareDependentsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    /**
     * Slot 4, the view with the sentence2 id, is cast to the web view type, so any other view
     * class fails here with ClassCastException. Slot 2, the divider, is mapped but not passed on.
     */
    private DeclareDependentsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (ca.belletro.ab.common.view.ABCWebView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags inside the lock means a request raised while views are
        // being updated is kept for the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once after construction or after invalidateAll(); nothing else in this class sets the bit.
        if ((dirtyFlags & 0x1L) != 0) {

            app.util.ViewBindings.updateVisibility(this.titleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
