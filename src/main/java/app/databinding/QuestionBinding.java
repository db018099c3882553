/*
 * Binds a layout whose only mapped id sits at slot 1 of a two-slot array; the superclass receives
 * no views. The constructor clears the tag on slot 0, cast to LinearLayout, then registers the
 * binding on the root and requests the first bind. That bind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class QuestionBinding extends SimpleLayoutBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set, so hasPendingBindings reports true until invalidateAll replaces them with
     * bit 0x1 and a bind clears them.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.question, 1);
    }
    
    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
