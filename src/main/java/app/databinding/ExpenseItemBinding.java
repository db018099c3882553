/*
 * Binds one expense card layout that has no binding variables. mapBindings fills a 7-slot array
 * from the static id-to-index map, with the CardView root in slot 0. The private constructor then
 * hands the slots to HeaderCardBinding2, passing the binding component last. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0 without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ExpenseItemBinding extends HeaderCardBinding2 {

    /**
     * Maps ids to slots 1 to 6, because slot 0 is reserved for the root card.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.expense_number, 1);
        viewIndexMap.put(R.id.expense_title, 2);
        viewIndexMap.put(R.id.line, 3);
        viewIndexMap.put(R.id.expense_description, 4);
        viewIndexMap.put(R.id.remove, 5);
        viewIndexMap.put(R.id.edit, 6);
    }

    public long dirtyFlags = -1;

    public ExpenseItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ExpenseItemBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments follow the superclass order: edit (6), description (4), number (1), title (2),
        // remove (5), card (0). The line view at slot 3 is mapped but not passed on.
        super(root,
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (CardView) bindings[0],
                bindingComponent);

        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Leaves the binding pending until the first executeBindings runs.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        // Nothing is observed, so no field change is ever handled.
        return false;
    }
}
