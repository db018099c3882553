/*
 * Connects a form layout to its superclass's view fields and keeps one view's visibility up to
 * date. A static table maps view ids to slots in the array that ViewDataBinding.mapBindings fills.
 * The constructor casts those slots into the superclass, clears two plain tags, attaches itself to
 * the root and invalidates. After that, one dirty bit drives all work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and refreshes noteText's visibility through
 * ViewBindings, and hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.NoMenuTextInputEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewBindings;

public final class BankingDetailsBinding extends ClaimFormBinding2 {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. The entries cover slots
     * 2 through 36, so slots 0 and 1 are not found through these ids. The 37 passed in the
     * constructor is the array length and must stay one above the highest slot.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sprs = new SparseIntArray();
        idToIndex = sprs;
        sprs.put(ca.belletro.ab.R.id.text_container, 2);
        idToIndex.put(ca.belletro.ab.R.id.subtitleHeader, 3);
        idToIndex.put(ca.belletro.ab.R.id.bankingInformation, 4);
        idToIndex.put(ca.belletro.ab.R.id.account_holder_name, 5);
        idToIndex.put(ca.belletro.ab.R.id.account_holder_name_input, 6);
        idToIndex.put(ca.belletro.ab.R.id.bankAccountNumbersSection, 7);
        idToIndex.put(ca.belletro.ab.R.id.accountHelp, 8);
        idToIndex.put(ca.belletro.ab.R.id.transit_account_number, 9);
        idToIndex.put(ca.belletro.ab.R.id.transit_account_number_input, 10);
        idToIndex.put(ca.belletro.ab.R.id.institution_account_number, 11);
        idToIndex.put(ca.belletro.ab.R.id.institution_account_number_input, 12);
        idToIndex.put(ca.belletro.ab.R.id.accountNumberBarrier, 13);
        idToIndex.put(ca.belletro.ab.R.id.account_number, 14);
        idToIndex.put(ca.belletro.ab.R.id.account_number_input, 15);
        idToIndex.put(ca.belletro.ab.R.id.confirmBankAccountNumbersSection, 16);
        idToIndex.put(ca.belletro.ab.R.id.confirm_transit_account_number, 17);
        idToIndex.put(ca.belletro.ab.R.id.confirm_transit_account_number_input, 18);
        idToIndex.put(ca.belletro.ab.R.id.confirm_institution_account_number, 19);
        idToIndex.put(ca.belletro.ab.R.id.confirm_institution_account_number_input, 20);
        idToIndex.put(ca.belletro.ab.R.id.accountNumberConfirmBarrier, 21);
        idToIndex.put(ca.belletro.ab.R.id.confirm_account_number, 22);
        idToIndex.put(ca.belletro.ab.R.id.confirm_account_number_input, 23);
        idToIndex.put(ca.belletro.ab.R.id.recurrenceFormFieldsContainer, 24);
        idToIndex.put(ca.belletro.ab.R.id.paymentSectionLabel, 25);
        idToIndex.put(ca.belletro.ab.R.id.effectiveDateTitle, 26);
        idToIndex.put(ca.belletro.ab.R.id.effectiveDate, 27);
        idToIndex.put(ca.belletro.ab.R.id.paymentDate, 28);
        idToIndex.put(ca.belletro.ab.R.id.paymentFrequency, 29);
        idToIndex.put(ca.belletro.ab.R.id.checkboxAuthorized, 30);
        idToIndex.put(ca.belletro.ab.R.id.matchingHeader, 31);
        idToIndex.put(ca.belletro.ab.R.id.matchingDescription, 32);
        idToIndex.put(ca.belletro.ab.R.id.rdoGroupQuestion, 33);
        idToIndex.put(ca.belletro.ab.R.id.rdoBtnYes, 34);
        idToIndex.put(ca.belletro.ab.R.id.rdoBtnNo, 35);
        idToIndex.put(ca.belletro.ab.R.id.bottom_buttons, 36);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 1, the
     * only bit executeBindings tests.
     */
    public long dirtyFlags = -1L;

    public BankingDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Resolves all 37 slots, with no included layouts (null), before the private constructor
        // casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, idToIndex));
    }

    private BankingDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Arguments go in the superclass's parameter order, not slot order, and each is cast to
        // the type of the view at that slot. Adding or moving a view means changing both idToIndex
        // and this argument list.
        super(bindingComponent, view, (ImageView) mapBindings[8], (TextInputLayout) mapBindings[5], (TextInputEditText) mapBindings[6], (TextInputLayout) mapBindings[14], (NoMenuTextInputEditText) mapBindings[15], (DoubleButtonLayout) mapBindings[36], (AppCompatCheckBox) mapBindings[30], (TextInputLayout) mapBindings[22], (NoMenuTextInputEditText) mapBindings[23], (TextInputLayout) mapBindings[19], (NoMenuTextInputEditText) mapBindings[20], (TextInputLayout) mapBindings[17], (NoMenuTextInputEditText) mapBindings[18], (TextView) mapBindings[27], (TextView) mapBindings[26], (TextView) mapBindings[1], (TextInputLayout) mapBindings[11], (NoMenuTextInputEditText) mapBindings[12], (TextView) mapBindings[32], (TextView) mapBindings[31], (DropDown) mapBindings[28], (DropDown) mapBindings[29], (RadioButton) mapBindings[34], (RadioGroup) mapBindings[33], (LinearLayout) mapBindings[24], (NestedScrollView) mapBindings[0], (TextView) mapBindings[3], (TextInputLayout) mapBindings[9], (NoMenuTextInputEditText) mapBindings[10]);
        this.noteText.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be looked up from
        // the view later. This keyed tag is separate from the plain tags cleared just above.
        view.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. This is harmless here because 1 is the only
            // bit this class uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        // No observable objects are bound, so every change notification is reported as not handled
        // and marks nothing dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so an invalidateAll that arrives
        // afterwards sets the flag again and triggers another pass instead of being lost. Example:
        // after construction the flags are 1; this pass reads 1, resets them to 0 and updates
        // noteText, while a second pass reads 0 and does nothing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.updateVisibility(this.noteText);
        }
    }
}
