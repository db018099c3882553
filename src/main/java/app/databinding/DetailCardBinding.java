/*
 * Binds an option card to two nullable Boolean states, expanded and selected, through a dirtyFlags
 * bit mask: 0x1 is expanded, 0x2 selected and 0x4 a full refresh. Each setter records its bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then resets the
 * card border, the container colour and text visibility for each group whose mask matches.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

public final
class DetailCardBinding
extends OptionCardBinding {

    /**
     * Every bit starts set, until the constructor's invalidateAll call replaces the value with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    public DetailCardBinding(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(
                component,
                rootView,
                10,
                null,
                null
            )
        );
    }

    private DetailCardBinding(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        // Slot order decides which view reaches which superclass field. Slot 1 is the CardView and
        // slot 0 the FrameLayout.
        super(
            component,
            rootView,
            (CardView) objects[1],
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

        this.optionCard.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.countText.setTag(null);
        this.subLabelText.setTag(null);
        this.optionContainer.setTag(null);
        // Tags the root with this binding after clearing the view tags, then schedules the first
        // full bind.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copies and clears the bits under the lock, so a setter that runs during this pass keeps
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean contentExpanded = this.mExpanded;
        Boolean selectedOption = this.mSelected;

        boolean isExpanded = false;
        boolean isSelected = false;

        Drawable defaultBackground = null;
        int contentContainerBackgroundColor = 0;

        // The border group runs for expanded or a full refresh (0x1 | 0x4).
        long expandedBackgroundGroup = dirtyFlags & 0x5L;
        if (expandedBackgroundGroup != 0) {

            // isExpanded only picks between the record bits 16 and 8. The border loaded below is
            // the gray bottom border in both cases.
            isExpanded = ViewDataBinding.safeUnbox(contentExpanded);
            if (expandedBackgroundGroup != 0) {
                dirtyFlags |= (isExpanded)? 16L: 8L;
            }

            defaultBackground = AppCompatResources.getDrawable(
                this.optionCard.getContext(),
                R.drawable.border_bottom_gray
            );
        }

        long selectedOptionGroup = dirtyFlags & 0x6L;
        if (selectedOptionGroup != 0) {

            // A null selection unboxes to false and so gets grey_bg.
            isSelected = ViewDataBinding.safeUnbox(selectedOption);
            if (selectedOptionGroup != 0) {
                dirtyFlags |= (isSelected)? 64L  : 32L;
            }

            contentContainerBackgroundColor = ViewDataBinding.getColorFromResource(
                this.optionContainer,
                (isSelected)? android.R.color.white: R.color.grey_bg
            );
        }

        // Uses the same mask as the group above, so defaultBackground has always been loaded by
        // the time it is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.optionCard.setBackground(defaultBackground);
        }

        // Visibility is refreshed only on a full refresh (0x4), never by a setter.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.updateVisibility(this.titleText);

            ViewBindings.updateVisibility(this.descriptionText);

            ViewBindings.updateVisibility(this.valueText);

            ViewBindings.updateVisibility(this.labelText);

            ViewBindings.updateVisibility(this.hintText);

            ViewBindings.updateVisibility(this.errorText);

            ViewBindings.updateVisibility(this.countText);

            ViewBindings.updateVisibility(this.subLabelText);
        }

        // Example: setSelected(true) sets 0x2, mask 0x6 matches, and the container gets a new
        // white ColorDrawable while the border and visibility groups are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.optionContainer.setBackground(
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
            // Assigning drops pending setter bits, which is harmless because masks 0x5 and 0x6
            // both include 0x4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Observes no fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            // Bit 0x1 falls only in mask 0x5, so only the card border is reapplied.
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0x6, so only the container colour is recomputed.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }
}
