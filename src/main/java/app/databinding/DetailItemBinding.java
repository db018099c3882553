/*
 * Wires a card-style item layout to its superclass fields and attaches itself to the root view. It
 * binds no expressions, so it never applies any view updates of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class DetailItemBinding extends SummaryCardBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sVs = new SparseIntArray();
        sViewsWithIds = sVs;
        sVs.put(R.id.viewRoot, 1);
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.detail_content, 3);
        sViewsWithIds.put(R.id.detail_label, 4);
        sViewsWithIds.put(R.id.detail_description, 5);
        sViewsWithIds.put(R.id.buttons_layout, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.remove, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
    }

    /**
     * Begins at -1, so the binding reports pending work from creation until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots. Slot 0, the root, is not in the id table and is cast to CardView, so the
        // layout's root must be a CardView or the cast throws.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(
                bindingComponent,
                root,
                (CardView) mapBindings[0],
                (TextView) mapBindings[5],
                (TextView) mapBindings[4],
                (TextView) mapBindings[7],
                (TextView) mapBindings[8],
                (View) mapBindings[2]);

        // Clears the card's plain tag. The next step sets a keyed tag, which is stored separately
        // and leaves this one null.
        this.card.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is observed, so no change notification ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int p1, int p2, Object p3) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting a flag only marks work pending; executeBindings() does nothing but reset it.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears flags so hasPendingBindings() reports no pending work afterward.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
