/*
 * Binds the claim-submitted confirmation layout, passing its views to ButtonsScrollBinding2. The
 * constructors map an 8-slot bindings array, clear view tags, tag the root with this binding and
 * call invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under the lock. When 0x1 was set, it runs updateVisibility on the header, body, title
 * and footer texts. Within this class only invalidateAll raises that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import app.util.ViewBindings;

/**
 * Confirmation screen for a submitted claim.
 */
public final class ClaimSubmittedBinding2 extends ButtonsScrollBinding2 {
    /**
     * Only slots 5 to 7 are found by id here; slots 0 to 4 have no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.divider, 5);
        VIEW_IDS.put(R.id.viewClaimHistory, 6);
        VIEW_IDS.put(R.id.submitAnotherClaim, 7);
    }

    // Mutable bits of dirty flags.
    public long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent Binding component.
     * @param root Root view.
     */
    public ClaimSubmittedBinding2(
            final DataBindingComponent bindingComponent,
            final View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private ClaimSubmittedBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, (TextView) bindings[1], (NestedScrollView) bindings[0],
                (TextView) bindings[2], (TextView) bindings[4], (Button) bindings[7], (Button) bindings[6],
                (TextView) bindings[3]);
        headerText.setTag(null);
        scrollView.setTag(null);
        bodyText.setTag(null);
        titleText.setTag(null);
        footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the sole bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Copy then zero under the lock so bits set during the pass survive for the next one.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((localDirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(headerText);
            ViewBindings.updateVisibility(bodyText);
            ViewBindings.updateVisibility(titleText);
            ViewBindings.updateVisibility(footerText);
        }
    }
}
