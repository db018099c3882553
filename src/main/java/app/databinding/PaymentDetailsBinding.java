/*
 * Binds a payment-details screen to RecyclerScreenBinding: mapBindings finds twelve views, seven
 * go to the parent, and each rebind applies ViewBindings.setLinkStyle with true to footerText.
 * mDirtyFlags carries the pending state. invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings snapshots and clears it under the instance lock, and hasPendingBindings is true
 * only while it is nonzero. Because onFieldChange returns false, invalidateAll is the only way
 * shown to mark the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class PaymentDetailsBinding extends RecyclerScreenBinding {
    /**
     * Ten ids fill slots 2 to 11. Slots 0 and 1, a NestedScrollView and a TextView, are not
     * listed, so they are located through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        PaymentDetailsBinding.sViewsWithIds.put(R.id.header, 2);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.subHeader, 3);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.description, 4);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.detailsCard, 5);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.detailsContainer, 6);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.amountPaidTitle, 7);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.amountPaid, 8);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.divider, 9);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.payment_details_recycler, 10);
        PaymentDetailsBinding.sViewsWithIds.put(R.id.finish_flow, 11);
    }
    
    public PaymentDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 12 is the slot count: the highest mapped index, 11, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, PaymentDetailsBinding.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private PaymentDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[8], (TextView)bindings[4], (Button)bindings[11], (TextView)bindings[2], (RecyclerView)bindings[10], (NestedScrollView)bindings[0], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag((Object)null);
        this.footerText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag used. With flags at 1 after construction the style is applied
        // once, and repeated executeBindings calls do nothing until invalidateAll sets the bit
        // again.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setLinkStyle(this.footerText, true);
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
