/*
 * Concrete binding for a layout with a NestedScrollView root, a FrameLayout, several TextViews and
 * two included copies of the same layout. The public constructor resolves views into a
 * thirteen-slot array using the include table and id table built in the static block. It then
 * passes them to the base class, registers the two included bindings as children and requests a
 * first bind. Its own dirty bits only record that an include changed or that everything was
 * invalidated. executeBindings clears them and then forwards the work to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressConfirmBinding extends DetailBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots cover index 0 for the root and indexes 1 to 12 read below. setIncludes says
    // the view at index 1 holds two includes of the same layout, stored at slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
sIncludes.setIncludes(1
            , new String[] {"update_account_number", "update_account_number"}
            , new int[] {2, 3}
            , new int[] {ca.belletro.ab.R.layout.update_account_number
                , ca.belletro.ab.R.layout.update_account_number});
// Views located by id fill slots 4 to 12. Each number is the array index the private constructor
// reads, so both places must change together.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(ca.belletro.ab.R.id.progress_container, 4);
sViewsWithIds.put(ca.belletro.ab.R.id.progressBar, 5);
sViewsWithIds.put(ca.belletro.ab.R.id.title, 6);
sViewsWithIds.put(ca.belletro.ab.R.id.name, 7);
sViewsWithIds.put(ca.belletro.ab.R.id.description, 8);
sViewsWithIds.put(ca.belletro.ab.R.id.confirm_title, 9);
sViewsWithIds.put(ca.belletro.ab.R.id.confirm_description, 10);
sViewsWithIds.put(ca.belletro.ab.R.id.cancel_button, 11);
sViewsWithIds.put(ca.belletro.ab.R.id.continue_button, 12);
}

    public ProgressConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the thirteen-element array. Delegating to the
        // private constructor lets that array be built before super is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 and 3 hold the included bindings, both typed TextInputFormBinding2, and slot 0 holds
     * the NestedScrollView root. The argument order must match the base constructor's parameter
     * list exactly.
     */
    private ProgressConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[11]
            , (TextInputFormBinding2) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (TextInputFormBinding2) bindings[2]
            );
        // Registering each included binding as contained ties it to this binding's lifecycle. The
        // null checks allow an include to be missing from the mapped array.
        if (reviewSection != null) {
              setContainedBinding(reviewSection);
            }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        if (consentSection != null) {
              setContainedBinding(consentSection);
            }
        // Storing this binding under the dataBinding tag lets the root view be matched back to its
        // binding later.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        // Java runs the mDirtyFlags initializer after super returns and before this body, so this
        // call replaces the all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding too. That
        // check runs after the own-flag check and outside the lock.
        if (consentSection.hasPendingBindings()) {
            return true;
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit outside the two change bits and marks a full invalidation. Both
                // includes are invalidated as well, so the next pass rebinds all of them.
                mDirtyFlags = 0x4L;
        }
        consentSection.invalidateAll();
        reviewSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountNumberState((TextInputFormBinding2) object, fieldId);
            case 1 :
                // Unlike case 0, the changed object is not passed on; only fieldId decides the
                // result.
                return onChangeSecondAccountNumber(fieldId);
        }
        return false;
    }
    private boolean onChangeAccountNumberState(TextInputFormBinding2 AccountNumberState, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondAccountNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // All dirty bits are cleared without being inspected, because this binding evaluates no
        // expressions of its own. The only work is running pending bindings on the two includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(consentSection);
        executeBindingsOn(reviewSection);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
