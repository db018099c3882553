/*
 * Connects a form that has DIN and drug-name inputs, three drop-downs, and search and reset
 * buttons to its views, and shows or hides an included info box depending on the form's dirty
 * state. The public constructor has mapBindings collect 22 view slots. The private constructor
 * casts them for the superclass, links the included CardSummaryBinding2 held in rootHolder and
 * forces a full rebind. updateViews and changes in the included binding set bits in mDirtyFlags;
 * executeBindings snapshots and clears those bits, sets the info box visibility and then flushes
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DrugClaimFormBinding extends ContactDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 have no entry here and are
     * filled from the root, the tagged views and the include.
     */
    public static final SparseIntArray viewsWithIds;

    // 1 = included binding changed, 2 = dirty changed, 4 = full rebind
    public long mDirtyFlags;

    public DrugClaimFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 22 must cover the highest slot used, 21 for dynFooterLayout; the casts below would throw
        // if they indexed past the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewsWithIds));
    }

    private DrugClaimFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardSummaryBinding2) bindings[4], (LinearLayout) bindings[2], (DropDown) bindings[17], (DropDown) bindings[10], (DropDown) bindings[18], (LinearLayout) bindings[21], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextInputLayout) bindings[13], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15], (Button) bindings[20], (NestedScrollView) bindings[0], (Button) bindings[19], (LinearLayout) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);
        // The -1 is overwritten with 4 by the invalidateAll() call at the end of this constructor.
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.rootHolder;
        // Links the included binding to this one so its rebind requests reach this binding; the
        // null check skips this when slot 4 is empty.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clears the layout tags these four views carry, so no tag value stays on them once the
        // binding holds them.
        this.firstContainer.setTag(null);
        this.secondValue.setTag(null);
        this.thirdValue.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after all fields are assigned, because invalidateAll() touches rootHolder.
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(22);
        // Declares that the view in slot 2 contains the claims_requiring_docs_info_box layout and
        // that its binding lands in slot 4, the slot the private constructor casts to
        // CardSummaryBinding2.
        includes.setIncludes(2, new String[]{"claims_requiring_docs_info_box"}, new int[]{4}, new int[]{R.layout.claims_requiring_docs_info_box});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.form, 5);
        viewsWithIds.put(R.id.header, 6);
        viewsWithIds.put(R.id.subtitle, 7);
        viewsWithIds.put(R.id.subHeader, 8);
        viewsWithIds.put(R.id.subSubtitle, 9);
        viewsWithIds.put(R.id.drop_down_individual, 10);
        viewsWithIds.put(R.id.search_type_layout, 11);
        viewsWithIds.put(R.id.criteria, 12);
        viewsWithIds.put(R.id.input_din, 13);
        viewsWithIds.put(R.id.input_din_edit_text, 14);
        viewsWithIds.put(R.id.input_drug_name, 15);
        viewsWithIds.put(R.id.input_drug_edit_text, 16);
        viewsWithIds.put(R.id.drop_down_diabetic, 17);
        viewsWithIds.put(R.id.drop_down_province, 18);
        viewsWithIds.put(R.id.search, 19);
        viewsWithIds.put(R.id.reset, 20);
        viewsWithIds.put(R.id.dynFooterLayout, 21);
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean visible;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits another thread sets during this pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 from updateViews or bit 4 from a full rebind means the info box visibility is
        // recomputed; bit 1 alone skips this block.
        if ((dirtyFlags & 6) != 0) {
            boolean isDirty = this.dirty;
            // 8 is View.GONE and 0 is View.VISIBLE; for example, after updateViews sets dirty and
            // bit 2, 2 & 6 is nonzero, visible is true and the box gets 0.
            int visibility = 8;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = isDirty ? dirtyFlags | 16 : dirtyFlags | 8;
                visible = isDirty;
            } else {
                visible = false;
            }
            if ((dirtyFlags & 6) != 0) {
                // the included info box is shown only once the form is dirty
                if (visible) {
                    visibility = 0;
                }
                this.rootHolder.getRoot().setVisibility(visibility);
            }
        }
        // Only a full rebind (bit 4) refreshes secondValue and thirdValue; a pass started by
        // updateViews alone leaves them as they are.
        if ((dirtyFlags & 4) != 0) {
            ViewBindings.updateVisibility(this.secondValue);
            ViewBindings.updateVisibility(this.thirdValue);
        }
        // Runs on every pass, so the included binding's pending changes are flushed even when none
        // of this binding's bits were set.
        executeBindingsOn(this.rootHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if its included binding has work of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rootHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are replaced by 4; 4 still triggers the
            // info-box check because 4 & 6 is nonzero.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included binding too, so it fully rebinds along with this one.
        this.rootHolder.invalidateAll();
        requestRebind();
    }



    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field 0 is the included binding; a change reported for any other local field is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeRootHolder((CardSummaryBinding2) obj, i2);
    }

    private boolean onChangeRootHolder(CardSummaryBinding2 binding, int fieldId) {
        boolean changed = false;
        // Only field id 0 of the included binding sets bit 1; any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void updateViews() {
        // Set before bit 2 so that the executeBindings pass requested below reads true and shows
        // the info box.
        this.dirty = true;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
