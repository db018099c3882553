/*
 * Binds the over-age dependents layout and passes nine of its views to the ClaimDetailsBinding
 * constructor. There are no variables. The one dirty bit is raised by invalidateAll and makes
 * executeBindings call updateVisibility on the title view. This happens after construction and
 * after each later invalidateAll, and at no other time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class OverAgeDependentsBinding extends ClaimDetailsBinding  {

    /**
     * Slots 0 and 1, the scroll view and the title, are not mapped by id. mapBindings fills them
     * from their tags, and the constructor clears both tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.over_age_desc, 3);
        VIEW_IDS.put(R.id.overview_note, 4);
        VIEW_IDS.put(R.id.divider, 5);
        VIEW_IDS.put(R.id.cardNoDepDisplay, 6);
        VIEW_IDS.put(R.id.noInfoText, 7);
        VIEW_IDS.put(R.id.dep_list_section, 8);
        VIEW_IDS.put(R.id.recycler, 9);
    }

    /**
     * Instantiates a new Over age dependents binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public OverAgeDependentsBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots cover indices 0 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS
    private OverAgeDependentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first pass sees every field already set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag that executeBindings tests.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so hasPendingBindings turns false as
            // soon as this pass takes the work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            app.util.ViewBindings.updateVisibility(this.titleText);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
