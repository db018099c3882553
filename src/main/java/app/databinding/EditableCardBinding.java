/*
 * Binds a card whose look follows two nullable flags: selected picks the card's border drawable
 * and expanded picks the frame's background colour. Each setter stores its value, ORs its own bit
 * into dirtyFlags (1 for selected, 2 for expanded), notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. invalidateAll sets bit 4, which both masks treat as a change to both flags and
 * which also refreshes text visibility.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;

public final class EditableCardBinding extends CardDetailBinding3 {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      // Only the remove and edit views are found through this table. Slots 0 to 9 are filled by
      // mapBindings without it, and the constructor clears their tags afterwards.
      ids.put(R.id.remove, 10);
      VIEW_IDS.put(R.id.edit, 11);
   }

   public EditableCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
   }

   private EditableCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (CardView)views[1], (TextView)views[11], (TextView)views[3], (TextView)views[2], (TextView)views[9], (TextView)views[8], (TextView)views[10], (TextView)views[5], (TextView)views[4], (TextView)views[7], (TextView)views[6], (FrameLayout)views[0]);
      this.card.setTag(null);
      this.subtitle.setTag(null);
      this.dateLabel.setTag(null);
      this.amountView.setTag(null);
      this.countView.setTag(null);
      this.typeView.setTag(null);
      this.detailView.setTag(null);
      this.noteView.setTag(null);
      this.priceView.setTag(null);
      this.frame.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and zeroing inside the lock means a setter that runs during this pass sets a
         // fresh bit and gets its own later pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean selectedValue = this.selected;
      Boolean expandedValue = this.expanded;
      // Mask 5 fires on a selected change (bit 1) or a full invalidation (bit 4). For example,
      // flags 1 gives 1 & 5 = 1, so the border is recomputed, while flags 2 gives 0 and the card
      // is left alone.
      long selectedDirty = flags & 5L;
      Drawable cardBackground;
      if (selectedDirty != 0L) {
         // safeUnbox turns a null Boolean into false, so an unset flag shows the gray-bottom
         // border.
         boolean isSelected = ViewDataBinding.safeUnbox(selectedValue);
         if (selectedDirty != 0L) {
            long branchFlag;
            if (isSelected) {
               branchFlag = 16L;
            } else {
               branchFlag = 8L;
            }

            // Bits 16/8 and, below, 64/32 record in the local copy which branch was taken; they
            // are never written back to dirtyFlags.
            flags |= branchFlag;
         }

         if (isSelected) {
            cardBackground = AppCompatResources.getDrawable(this.card.getContext(), R.drawable.border_top_green_bottom_gray);
         } else {
            cardBackground = AppCompatResources.getDrawable(this.card.getContext(), R.drawable.border_bottom_gray);
         }
      } else {
         cardBackground = null;
      }

      long expandedDirty = flags & 6L;
      // The 0 default is never applied, because the frame is painted only under the same mask 6
      // that assigns a real colour.
      int frameColor = 0;
      if (expandedDirty != 0L) {
         boolean isExpanded = ViewDataBinding.safeUnbox(expandedValue);
         if (expandedDirty != 0L) {
            long branchFlag;
            if (isExpanded) {
               branchFlag = 64L;
            } else {
               branchFlag = 32L;
            }

            flags |= branchFlag;
         }

         if (isExpanded) {
            frameColor = ViewDataBinding.getColorFromResource(this.frame, android.R.color.white);
         } else {
            frameColor = ViewDataBinding.getColorFromResource(this.frame, R.color.grey_bg);
         }
      }

      if ((5L & flags) != 0L) {
         this.card.setBackground(cardBackground);
      }

      // Visibility is refreshed only on a full invalidation. setSelected and setExpanded never set
      // bit 4, so changing them leaves these eight views as they were.
      if ((4L & flags) != 0L) {
         ViewBindings.updateVisibility(this.subtitle);
         ViewBindings.updateVisibility(this.dateLabel);
         ViewBindings.updateVisibility(this.amountView);
         ViewBindings.updateVisibility(this.countView);
         ViewBindings.updateVisibility(this.typeView);
         ViewBindings.updateVisibility(this.detailView);
         ViewBindings.updateVisibility(this.noteView);
         ViewBindings.updateVisibility(this.priceView);
      }

      if ((flags & 6L) != 0L) {
         this.frame.setBackground(new ColorDrawable(frameColor));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setExpanded(Boolean expanded) {
      this.expanded = expanded;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public final void setSelected(Boolean selected) {
      this.selected = selected;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }
}
