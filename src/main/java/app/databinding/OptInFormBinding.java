/*
 * Binds an opt-in form card whose view visibility comes from five nullable properties. Each setter
 * stores its value in a superclass field and ORs one dirty bit (0x1, 0x2, 0x4, 0x8 or 0x10). It
 * then notifies its property id and requests a rebind. invalidateAll sets 0x20, which every mask
 * in executeBindings includes. executeBindings snapshots and clears the mask, unboxes only the
 * values whose bits are set, and pushes them onto the views tied to those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class OptInFormBinding extends DetailsCardBinding  {

    /**
     * Id lookups for slots 13 to 21 of the 22-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opt_in_warning, 13);
        sViewsWithIds.put(R.id.form, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.subtitle, 16);
        sViewsWithIds.put(R.id.drop_down_individual, 17);
        sViewsWithIds.put(R.id.btn_search, 18);
        sViewsWithIds.put(R.id.benefitLimitationLayout, 19);
        sViewsWithIds.put(R.id.benefitLimitationMessage, 20);
        sViewsWithIds.put(R.id.empty_text, 21);
    }

    public OptInFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private OptInFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DetailsCardBinding's parameter order; slot 0, the NestedScrollView
        // root, is passed thirteenth as the scroll container.
        super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[18]
        , (ca.belletro.ab.common.view.DropDown) bindings[17]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
        this.cardContainer.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailsLayout.setTag(null);
        this.scrollContainer.setTag(null);
        this.rowOneText.setTag(null);
        this.rowTwoText.setTag(null);
        this.rowFourText.setTag(null);
        this.rowFiveText.setTag(null);
        this.rowSixText.setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Each mask in executeBindings (0x21, 0x22, 0x24,
                // 0x28, 0x30) includes it, so one pass reapplies every property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setCollapsedHeight(@Nullable Integer CollapsedHeight) {
        // Uses bit 0x10 and property id 2; executeBindings reads this value as maxHeight under the
        // mask 0x30.
        mCollapsedHeight = CollapsedHeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setExpandedHeight(@Nullable Integer ExpandedHeight) {
        // Stored in mMaxHeight, which executeBindings reads as expandedHeight under the mask 0x22.
        this.mMaxHeight = ExpandedHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters that run during the pass queue bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, after the snapshot. mMaxHeight feeds expandedHeight and
        // mCollapsedHeight feeds maxHeight.
        java.lang.Boolean isDismissible = this.mDismissible;
        java.lang.Integer expandedHeight = this.mMaxHeight;
        java.lang.Boolean isSelectable = this.mSelectable;
        java.lang.Integer endMargin = this.mEndMargin;
        java.lang.Integer maxHeight = this.mCollapsedHeight;

        boolean isDismissibleJavaLangBooleanFalse = false;
        int expandedHeightValueInt0 = 0;
        boolean isSelectableJavaLangBooleanFalse = false;
        int endMarginValueInt0 = 0;
        int maxHeightValueInt0 = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox gives false for a null Boolean.
            isDismissibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isDismissible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null Integer leaves the default of 0.
            if (expandedHeight != null) {
                expandedHeightValueInt0 = expandedHeight;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            isSelectableJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isSelectable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (endMargin != null) {
                endMarginValueInt0 = endMargin;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (maxHeight != null) {
                maxHeightValueInt0 = maxHeight;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The unboxed collapsed height goes straight to setVisibility. For example, null gives
            // 0, which is View.VISIBLE, and 8 would be View.GONE.
            this.cardContainer.setVisibility(maxHeightValueInt0);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs only after setSelectable or a full rebind (bit 0x4 or 0x20).
            ViewBindings.setVisible(this.primaryButton, isSelectableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindings.setVisible(this.secondaryButton, isDismissibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Four views share the expanded-height value as their visibility;
            // setExpandedHeight(null) sets all four to 0.
            this.actionsLayout.setVisibility(expandedHeightValueInt0);
            this.labelText.setVisibility(expandedHeightValueInt0);
            this.valueText.setVisibility(expandedHeightValueInt0);
            this.rowSixText.setVisibility(expandedHeightValueInt0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These two rows depend on no property, so they are refreshed only on a full rebind
            // (0x20).
            ViewBindings.updateVisibility(this.rowOneText);
            ViewBindings.updateVisibility(this.rowTwoText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Driven by the value stored by setMaxLines (bit 0x8).
            this.rowFourText.setVisibility(endMarginValueInt0);
            this.rowFiveText.setVisibility(endMarginValueInt0);
        }
    }
    @Override
    public void setSelectable(@Nullable Boolean Selectable) {
        // Uses bit 0x4 and property id 14; executeBindings reads it under the mask 0x24.
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setDismissible(@Nullable Boolean Dismissible) {
        // Uses bit 0x1 and property id 15; executeBindings reads it under the mask 0x21.
        this.mDismissible = Dismissible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setMaxLines(@Nullable Integer MaxLines) {
        // Stores into mEndMargin with bit 0x8 and property id 28; executeBindings reads it under
        // the mask 0x28.
        this.mEndMargin = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
