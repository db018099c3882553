/*
 * Binds the what-can-I-claim screen: a NestedScrollView root at slot 0 containing a close view, a
 * header and a WebView. mapBindings fills a 5-slot array from the static map, and the private
 * constructor passes the close view, the header, the scroll view and the WebView to
 * WebContentBinding2. Apart from the empty loadContent override, it binds no data: invalidateAll
 * sets dirtyFlags and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class WhatCanIClaimBinding extends WebContentBinding2 {

    /**
     * The view id at slot 1 is mapped but not passed to the superclass.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.view, 1);
        viewIndexMap.put(R.id.close, 2);
        viewIndexMap.put(R.id.header, 3);
        viewIndexMap.put(R.id.what_can_i_claim_details, 4);
    }

    public long dirtyFlags = -1;

    public WhatCanIClaimBinding(final DataBindingComponent bindingComponent, final View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private WhatCanIClaimBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (NestedScrollView) bindings[0],
                (WebView) bindings[4]);

        // scrollView is the root at slot 0; its tag is cleared before the root is tagged with this
        // binding.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 where the other bindings here use 1. Any nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        return false;
    }

    @Override
    public final void loadContent() { }
}
