/*
 * Binds the claim documents screen, whose layout includes an upload section layout bound by its
 * own ImageLabelBinding, held as validator. The static block describes where that included layout
 * and the id-mapped views sit in a 13-slot array, mapBindings fills the array, and the constructor
 * passes the views and the included binding to DetailListBinding. This class binds no expressions
 * itself: executeBindings, hasPendingBindings and invalidateAll clear, check or set dirtyFlags and
 * then forward to the included binding. Change notifications from the included binding arrive
 * through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ClaimDocumentsBinding extends DetailListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    public ClaimDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex and includedLayouts
    private ClaimDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DoubleButtonLayout) bindings[12], (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9], (ImageLabelBinding) bindings[2], (Button) bindings[6],
                (RecyclerView) bindings[5], (TextView) bindings[11], (NestedScrollView) bindings[0],
                (TextView) bindings[4]);
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // this binding; the null check covers an empty slot 2.
        ViewDataBinding validatorBinding = this.validator;
        if(validatorBinding != null) {
            setContainedBinding(validatorBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Only clears the flags, including bit 0 set by onChangeValidator, and then runs any
        // pending bindings of the included layout.
        executeBindingsOn(validator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the included binding is asked only when
            // they are all clear.
            if((dirtyFlags != 0L)) {
                return true;
            }
        }
        if((validator.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the included binding as well makes both layouts rebind on the next pass.
        validator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included binding; every other id is ignored.
        switch(localFieldId) {
        case 0: {
            return onChangeValidator((ImageLabelBinding) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeValidator(ImageLabelBinding binding, int fieldId) {
        // Only field id 0 sets bit 0 and returns true to report that a rebind is needed; other ids
        // return false.
        switch(fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 1L);
            }
            return true;
        }
        }
        return false;
    }

    static {
        // Sized to the same 13 slots passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 includes the upload section layout, whose binding goes into slot 2.
        includedLayouts.setIncludes(1, new String[]{"claim_requiring_documentation_upload_section"}, new int[]{2},
                new int[]{R.layout.claim_requiring_documentation_upload_section});
        // Slots 3 to 12 are found by view id; slots 0 to 2 are not listed here.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.header, 3);
        viewIdIndex.put(R.id.subHeader, 4);
        viewIdIndex.put(R.id.recycler, 5);
        viewIdIndex.put(R.id.more, 6);
        viewIdIndex.put(R.id.invisibleDivider, 7);
        viewIdIndex.put(R.id.description_title, 8);
        viewIdIndex.put(R.id.description_layout, 9);
        viewIdIndex.put(R.id.description, 10);
        viewIdIndex.put(R.id.remainingChars, 11);
        viewIdIndex.put(R.id.bottom_buttons, 12);
    }
}
