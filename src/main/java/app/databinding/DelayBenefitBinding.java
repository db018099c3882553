/*
 * Binds a card layout that holds delay and benefit texts. The view tree is mapped once into an
 * array, the views are handed to SummaryCardBinding, and a dirty-flag word tracks whether a rebind
 * is pending. No variables are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class DelayBenefitBinding extends SummaryCardBinding {

    /**
     * Maps layout ids to array slots 1 to 4; slot 0 is not listed here and is cast to the CardView
     * in the constructor.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.delayTitle, 1);
        viewIds.put(R.id.delayDesc, 2);
        viewIds.put(R.id.benefitTitle, 3);
        viewIds.put(R.id.benefitDesc, 4);
    }

    public DelayBenefitBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5 must exceed the highest slot used, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DelayBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        // Storing the binding under this tag lets it be retrieved later from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with bit 0, so hasPendingBindings stays true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
