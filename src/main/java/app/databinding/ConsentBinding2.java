/*
 * Binds a layout that inflates to several root views, gathering views from all of them into one
 * binding that holds no data. mapRootBindings runs before the private constructor and fills a
 * six-slot array from every root. The constructor hands those views to the parent, uses the first
 * root as the main root and tags every root with itself. Its binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class ConsentBinding2 extends WebContentBinding4 {

    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1L;

    public ConsentBinding2(DataBindingComponent bindingComponent,
            View[] roots) {
        // roots must hold at least one view, since roots[0] is read as the main root.
        this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
    }

    private ConsentBinding2(DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , (CardView) bindings[1]
                , (CheckBox) bindings[2]
                , (TextView) bindings[0]
                , (TextView) bindings[3]
                , (DoubleButtonLayout) bindings[4]
                , (ABCWebView) bindings[5]
            );
        // Indexes 0 to 4 are cleared here; the web view at index 5 is found through sViewIds and
        // is not cleared.
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.buttonLayout.setTag(null);

        final int rootCount = roots.length;
        for (int i = 0; i < rootCount; i++) {
            // Tagging every root, not just the first, lets the binding be found from whichever
            // root view a caller holds.
            roots[i].setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // Collects the bound views of all roots into one array.
    private static Object[] mapRootBindings(DataBindingComponent bindingComponent, View[] roots) {
        SparseIntArray viewIds = sViewIds;
        Object[] bindings = new Object[6];
        for (int i = 0; i < roots.length; i++) {
            // All roots write into the same array, so the result holds views from each of them.
            ViewDataBinding.mapBindings(bindingComponent, roots[i], bindings, null, viewIds, true);
        }
        return bindings;
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.consentTextWV, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

}
