/*
 * Binds a card layout with a title, a subtitle, a divider and content text to TripleTextBinding2.
 * mapBindings fills a five-slot array with the CardView root at slot 0. The private constructor
 * hands the three text views to the parent in content, subtitle, title order, which is the reverse
 * of slot order. Rebinding only clears the dirty flag, since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ContentCardBinding extends TripleTextBinding2 {

    /**
     * Maps layout ids to slot indices; all four indices must stay under the five slots requested
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.content, 4);
    }

    public ContentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // The divider has an id but no field of its own
        View divider = (View) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind once every view is in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int state, Object value) {
        return false;
    }
}
