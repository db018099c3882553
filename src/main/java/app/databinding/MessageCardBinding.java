/*
 * Binds a message card layout to CardTextBinding: four slots are mapped, the card and its three
 * text views go to the superclass with the root first and the component last, and the binding
 * registers on the root and queues a bind. No data is bound, so executing only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class MessageCardBinding extends CardTextBinding {
    /**
     * Slot 0 is the root card; the three text ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.action, 3);
    }

    public long dirtyFlags = -1L;

    public MessageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private MessageCardBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Order is action (slot 3), header (slot 1), message (slot 2), then the root CardView
        // (slot 0).
        super(root,
                (TextView) binds[3],
                (TextView) binds[1],
                (TextView) binds[2],
                (CardView) binds[0],
                bindingComponent);

        // Clears the root card's tag after mapping has used it.
        card.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no text is set here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() has run after an invalidation.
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
        // Always false, since no observables are registered.
        return false;
    }
}
