/*
 * Binds a section-header layout rooted in a ScrollView and passes a single text view to the parent
 * binding. Dirty bit 0x1 is set by invalidateAll and cleared by executeBindings, which updates no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class SectionHeaderBinding extends SingleViewBinding {
    /**
     * Six IDs fill slots 1–6; only slot 5, the third-line text, is passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int field, int property, Object sender) {
        return false ;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.firstLine, 3);
        sViewsWithIds.put(R.id.secondLine, 4);
        sViewsWithIds.put(R.id.thirdLine, 5);
        sViewsWithIds.put(R.id.fourthLine, 6);
    }
    public SectionHeaderBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root) {
        // Seven slots: the root plus the six mapped IDs.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 7, null, sViewsWithIds));
    }

    private SectionHeaderBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, (TextView) bindings[5]);
        // invalidateAll at the end turns this all-ones value into 0x1 and requests a rebind.
        this.mDirtyFlags = -0x1L;
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
