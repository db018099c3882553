package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import ca.belletro.ab.R;

/**
 * Binding for a single question layout; the base class receives no views.
 */
public final class QuestionBinding extends SimpleLayoutBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        viewIdMap = new SparseIntArray();
        // The question view is untagged and mapped to slot 1; the tagged root is slot 0, so the
        // array size is 2.
        viewIdMap.put(R.ViewIds.question, 1);
    }
    
    public QuestionBinding(e_2 bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.n(bindingComponent, root, 2, null, viewIdMap);
        // Looked up but not stored, since the base constructor takes no views.
        TextView question = (TextView) bindings[1];
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        k();
    }

    @Override
    public final void e() {
        // Nothing is bound, so executing bindings only clears the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean j() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
