/*
 * Binds the optional-benefit termination form, where five values set through setters drive a
 * title, a subtitle, an amount text, the visibility of an included card and a pair of radio
 * buttons. Each setter stores its value, ORs its own dirty bit, notifies observers and schedules a
 * rebind. executeBindings() copies and clears the flags, updates only the views whose bit or the
 * full-rebind bit 64 is set, and then runs the card's pending bindings. A change inside the card
 * sets bit 1, which matches none of those masks, so it refreshes only the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;
import ca.belletro.ab.common.view.DoubleButtonLayout;

/** Derived ClaimReviewBinding for optional-benefit termination. */
public final class TerminationOptionalBenefitBinding extends ClaimReviewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 card, 2 subtitle, 4 amount, 8 loading, 16 title, 32 enabled, 64 full rebind.
     */
    public long mDirtyFlags;

    public TerminationOptionalBenefitBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots, one more than the highest index, 28, used for the full button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private TerminationOptionalBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the included card binding built from sIncludes; slot 0 is the root scroll
        // view, cleared below without being kept in a field.
        super(bindingComponent, root, (LinearLayout) bindings[17], (LinearLayout) bindings[3], (CardTextBinding2) bindings[8], (DoubleButtonLayout) bindings[26], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[15], (Button) bindings[18], (Button) bindings[28], (Button) bindings[27], (TextView) bindings[9], (Button) bindings[19], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioGroup) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[23], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.secondLayout.setTag(null);
        CardTextBinding2 receiptuploadlayout = this.terminationCard;
        if (receiptuploadlayout != null) {
            // Registers this binding as the included binding's parent, so changes in it are routed
            // back here through onFieldChange().
            setContainedBinding(receiptuploadlayout);
        }
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdText.setTag(null);
        this.firstText.setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setLoading(boolean z) {
        this.mLoading = z;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setAmount(String str) {
        this.mAmount = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone makes every mask in executeBindings() match, so all bound views are
            // refreshed.
            this.mDirtyFlags = 64L;
        }
        // The card is invalidated as well, so its contents are rebound when executeBindingsOn
        // reaches it.
        this.terminationCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.terminationCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean pendingReviewRowsTitleVisibility;
        int visibility;
        String subtitle;
        String subtitle2;
        String title;
        String amount;
        Boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read after the flags are taken, so a setter running in between is seen now
        // and also leaves its bit for one more pass.
        subtitle = this.mSubtitle;
        subtitle2 = this.mAmount;
        pendingReviewRowsTitleVisibility = this.mLoading;
        title = this.mTitle;
        enabled = this.mEnabled;
        boolean enabled2 = false;
        boolean notEnabled = false;
        // Mask 72 is loading bit 8 plus full bit 64. Example: setLoading(true) leaves flags 8, so
        // visibility becomes 0 (View.VISIBLE) and no other mask matches; with false it would be 8
        // (View.GONE).
        if ((dirtyFlags & 72) != 0) {
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= pendingReviewRowsTitleVisibility ? 256L : 128L;
            }
            visibility = pendingReviewRowsTitleVisibility ? 0 : 8;
        } else {
            // This value is never applied, since the card visibility is only set under the same
            // mask.
            visibility = 0;
        }
        // Mask 80 is title bit 16 plus 64; the local named amount carries mTitle, not mAmount.
        if ((dirtyFlags & 80) != 0) {
            amount = title;
        } else {
            amount = null;
        }
        // Mask 96 is enabled bit 32 plus 64. safeUnbox turns a null mEnabled into false, so
        // enabled2 is false and notEnabled true.
        if ((dirtyFlags & 96) != 0) {
            enabled2 = ViewDataBinding.safeUnbox(enabled);
            notEnabled = ViewDataBinding.safeUnbox(!enabled2);
        }
        if ((dirtyFlags & 72) != 0) {
            this.terminationCard.getRoot().setVisibility(visibility);
        }
        // Mask 66 is subtitle bit 2 plus 64.
        if ((dirtyFlags & 66) != 0) {
            TextBindingAdapter.setText(this.eighthText, subtitle);
        }
        // Mask 68 is amount bit 4 plus 64; subtitle2 holds mAmount.
        if ((dirtyFlags & 68) != 0) {
            this.ninthText.setText(subtitle2);
        }
        if ((dirtyFlags & 96) != 0) {
            // The first radio is checked when the flag is false, the second when it is true.
            CompoundButton yesButton = this.firstRadio;
            // setChecked is skipped when the button already has the wanted state.
            if (yesButton.isChecked() != notEnabled) {
                yesButton.setChecked(notEnabled);
            }
            CompoundButton noButton = this.secondRadio;
            if (noButton.isChecked() != enabled2) {
                noButton.setChecked(enabled2);
            }
        }
        if ((dirtyFlags & 64) != 0) {
            // Runs only on a full rebind, because no setter sets bit 64.
            ViewBindings.updateVisibility(this.thirdText);
        }
        if ((dirtyFlags & 80) != 0) {
            this.firstText.setText(amount);
        }
        // Runs on every pass, whatever bits were set, so changes reported by the card through bit
        // 1 are applied here.
        executeBindingsOn(this.terminationCard);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // Only the card, local field 0, is observed; a field-id-0 change sets bit 1 and returns
        // true, any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        CardTextBinding2 cardTextBinding2 = (CardTextBinding2) obj;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include inside the view at slot 3 becomes the CardTextBinding2 in slot 8.
        sIncludes.setIncludes(3, new String[] { "termination_optional_benefit_info_box" }, new int[] { 8 }, new int[] { ca.belletro.ab.R.layout.termination_optional_benefit_info_box });
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 to 28, after the included binding.
        sViewsWithIds.put(ca.belletro.ab.R.id.header, 9);
        sViewsWithIds.put(ca.belletro.ab.R.id.monthlyRateCardView, 10);
        sViewsWithIds.put(ca.belletro.ab.R.id.coverage_top_item_title, 11);
        sViewsWithIds.put(ca.belletro.ab.R.id.divider, 12);
        sViewsWithIds.put(ca.belletro.ab.R.id.coverage_middle_item_title, 13);
        sViewsWithIds.put(ca.belletro.ab.R.id.coverageCardView, 14);
        sViewsWithIds.put(ca.belletro.ab.R.id.coverage_top_item_title2, 15);
        sViewsWithIds.put(ca.belletro.ab.R.id.coverage_top_item_subtitle2, 16);
        sViewsWithIds.put(ca.belletro.ab.R.id.MonthlyRate, 17);
        sViewsWithIds.put(ca.belletro.ab.R.id.decreaseMonthlyRate, 18);
        sViewsWithIds.put(ca.belletro.ab.R.id.incrementMonthlyRate, 19);
        sViewsWithIds.put(ca.belletro.ab.R.id.eligibleCoverageCardView, 20);
        sViewsWithIds.put(ca.belletro.ab.R.id.eligible_coverage_label, 21);
        sViewsWithIds.put(ca.belletro.ab.R.id.eligible_coverage_amount_label, 22);
        sViewsWithIds.put(ca.belletro.ab.R.id.smokerStatusContainer, 23);
        sViewsWithIds.put(ca.belletro.ab.R.id.smokerRadioGroup, 24);
        sViewsWithIds.put(ca.belletro.ab.R.id.smoker_status, 25);
        sViewsWithIds.put(ca.belletro.ab.R.id.buttons, 26);
        sViewsWithIds.put(ca.belletro.ab.R.id.full_cancel_button, 27);
        sViewsWithIds.put(ca.belletro.ab.R.id.full_button, 28);
    }
}
