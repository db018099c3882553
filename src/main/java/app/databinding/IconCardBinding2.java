/*
 * Binds a card holding an icon and a title, with no data variables: views are found through
 * sViewIds, the root is tagged with the binding, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class IconCardBinding2 extends ImageCardBinding {

    public long dirtyFlags = -1L;

    public IconCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root card, and 1 and 2 are the icon and title from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private IconCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[2]
        );
        // Only the card, found at slot 0 without an id, is cleared; the icon and title are looked
        // up by id.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.icon, 1);
        sViewIds.put(R.id.title, 2);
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
            // Any nonzero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

}
