package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

/**
 * This binding has no variables. executeBindings() only clears the dirty state and never writes to a view.
 */
public final class DropdownFormsBinding extends DropDownFormBinding2  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Index 0 is the root scroll view, which is found by tag and is not listed here.
        VIEW_IDS.put(R.id.tvHeader, 1);
        VIEW_IDS.put(R.id.tvSubHeader, 2);
        VIEW_IDS.put(R.id.divider, 3);
        VIEW_IDS.put(R.id.dropdownForms, 4);
        VIEW_IDS.put(R.id.doubleButton, 5);
    }

    /**
     * Instantiates a new Dropdown forms binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public DropdownFormsBinding(DataBindingComponent bindingComponent, View view) {
        // The array holds 6 slots, indices 0 to 5. It must stay above the highest index in
        // VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS
    private DropdownFormsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed positionally to the parent, so the index and cast of each one
        // must match the parent parameter at the same position.
        super(bindingComponent, root, (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[5]
                , (ca.belletro.ab.common.view.DropDown) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // There is nothing to bind, so the flags are only reset, which lets hasPendingBindings() report false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
