/*
 * Binds an explanations panel with no bindable inputs. The constructor maps the layout into six
 * slots, gives the close text view, the explanations LinearLayout and bodyText to
 * LinearFormBinding, and then invalidates everything. The resulting pass sends bodyText to
 * ViewBindings.updateVisibility; later passes do nothing unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ExplanationsBinding extends LinearFormBinding {

    /**
     * Four views are found by id, in slots 2 to 5. Slots 0 and 1, which are cast to the root
     * LinearLayout and bodyText, come from binding tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.rootView, 4);
        viewIdMap.put(R.id.explanations, 5);
    }

    public long dirtyFlags = -1;

    public ExplanationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ExplanationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on bodyText and on the slot 0 root layout once the views have
        // been located.
        this.bodyText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and executeBindings tests nothing else.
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
            ViewBindings.updateVisibility(this.bodyText);
        }
    }
}
