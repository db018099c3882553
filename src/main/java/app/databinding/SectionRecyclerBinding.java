/*
 * Binds a six-slot layout: mapBindings fills the slots, five views go to the superclass, and the
 * view in slot 2 is only type-checked. The constructor clears the tags on the subtitle and scroll
 * views, stores the binding on the root, and calls invalidateAll, which sets bit 0x1 and requests
 * a rebind. The executeBindings that follows clears the flag under the lock and then passes
 * subtitleView to ViewBindings.updateVisibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class SectionRecyclerBinding extends app.databinding.ListHeaderBinding {

    /**
     * Slots 0 and 1 are not listed; mapBindings fills them from view tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.subHeader, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public long mDirtyFlags = -1L;

    public SectionRecyclerBinding (
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root ) {
        // 6 is the highest slot in the table, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SectionRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[4],
            (TextView) bindings[1],
            (RecyclerView) bindings[5],
            (NestedScrollView) bindings[0],
            (TextView) bindings[3]);
        // View without a binding field; the cast still checks its type.
        View line = (View) bindings[2];
        // Clears the tags that mapBindings read, since the inherited fields now hold these views.
        this.subtitleView.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        int fieldId, java.lang.Object object) {
        return false;
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Reading and zeroing the flags together means a rebind request made during the update
        // below is kept for the next pass.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // This test is true after any invalidateAll, because that method writes 1L.
        if ((localDirtyFlags & 0x1L) != 0L) {
            ViewBindings.updateVisibility(this.subtitleView);
        }
    }

}
