/*
 * Binds a sheet of TextViews with province ids, plus close, header and description, held in a
 * FrameLayout inside a NestedScrollView, to NestedScrollBinding. mapBindings fills ten slots, with
 * the scroll view root at slot 0 and slots 1 to 9 through viewIdMap, but only the root is handed
 * to the parent. The other slots are cast to local variables, so a layout whose views have other
 * types throws ClassCastException at construction. No data is bound, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ProvinceListBinding extends NestedScrollBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 9 are assigned in view order; mapBindings is asked for ten so that index 9
        // fits.
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.header, 3);
        viewIdMap.put(R.id.description, 4);
        viewIdMap.put(R.id.alberta, 5);
        viewIdMap.put(R.id.british_columbia, 6);
        viewIdMap.put(R.id.saskatchewan, 7);
        viewIdMap.put(R.id.ontario, 8);
        viewIdMap.put(R.id.quebec, 9);
    }

    public ProvinceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ProvinceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (NestedScrollView) bindings[0]);
        // Views with ids that have no field of their own
        TextView alberta = (TextView) bindings[5];
        TextView britishColumbia = (TextView) bindings[6];
        TextView close = (TextView) bindings[2];
        TextView description = (TextView) bindings[4];
        TextView header = (TextView) bindings[3];
        TextView ontario = (TextView) bindings[8];
        TextView quebec = (TextView) bindings[9];
        TextView saskatchewan = (TextView) bindings[7];
        FrameLayout view = (FrameLayout) bindings[1];
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind after the root has been
        // registered.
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
