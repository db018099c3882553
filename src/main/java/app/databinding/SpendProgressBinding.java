/*
 * Binds a spending-progress card to ProgressBinding: six views are mapped and five go to the
 * parent (a View, a ProgressIndicatorView and three TextViews), while the root CardView only has
 * its tag cleared. executeBindings just zeroes mDirtyFlags, so a rebind changes no view.
 * invalidateAll sets the flag to 1 and requests the rebind, and hasPendingBindings reports it
 * until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.session.views.custom_view.ProgressIndicatorView;

public final class SpendProgressBinding extends ProgressBinding {
    /**
     * Ids fill slots 1 to 5; slot 0 is the root CardView, located through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        SpendProgressBinding.sViewsWithIds.put(R.id.type, 1);
        SpendProgressBinding.sViewsWithIds.put(R.id.remaining, 2);
        SpendProgressBinding.sViewsWithIds.put(R.id.divider, 3);
        SpendProgressBinding.sViewsWithIds.put(R.id.indicator, 4);
        SpendProgressBinding.sViewsWithIds.put(R.id.spent, 5);
    }
    
    public SpendProgressBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SpendProgressBinding.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private SpendProgressBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is not passed on, so the parent never receives the CardView; it is reached here
        // only to reset its tag.
        super(bindingComponent, view, (View)bindings[3], (ProgressIndicatorView)bindings[4], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((CardView)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldIndex, final int fieldId, final Object object) {
        return false;
    }
}
