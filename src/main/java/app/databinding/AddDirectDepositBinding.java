/*
 * Binds a direct-deposit layout whose root is a ScrollView. It maps thirteen ID'd child views into
 * an array and hands ten of them to the parent form binding. Dirty tracking uses a single bit,
 * 0x1: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class AddDirectDepositBinding extends CheckboxFormBinding {
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, and slots 2, 5 and
     * 9 are looked up but not passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addDirectDepositHeader, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.emailConfirmationTV, 3);
        sViewsWithIds.put(R.id.emailConfirmationText, 4);
        sViewsWithIds.put(R.id.emailEditContainer, 5);
        sViewsWithIds.put(R.id.emailId, 6);
        sViewsWithIds.put(R.id.editEmailIcon, 7);
        sViewsWithIds.put(R.id.consentAndAuthorization, 8);
        sViewsWithIds.put(R.id.consentAndAuthorizationCheckboxContainer, 9);
        sViewsWithIds.put(R.id.checkboxConsentAuthorization, 10);
        sViewsWithIds.put(R.id.consentText, 11);
        sViewsWithIds.put(R.id.confirmationTvFooter, 12);
        sViewsWithIds.put(R.id.doubleButton, 13);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int field, int property, Object sender) {
        return false;
    }

    public AddDirectDepositBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root) {
        // The 14-slot array covers the root at index 0 plus the thirteen IDs mapped above.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 14, null, sViewsWithIds));
    }

    private AddDirectDepositBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, (TextView) bindings[1], (AppCompatCheckBox) bindings[10], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (DoubleButtonLayout) bindings[13], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        // invalidateAll at the end of the constructor replaces this all-ones value with 0x1 and
        // requests the first rebind.
        this.mDirtyFlags = -0x1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the root view be traced
        // back to its binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
