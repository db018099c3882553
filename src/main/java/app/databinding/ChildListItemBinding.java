/*
 * Binds a child list item. The constructor maps the inflated layout into a five-slot array, hands
 * the card and two text views to HeaderCardBinding, and marks everything dirty. There are no
 * bindable inputs and onFieldChange reports no change, so the only binding work is a pass that
 * sends titleText to ViewBindings.updateVisibility. invalidateAll, hasPendingBindings and
 * executeBindings share the dirtyFlags word under this object's lock.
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

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ChildListItemBinding extends HeaderCardBinding {

    /**
     * Maps resource ids to slots 2 to 4 of the mapBindings array. Slots 0 and 1 are not in this
     * map, so mapBindings fills them from the layout's own binding tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.child_list_item_background, 2);
        viewIdMap.put(R.id.child_list_item_name, 3);
        viewIdMap.put(R.id.arrow, 4);
    }

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces
     * this with 1, so the first pass runs the 0x1 branch.
     */
    public long dirtyFlags = -1;

    public ChildListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ChildListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(this.titleText);
        }
    }
}
