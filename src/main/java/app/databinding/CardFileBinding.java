/*
 * Binds a card layout made of an image and a file-name text to the fields inherited from
 * IconLabelBinding. The layout has no bound expressions, so the dirty flags only record whether a
 * rebind is pending. The constructor maps the view tree once and passes the two id-mapped views to
 * the superclass. It then tags the root with this binding and calls invalidateAll, which schedules
 * the first executeBindings.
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

public final class CardFileBinding extends IconLabelBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root card, so
     * the ids start at 1, and a size of 3 covers slots 0 to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.tvFileName, 2);
    }

    public CardFileBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private CardFileBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll below replaces this with bit 1 before any
        // rebind runs.
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, a rebind only zeroes the flags, so hasPendingBindings turns false
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
