/*
 * Binds the payment receipt form. VIEW_IDS places eleven layout ids at slots 6 to 16, mapBindings
 * fills a 17-slot array, and the private constructor passes thirteen of the slots to
 * CheckBoxFormBinding. The only binding work is a visibility refresh of five text views, which
 * runs when invalidateAll has set bit 1. This class has no setters, so nothing else marks it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import app.util.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentReceiptBinding extends CheckBoxFormBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      // Slots 0 to 5 are absent from this table; the constructor clears the tags of six views, the
      // root scroll view among them.
      ids.put(R.id.paymentLayout, 6);
      VIEW_IDS.put(R.id.addressUptodateCard, 7);
      VIEW_IDS.put(R.id.exclamation, 8);
      VIEW_IDS.put(R.id.addressUpToDateText, 9);
      VIEW_IDS.put(R.id.start_date_layout, 10);
      VIEW_IDS.put(R.id.start_date, 11);
      VIEW_IDS.put(R.id.end_date_layout, 12);
      VIEW_IDS.put(R.id.end_date, 13);
      VIEW_IDS.put(R.id.generate_receipts_layout, 14);
      VIEW_IDS.put(R.id.mailReceiptConfirmCheckbox, 15);
      VIEW_IDS.put(R.id.nextButton, 16);
   }

   public PaymentReceiptBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
   }

   private PaymentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // The casts must match the layout, because a slot holding another view type fails with
      // ClassCastException when the binding is created.
      super(bindingComponent, root, (TextView)views[9], (TextView)views[5], (TextView)views[2], (TextInputEditText)views[13], (TextInputLayout)views[12], (TextView)views[1], (AppCompatCheckBox)views[15], (TextView)views[3], (TextView)views[4], (Button)views[16], (NestedScrollView)views[0], (TextInputEditText)views[11], (TextInputLayout)views[10]);
      CardView addressUpToDateCard = (CardView)views[7];
      ImageView exclamation = (ImageView)views[8];
      LinearLayout generateReceiptsLayout = (LinearLayout)views[14];
      ConstraintLayout paymentLayout = (ConstraintLayout)views[6];
      this.subtitleText.setTag(null);
      this.captionText.setTag(null);
      this.labelText.setTag(null);
      this.errorText.setTag(null);
      this.noteText.setTag(null);
      this.scrollView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Taking and zeroing the flags under the lock lets a later invalidateAll set the bit
         // again without racing this pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll (and by the initial -1), so these five views are
      // refreshed after creation and after each full invalidation.
      if ((flags & 1L) != 0L) {
         ViewBindings.updateVisibility(this.subtitleText);
         ViewBindings.updateVisibility(this.captionText);
         ViewBindings.updateVisibility(this.labelText);
         ViewBindings.updateVisibility(this.errorText);
         ViewBindings.updateVisibility(this.noteText);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false because no observable fields are tracked, so a field change never requests a
      // rebind.
      return false;
   }
}
