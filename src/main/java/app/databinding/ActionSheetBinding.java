/*
 * Binds an inflated action-sheet layout to ImageOverlayBinding: the constructor gathers the root
 * and three id'd views into a four-slot array, passes them up, registers itself on the root and
 * schedules a first rebind. No model values are bound, so a pending bind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ActionSheetBinding extends ImageOverlayBinding {
    /**
     * Maps view ids to binds slots; slot 0 has no entry because mapBindings fills it with the
     * tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.content_container, 3);
    }

    public long dirtyFlags = -1L;

    public ActionSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, the root plus the three ids above; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private ActionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Order follows the superclass parameters, not the id table: slot 2 (action_button) goes
        // in as the ImageView and slot 1 (close) as the TextView.
        super(bindingComponent, root, (ImageView) binds[2], (TextView) binds[1], (FrameLayout) binds[3],
                (ConstraintLayout) binds[0]);

        layout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has stored -1, narrowing the flags to 0x1 and queueing
        // the first pending bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is copied into views here; clearing the flags is what makes hasPendingBindings()
        // turn false.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so returning false means no change ever requests a
        // rebind.
        return false;
    }
}
