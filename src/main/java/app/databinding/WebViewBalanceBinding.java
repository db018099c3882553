/*
 * Binds the balance web view layout, passing its close text, frame view and WebView to
 * GuidelineBinding. The public constructor fills a 4-slot array through VIEW_IDS. The private one
 * casts the slots into the base constructor, clears the root LinearLayout's tag, tags the root
 * with this binding and calls invalidateAll. That call sets bit 1 and requests a rebind, and
 * executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

/**
 * Data binding for the balance web view layout.
 */
public final class WebViewBalanceBinding extends GuidelineBinding {

    /**
     * Maps view ids to slots 1 to 3; slot 0, the LinearLayout, has no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view, 1);
        VIEW_IDS.put(R.id.close, 2);
        VIEW_IDS.put(R.id.webViewBalance, 3);
    }

    // mutable bits of dirty flags.
    public long mDirtyFlags = -1;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public WebViewBalanceBinding(final DataBindingComponent bindingComponent,
                                 final View root) {
        // 4 slots cover indices 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private WebViewBalanceBinding(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 2, the close view, comes
        // first, then slots 1 and 3.
        super(bindingComponent, root, (TextView) bindings[2], (FrameLayout) bindings[1], (WebView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so that data binding lookups on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the initial pass; executeBindings only clears it.
            mDirtyFlags = 1;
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
        // With no bound expressions, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
