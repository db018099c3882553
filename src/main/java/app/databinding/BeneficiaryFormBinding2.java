/*
 * Binds a beneficiary edit form to a BeneficiaryItemModel and fills the first and last name inputs
 * from it. setBeneficiaryItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the object's lock, then writes both names
 * through TextBindingAdapter when bit 0x1 or 0x2 is set. The other form views are only gathered
 * and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.layout2.TextBindingAdapter;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BeneficiaryFormBinding2 extends BeneficiaryFormBinding  {

    /**
     * Maps view ids to slots 3 to 11. Slots 0 to 2, which hold the scroll view and both name
     * inputs, come from binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so everything counts as dirty; bit 0x1 marks a new item and bit 0x2 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public BeneficiaryFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private BeneficiaryFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DoubleButtonLayout) bindings[11], (DropDown) bindings[6], (TextInputEditText) bindings[1], (TextInputLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[8], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (NestedScrollView) bindings[0]);
        // The three tagged views have their tags cleared once their references are held.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2, which lies inside the 0x3 mask, so the first pass writes both
        // names.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11, and 11 is the highest index cast in the constructor.
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.beneficiary_datas, 5);
        sViewsWithIds.put(R.id.drop_down_relationships, 6);
        sViewsWithIds.put(R.id.first_name_layout, 7);
        sViewsWithIds.put(R.id.last_name_layout, 8);
        sViewsWithIds.put(R.id.percentageField, 9);
        sViewsWithIds.put(R.id.percent, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeneficiaryItemModel beneficiaryItem = this.beneficiaryItem;
        java.lang.String beneficiaryItemFirstName = null;
        java.lang.String beneficiaryItemLastName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both names stay null, and TextBindingAdapter.setText receives
                // null for each input.
                if (beneficiaryItem != null) {
                    // read beneficiaryItem.firstName
                    beneficiaryItemFirstName = beneficiaryItem.getFirstName();
                    // read beneficiaryItem.lastName
                    beneficiaryItemLastName = beneficiaryItem.getLastName();
                }

            TextBindingAdapter.setText(this.firstNameInput, beneficiaryItemFirstName);
            TextBindingAdapter.setText(this.lastNameInput, beneficiaryItemLastName);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, so a name changed inside the same item reaches the inputs
        // only after setBeneficiaryItem or invalidateAll.
        return false;
    }

    @Override
    public final void setBeneficiaryItem(BeneficiaryItemModel BeneficiaryItem) {
        this.beneficiaryItem = BeneficiaryItem;
        synchronized(this) {
            // Bit 0x1 is set even for the same item, so each call rewrites both inputs on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
