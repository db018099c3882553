package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

/**
 * This binding has no variables. It passes the three sentence views to ThreeTextBinding3.
 */
public final class SentenceBlockBinding extends ThreeTextBinding3  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Index 0 is the root LinearLayout, found by tag. The title at index 1 is mapped but is
        // not passed to the parent.
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.sentence1, 2);
        VIEW_IDS.put(R.id.sentence2, 3);
        VIEW_IDS.put(R.id.sentence3, 4);
    }

    /**
     * Instantiates a new Sentence block binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public SentenceBlockBinding(DataBindingComponent bindingComponent, View view) {
        // The array holds 5 slots for indices 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS
    private SentenceBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so executeBindings() only resets the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
