/*
 * Gives typed access to a card's title, description and action text views without binding any data
 * to them. invalidateAll sets one pending bit and requests a rebind. executeBindings only clears
 * that bit again, so no view is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final
class TitleDescriptionActionBinding
extends CardTextBinding {

    /**
     * Sends the three child ids to slots 1 through 3 of a four-slot array, leaving slot 0 for the
     * CardView root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title ,        1);
        viewIdMap.put(R.id.description ,  2);
        viewIdMap.put(R.id.action ,       3);
    }

    public long dirtyFlags = -1L;

    public TitleDescriptionActionBinding(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(
                component,
                rootView,
                4,
                null,
                viewIdMap
            )
        );
    }

    private TitleDescriptionActionBinding(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        // This superclass takes the root view first and the component last. The text views follow
        // slot order 1 to 3.
        super(
            rootView,
            (TextView) objects[1],
            (TextView) objects[2],
            (TextView) objects[3],
            (CardView) objects[0],
            component
        );

        // Clears the card's tag, then marks the root with this binding so it can be found from the
        // view.
        this.card.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so the bind pass only clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that hasPendingBindings reports until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
