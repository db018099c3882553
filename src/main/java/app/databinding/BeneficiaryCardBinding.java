/*
 * Binds a card layout to three nullable Boolean states (expanded, selected and highlighted) by
 * choosing the card border, a container colour and two text colours. Each setter stores its value,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose group mask matches. Bit 0x1 is expanded,
 * 0x2 selected, 0x4 highlighted and 0x8 a full refresh, so a mask such as 0xd reruns a group when
 * expanded changes, when highlighted changes, or on a full refresh.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;

public final class BeneficiaryCardBinding
extends SummaryCardBinding5 {

    /**
     * Sends the two action view ids to slots 10 and 11 of the twelve-slot array that mapBindings
     * fills and the private constructor reads by index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.edit_beneficiary, 10);
        viewIdMap.put(R.id.delete_beneficiary, 11);
    }

    /**
     * Pending-change bits. Every bit starts set, until the constructor's invalidateAll call
     * replaces the value with 0x8.
     */
    public long dirtyFlags = -1L;

    public BeneficiaryCardBinding(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 12, null, viewIdMap)
        );
    }

    private BeneficiaryCardBinding(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        // Slots are handed over by position, so the index order here must match the superclass
        // parameters: slot 1 is the CardView, slots 10 and 11 are the action views, and slot 0 is
        // the FrameLayout.
        super(
            component,
            rootView,
            (CardView) objects[1],
            (TextView) objects[11],
            (TextView) objects[10],
            (TextView) objects[3],
            (TextView) objects[2],
            (TextView) objects[9],
            (TextView) objects[8],
            (TextView) objects[5],
            (TextView) objects[4],
            (TextView) objects[7],
            (TextView) objects[6],
            (FrameLayout) objects[0]
        );

        // Clears the tags on the bound views, then marks the root with this binding so it can be
        // looked up from the view.
        this.summaryCard.setTag(null);
        this.amountText.setTag(null);
        this.dueText.setTag(null);
        this.statusText.setTag(null);
        this.balanceText.setTag(null);
        this.dateText.setTag(null);
        this.detailText.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        this.contentContainer.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, since dirtyFlags becomes 0x8.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copies and clears the bits in one locked step. A setter that runs during binding then
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean contentExpanded = this.mExpanded;
        Boolean selectedOption = this.mSelected;
        Boolean savingsBalance = this.mHighlighted;

        boolean isSelected = false;
        boolean isNestedAmount = false;

        int valueTextColor = 0;
        int footerTextColor = 0;

        int contentContainerBackgroundColor = 0;

        Drawable savingsBackground = null;
        Drawable defaultBackground = null;

        // The selection group runs when selected changed or on a full refresh (0x2 | 0x8).
        long selectedOptionGroup = dirtyFlags & 0xaL;
        if (selectedOptionGroup != 0) {

            // safeUnbox turns a null Boolean into false, so an unset selection gets grey_bg. The
            // 0x800 and 0x400 bits only record the branch taken and are not read again.
            isSelected = ViewDataBinding.safeUnbox(selectedOption);
            if (selectedOptionGroup != 0) {
                dirtyFlags |= (isSelected)? 0x800L: 0x400L;
            }

            contentContainerBackgroundColor = ViewDataBinding.getColorFromResource(
                this.contentContainer,
                (isSelected)? android.R.color.white: R.color.grey_bg
            );
        }

        // Mask 0xd means that a change to expanded alone also rereads highlighted, which the
        // border choice below depends on.
        long savingsBalanceGroup = dirtyFlags & 0xdL;
        if (savingsBalanceGroup != 0) {

            isNestedAmount = ViewDataBinding.safeUnbox(savingsBalance);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= (isNestedAmount)? 0x20L: 0x10L;
                dirtyFlags |= (isNestedAmount)? 0x80L: 0x40L;
            }

            // Only a highlighted card sets 0x1000, and that bit is the sole gate for computing
            // defaultBackground. An unhighlighted card therefore never loads the expanded borders.
            if (!isNestedAmount) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            if ((dirtyFlags & 0xcL) != 0) {
                // Text colours are set only under mask 0xc: black when highlighted, the error
                // colour when it is false or null.
                valueTextColor = (isNestedAmount)?
                    ViewDataBinding.getColorFromResource(this.totalText, R.color.black):
                    ViewDataBinding.getColorFromResource(this.totalText, R.color.abc_text_error);

                footerTextColor = (isNestedAmount)?
                    ViewDataBinding.getColorFromResource(this.footerText, R.color.black):
                    ViewDataBinding.getColorFromResource(this.footerText, R.color.abc_text_error);
            }
        }

        long expandedBackgroundGroup = dirtyFlags & 0x1000L;
        if (expandedBackgroundGroup != 0) {

            boolean isExpanded = ViewDataBinding.safeUnbox(contentExpanded);
            if (expandedBackgroundGroup != 0) {
                dirtyFlags |= (isExpanded)? 0x200L: 0x100L;
            }

            // Example: highlighted true with expanded true gives the green-top, gray-bottom
            // border. Highlighted true with expanded false or null gives the gray bottom border
            // alone.
            defaultBackground = (isExpanded)?
                AppCompatResources.getDrawable(
                    this.summaryCard.getContext(),
                    R.drawable.border_top_green_bottom_gray
                ):
                AppCompatResources.getDrawable(
                    this.summaryCard.getContext(),
                    R.drawable.border_bottom_gray
                );
        }

        // When highlighted is false, defaultBackground is still null here, because 0x1000 was not
        // set.
        if ((dirtyFlags & 0xdL) != 0) {
            // A red border replaces the default background when not highlighted
            savingsBackground = (!isNestedAmount)?
                AppCompatResources.getDrawable(
                    this.summaryCard.getContext(),
                    R.drawable.border_bottom_red_top_red
                ):
                defaultBackground;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.summaryCard.setBackground(savingsBackground);
        }

        // Visibility is refreshed only on a full refresh (bit 0x8). No setter reaches this block.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.updateVisibility(this.amountText);

            ViewBindings.updateVisibility(this.dueText);

            ViewBindings.updateVisibility(this.statusText);

            ViewBindings.updateVisibility(this.balanceText);

            ViewBindings.updateVisibility(this.dateText);

            ViewBindings.updateVisibility(this.detailText);

            ViewBindings.updateVisibility(this.totalText);

            ViewBindings.updateVisibility(this.footerText);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.totalText.setTextColor(valueTextColor);

            this.footerText.setTextColor(footerTextColor);
        }

        // A new ColorDrawable is built on each pass through this group. For example, selected true
        // uses the platform white, and false or null uses grey_bg.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentContainer.setBackground(
                new ColorDrawable(contentContainerBackgroundColor)
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending setter bits. That is harmless, because
            // every group mask includes 0x8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Returns false because this binding observes no fields, so a field change never marks it
        // dirty.
        return false;
    }

    @Override
    public final void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            // Bit 0x1 is covered only by mask 0xd, so changing expanded reruns the border choice
            // but not the colours or visibility.
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xa, so a selection change recolours just the container.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setHighlighted(@Nullable Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so a highlight change updates the card border
            // and both text colours.
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(18);
        requestRebind();
    }
}
