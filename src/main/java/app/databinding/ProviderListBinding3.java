/*
 * Binds a provider list screen that has no binding expressions. mapBindings fills 8 slots through
 * viewIdMap, and the constructor passes the two buttons, the count text, the recycler and the skip
 * view to ButtonListBinding2. The header and footer views are only cast. Rebinding clears the flag
 * and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ProviderListBinding3 extends ButtonListBinding2 {

    /**
     * Maps ids to slots 1 to 7; slot 0 holds the root ScrollView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * A pass only clears the flags. The initial -1 keeps hasPendingBindings true until the first
     * pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, java.lang.Object obj) {
        return false;
    }

    public ProviderListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the highest index, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ProviderListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. For example,
        // load_more_button (slot 4) comes before newSearch (slot 6), and the count text (slot 3)
        // before the recycler (slot 2).
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[6], (TextView) bindings[3],
                (RecyclerView) bindings[2], (TextView) bindings[7]);
        final TextView headerText = (TextView) bindings[1];
        final TextView footerTextLabel = (TextView) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 and schedules the first pass after registration.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.recycler, 2);
        viewIdMap.put(R.id.numberOfDataDisplayedText, 3);
        viewIdMap.put(R.id.load_more_button, 4);
        viewIdMap.put(R.id.footerText, 5);
        viewIdMap.put(R.id.newSearch, 6);
        viewIdMap.put(R.id.skip_adding_provider, 7);
    }
}
