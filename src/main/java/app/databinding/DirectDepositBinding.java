/*
 * Binds the direct-deposit summary screen, contact block and bank details to a
 * SummaryDetailsBinding. The public constructor has mapBindings fill a 36-slot array: slot 0 is
 * the root ScrollView, and slots 1 to 35 come from the ids below. The private constructor passes
 * twenty-one of these views, including the DoubleButtonLayout at slot 35, to the superclass. It
 * then clears the root tag, attaches the binding and requests a rebind. The binding has no
 * variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class DirectDepositBinding extends SummaryDetailsBinding {

    /**
     * Ids map to slots 1 to 35, below the count of 36 passed to mapBindings, so every listed id
     * has a place in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_header, 3);
        sViewsWithIds.put(R.id.contactInfoCard, 4);
        sViewsWithIds.put(R.id.cartTitle, 5);
        sViewsWithIds.put(R.id.editContactInfo, 6);
        sViewsWithIds.put(R.id.dividerContactInfo, 7);
        sViewsWithIds.put(R.id.address_title, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.home_phone_title, 11);
        sViewsWithIds.put(R.id.homePhone, 12);
        sViewsWithIds.put(R.id.work_phone_title, 13);
        sViewsWithIds.put(R.id.workPhone, 14);
        sViewsWithIds.put(R.id.cell_phone_title, 15);
        sViewsWithIds.put(R.id.cellPhone, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.email_title, 18);
        sViewsWithIds.put(R.id.emailId, 19);
        sViewsWithIds.put(R.id.emailFlag, 20);
        sViewsWithIds.put(R.id.directDepositBlock, 21);
        sViewsWithIds.put(R.id.directDepositInfoContainer, 22);
        sViewsWithIds.put(R.id.currentDirectDepositInfo, 23);
        sViewsWithIds.put(R.id.editDDIcon, 24);
        sViewsWithIds.put(R.id.dividerDirectDeposit, 25);
        sViewsWithIds.put(R.id.no_direct_deposit_msg, 26);
        sViewsWithIds.put(R.id.transitLabel, 27);
        sViewsWithIds.put(R.id.transitNumber, 28);
        sViewsWithIds.put(R.id.institutionLabel, 29);
        sViewsWithIds.put(R.id.bankNumber, 30);
        sViewsWithIds.put(R.id.accountHolderNumberLabel, 31);
        sViewsWithIds.put(R.id.accountNumberTV, 32);
        sViewsWithIds.put(R.id.deleteDirectDeposit, 33);
        sViewsWithIds.put(R.id.footerText, 34);
        sViewsWithIds.put(R.id.bottom_buttons, 35);
    }

    public DirectDepositBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 36, null, sViewsWithIds)
        );
    }

    private DirectDepositBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each index must match the slot given to the intended id above. For example, bindings[35]
        // is bottom_buttons and must be cast to DoubleButtonLayout, while bindings[28] is
        // transitNumber.
        super(
                bindingComponent,
                root,
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[9],
                (TextView) bindings[30],
                (DoubleButtonLayout) bindings[35],
                (TextView) bindings[16],
                (TextView) bindings[23],
                (TextView) bindings[33],
                (TextView) bindings[6],
                (TextView) bindings[24],
                (TextView) bindings[19],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[29],
                (TextView) bindings[26],
                (TextView) bindings[3],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[14]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // The root tag is cleared first, then setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Java sets this to -1 after the super call, and invalidateAll in the constructor then sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until the next executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables to bind, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
