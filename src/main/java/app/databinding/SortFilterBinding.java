/*
 * Binds a sort-and-filter panel. mapBindings collects eleven slots from the view tree, and five of
 * them (the apply button, two button containers, the close image and the RelativeLayout in slot 0)
 * go to ButtonRowBinding. This class stores none of the remaining slots. No variables are bound,
 * so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class SortFilterBinding extends ButtonRowBinding {

    /**
     * Ids fill slots 1 to 10; slot 0 is not listed and is cast to RelativeLayout in the
     * constructor.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sorting, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.close_button, 3);
        viewIds.put(R.id.buttons_title_style, 4);
        viewIds.put(R.id.buttons_container_style, 5);
        viewIds.put(R.id.filter_container, 6);
        viewIds.put(R.id.filter_divider, 7);
        viewIds.put(R.id.filter_by_title, 8);
        viewIds.put(R.id.buttons_container_provider, 9);
        viewIds.put(R.id.apply, 10);
    }

    public SortFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Size 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.buttonRowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules one bind pass, which here only clears the pending state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Returns false because nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
