/*
 * Binds a provider question form. The constructor maps the layout into fourteen slots, passes nine
 * views to DropDownFormBinding and invalidates; those views are two RadioGroups, a DropDown, a
 * DoubleButtonLayout, text views and the scroll root. There are no bindable inputs, so the only
 * binding work is sending addressText to ViewBindings.updateVisibility on a pass that sees bit
 * 0x1. In the code here, only invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public final class ProviderQuestionBinding extends DropDownFormBinding {

    /**
     * Twelve ids fill slots 2 to 13. Slots 0 and 1 are not in this map, so mapBindings fills them
     * from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 2);
        viewIdMap.put(R.id.providers, 3);
        viewIdMap.put(R.id.add_new_provider, 4);
        viewIdMap.put(R.id.question, 5);
        viewIdMap.put(R.id.radio_group_podiatry, 6);
        viewIdMap.put(R.id.yes, 7);
        viewIdMap.put(R.id.no, 8);
        viewIdMap.put(R.id.nursing_question, 9);
        viewIdMap.put(R.id.radio_group_nursing, 10);
        viewIdMap.put(R.id.nYes, 11);
        viewIdMap.put(R.id.nNo, 12);
        viewIdMap.put(R.id.bottom_buttons, 13);
    }

    /**
     * The constructor's invalidateAll overwrites this initial all-ones value with 1.
     */
    public long dirtyFlags = -1;

    public ProviderQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private ProviderQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (DoubleButtonLayout) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (DropDown) bindings[3]
            , (TextView) bindings[5]
            , (RadioGroup) bindings[10]
            , (RadioGroup) bindings[6]
            , (NestedScrollView) bindings[0]
            );
        // Only addressText and the scroll root have their binding tags cleared; the constructor
        // does not touch the views located by id.
        this.addressText.setTag(null);
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The flags are taken and zeroed under the lock, so an invalidateAll that arrives during
        // the pass leaves 1 for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(this.addressText);
        }
    }
}
