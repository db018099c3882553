/*
 * Binds a pre-authorized payment screen to its views and to one boolean, the expired state. The
 * screen shows info cards, cardholder and bank account details, schedule fields and an included
 * direct deposit card. The constructor maps a 39-slot array that holds the nested CardTextBinding,
 * registers that binding as contained and requests a pass. setExpired marks bit 0x2, invalidateAll
 * sets 0x4 and invalidates the nested binding, and a change reported by the nested binding marks
 * 0x1. executeBindings applies the expired state to the nested card's subtitle, copies the remove
 * link's visibility onto the icon after a full invalidation, and runs the nested binding's pass
 * every time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.payment.views.fragments.preauthorized.ExpiredCreditCardInfoLayout;
import ca.belletro.ab.payment.views.fragments.preauthorized.UpdateInfoCardLayout;

public final class PaymentMethodBindingImpl extends PreauthorizedPaymentBinding {

    /**
     * Declares the one included layout: inside the view at slot 1, the direct deposit layout fills
     * slot 3 and becomes the nested binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 4 to 38; slots 0 to 2 are the tagged root scroll view, footer container and
     * icon, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"update_direct_depsoit_info"},
            new int[] {3},
            new int[] {R.layout.update_direct_depsoit_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.infoCardsLayout, 5);
        sViewsWithIds.put(R.id.infoCard, 6);
        sViewsWithIds.put(R.id.expiredCardInfoCard, 7);
        sViewsWithIds.put(R.id.formCard, 8);
        sViewsWithIds.put(R.id.formContainer, 9);
        sViewsWithIds.put(R.id.formTitle, 10);
        sViewsWithIds.put(R.id.editPayment, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.holderNameTitle, 13);
        sViewsWithIds.put(R.id.holderName, 14);
        sViewsWithIds.put(R.id.cardSpecificDataContainer, 15);
        sViewsWithIds.put(R.id.paymentMethodTitle, 16);
        sViewsWithIds.put(R.id.paymentMethod, 17);
        sViewsWithIds.put(R.id.cardNumberTitle, 18);
        sViewsWithIds.put(R.id.cardNumber, 19);
        sViewsWithIds.put(R.id.bankAccountSpecificDataContainer, 20);
        sViewsWithIds.put(R.id.institutionTitle, 21);
        sViewsWithIds.put(R.id.institution, 22);
        sViewsWithIds.put(R.id.transitNumberTitle, 23);
        sViewsWithIds.put(R.id.transitNumber, 24);
        sViewsWithIds.put(R.id.institutionNumberTitle, 25);
        sViewsWithIds.put(R.id.institutionNumber, 26);
        sViewsWithIds.put(R.id.accountNumberTitle, 27);
        sViewsWithIds.put(R.id.accountNumber, 28);
        sViewsWithIds.put(R.id.effectiveDateTitle, 29);
        sViewsWithIds.put(R.id.effectiveDate, 30);
        sViewsWithIds.put(R.id.frequencyTitle, 31);
        sViewsWithIds.put(R.id.frequency, 32);
        sViewsWithIds.put(R.id.nextWithdrawalDateTitle, 33);
        sViewsWithIds.put(R.id.nextWithdrawalDate, 34);
        sViewsWithIds.put(R.id.nexttWithdrawalAmountTitle, 35);
        sViewsWithIds.put(R.id.nextWithdrawalAmount, 36);
        sViewsWithIds.put(R.id.btnSwitch, 37);
        sViewsWithIds.put(R.id.removeLink, 38);
    }

    public PaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slot 3 receive a binding object rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 8, 9, 12, 16, 18, 21, 23, 25, 27, 31, 33 and 35 are mapped but not forwarded to
        // the superclass.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[28]
            , (CardTextBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (ExpiredCreditCardInfoLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (UpdateInfoCardLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            );
        // link the included layout back to this binding
        ViewDataBinding paymentInfoBinding = this.paymentInfo;
        // Registers this binding as the nested card's container; its pass is then driven from here
        // through executeBindingsOn.
        if (paymentInfoBinding != null) {
            setContainedBinding(paymentInfoBinding);
        }
        this.icon.setTag(null);
        this.scrollView.setTag(null);
        this.footerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x4, dropping the initial -1, and invalidates the nested card, so the
        // first pass copies the icon visibility and binds the card.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot; a later setExpired marks 0x2 again and schedules another
        // pass with the new value.
        boolean isExpiredState = this.isExpiredState;
        // Starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the state is not expired.
        int statusTextVisibility = 0;

        // Either a setExpired call (0x2) or a full invalidation (0x4) recomputes the subtitle
        // visibility. Example: setExpired(false) gives flags 0x2, so the subtitle becomes GONE and
        // the icon step is skipped; setExpired(true) leaves it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= isExpiredState ? 16L : 8L;
            // the status text is only shown in the expired state
            if (!isExpiredState) {
                statusTextVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.paymentInfo.subtitleView.setVisibility(statusTextVisibility);
        }
        // Only invalidateAll sets 0x4, so the icon is updated on the first pass and after full
        // invalidations, never after setExpired alone.
        if ((dirtyFlags & 0x4L) != 0) {
            // the icon follows the remove link's visibility
            this.icon.setVisibility(this.updateDetail.getVisibility());
        }
        // Runs on every pass whatever the flags, so the nested card applies its own pending
        // changes after its subtitle has been set here.
        executeBindingsOn(paymentInfo);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the nested card has unapplied changes, so a pending child keeps the
        // whole screen pending.
        if (paymentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending 0x1 or 0x2; 0x4 alone still passes the
            // 0x6 test, so the expired state is reapplied.
            mDirtyFlags = 0x4L;
        }
        paymentInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Local field 0 is the nested card; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return paymentInfo((CardTextBinding) variable, fieldId);
        }
        return false;
    }
    private boolean paymentInfo(CardTextBinding paymentInfo, int fieldId) {
        switch (fieldId) {
            // 0: every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Any change of the included card sets bit 0x1, which no step in executeBindings()
                        // reads, so it only keeps the binding pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Property ids other than 0 from the nested card do not mark this binding dirty.
        return false;
    }

    @Override
    public final void setExpired(boolean IsExpiredState) {
        // Stored before the flag is set, so the pass requested below reads the new value.
        isExpiredState = IsExpiredState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
