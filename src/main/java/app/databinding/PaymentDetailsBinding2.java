/*
 * Connects a 38-slot layout to its binding. The public constructor has mapBindings fill an array
 * from the root's view tree using the id table. The private constructor casts twenty-seven entries
 * and passes them to the superclass, and eleven title and container views are only type-checked.
 * It then clears the scroll view's tag, registers the binding on the root, and calls
 * invalidateAll, which sets the dirty bit under the instance lock and requests a rebind.
 * executeBindings only clears that bit, so this binding writes no values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.AcknowledgementAndConsentLayout;

public final class PaymentDetailsBinding2 extends app.databinding.AcknowledgementBindingBase {

    /**
     * Pairs each view id with its slot in the mapped array. Ids run from 1 to 37 with no gaps, and
     * slot 0 is left to be filled from a view tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.belletro.ab.R.id.header, 1);
        sViewsWithIds.put(ca.belletro.ab.R.id.subHeader, 2);
        sViewsWithIds.put(ca.belletro.ab.R.id.description, 3);
        sViewsWithIds.put(ca.belletro.ab.R.id.formContainer, 4);
        sViewsWithIds.put(ca.belletro.ab.R.id.holderNameTitle, 5);
        sViewsWithIds.put(ca.belletro.ab.R.id.holderName, 6);
        sViewsWithIds.put(ca.belletro.ab.R.id.paymentMethodTitle, 7);
        sViewsWithIds.put(ca.belletro.ab.R.id.paymentMethod, 8);
        sViewsWithIds.put(ca.belletro.ab.R.id.cardSpecificDataContainer, 9);
        sViewsWithIds.put(ca.belletro.ab.R.id.cardNumberTitle, 10);
        sViewsWithIds.put(ca.belletro.ab.R.id.cardNumber, 11);
        sViewsWithIds.put(ca.belletro.ab.R.id.cardExpiryTitle, 12);
        sViewsWithIds.put(ca.belletro.ab.R.id.cardExpiry, 13);
        sViewsWithIds.put(ca.belletro.ab.R.id.cvvTitle, 14);
        sViewsWithIds.put(ca.belletro.ab.R.id.cvv, 15);
        // In this block each title id sits in the slot just before its value id; for example
        // cvvTitle is at 14 and cvv is at 15.
        sViewsWithIds.put(ca.belletro.ab.R.id.bankAccountSpecificDataContainer, 16);
        sViewsWithIds.put(ca.belletro.ab.R.id.institutionTitle, 17);
        sViewsWithIds.put(ca.belletro.ab.R.id.institution, 18);
        sViewsWithIds.put(ca.belletro.ab.R.id.transitNumberTitle, 19);
        sViewsWithIds.put(ca.belletro.ab.R.id.transitNumber, 20);
        sViewsWithIds.put(ca.belletro.ab.R.id.institutionNumberTitle, 21);
        sViewsWithIds.put(ca.belletro.ab.R.id.institutionNumber, 22);
        sViewsWithIds.put(ca.belletro.ab.R.id.accountNumberTitle, 23);
        sViewsWithIds.put(ca.belletro.ab.R.id.accountNumber, 24);
        sViewsWithIds.put(ca.belletro.ab.R.id.effectiveDateTitle, 25);
        sViewsWithIds.put(ca.belletro.ab.R.id.effectiveDate, 26);
        sViewsWithIds.put(ca.belletro.ab.R.id.frequencyTitle, 27);
        sViewsWithIds.put(ca.belletro.ab.R.id.frequency, 28);
        sViewsWithIds.put(ca.belletro.ab.R.id.nextWithdrawalDateTitle, 29);
        sViewsWithIds.put(ca.belletro.ab.R.id.nextWithdrawalDate, 30);
        sViewsWithIds.put(ca.belletro.ab.R.id.firstWithdrawalAmountTitle, 31);
        sViewsWithIds.put(ca.belletro.ab.R.id.firstWithdrawalAmount, 32);
        sViewsWithIds.put(ca.belletro.ab.R.id.subsWithdrawalAmountTitle, 33);
        sViewsWithIds.put(ca.belletro.ab.R.id.subsWithdrawalAmount, 34);
        sViewsWithIds.put(ca.belletro.ab.R.id.padMatchingddTitle, 35);
        sViewsWithIds.put(ca.belletro.ab.R.id.padMatchingdd, 36);
        // ackContainer takes the last slot, 37, and that slot sets the array size of 38 passed to
        // mapBindings.
        sViewsWithIds.put(ca.belletro.ab.R.id.ackContainer, 37);
    }

    /**
     * Every bit is set when the field is initialised, and the constructor's call to invalidateAll
     * then lowers it to 1L.
     */
    public long mDirtyFlags = -1L;

    public PaymentDetailsBinding2 (
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root ) {
        // 38 is the highest slot, 37, plus one; lowering it would leave ackContainer without a
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private PaymentDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order. Most
        // of the arguments are TextViews, so a swap would still compile and would bind the wrong
        // view at runtime.
        super(bindingComponent, root,
            (TextView) bindings[24],
            (AcknowledgementAndConsentLayout) bindings[37],
            (LinearLayout) bindings[16],
            (TextView) bindings[13],
            (TextView) bindings[11],
            (LinearLayout) bindings[9],
            (TextView) bindings[15],
            (TextView) bindings[3],
            (TextView) bindings[26],
            (TextView) bindings[25],
            (TextView) bindings[32],
            (TextView) bindings[31],
            (TextView) bindings[28],
            (TextView) bindings[1],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[18],
            (TextView) bindings[22],
            (TextView) bindings[30],
            (TextView) bindings[36],
            (TextView) bindings[35],
            (TextView) bindings[8],
            (NestedScrollView) bindings[0],
            (TextView) bindings[2],
            (TextView) bindings[34],
            (TextView) bindings[33],
            (TextView) bindings[20]);
        // Views without a binding field; the casts still check their types.
        TextView accountNumberTitle = (TextView) bindings[23];
        TextView cardExpiryTitle = (TextView) bindings[12];
        TextView cardNumberTitle = (TextView) bindings[10];
        TextView cvvTitle = (TextView) bindings[14];
        LinearLayout formContainer = (LinearLayout) bindings[4];
        TextView frequencyTitle = (TextView) bindings[27];
        TextView institutionNumberTitle = (TextView) bindings[21];
        TextView institutionTitle = (TextView) bindings[17];
        TextView nextWithdrawalDateTitle = (TextView) bindings[29];
        TextView paymentMethodTitle = (TextView) bindings[7];
        TextView transitNumberTitle = (TextView) bindings[19];
        // Clears the tag that mapBindings used to find the slot-0 scroll view, since the inherited
        // field now holds that view.
        this.scrollView.setTag(null);
        // Stores this binding on the root so it can be retrieved later from that view.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        int fieldId, java.lang.Object object) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only resets the dirty bit and sets no view values. As a result,
            // hasPendingBindings turns false once the rebind that invalidateAll requested has run.
            mDirtyFlags = 0L;
        }
    }

}
