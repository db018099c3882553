/*
 * Binds the contact information screen. A static table maps each layout view id to a slot index,
 * the public constructor has ViewDataBinding.mapBindings fill an 18-slot array, and the private
 * constructor casts the slots and hands nine of them to DoubleButtonBinding2. Nothing is bound
 * from data, so the dirty-flag cycle only marks and clears state: invalidateAll sets the flag and
 * requests a rebind, and executeBindings resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class ContactInfoBinding extends DoubleButtonBinding2 {
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, so a new
    * binding reports pending work until its first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.titleTv, 1);
      VIEW_IDS.put(R.id.titleTextTv, 2);
      VIEW_IDS.put(R.id.subtitleTv, 3);
      VIEW_IDS.put(R.id.divider, 4);
      VIEW_IDS.put(R.id.address_title, 5);
      VIEW_IDS.put(R.id.address, 6);
      VIEW_IDS.put(R.id.divider2, 7);
      VIEW_IDS.put(R.id.home_phone_title, 8);
      VIEW_IDS.put(R.id.homePhone, 9);
      VIEW_IDS.put(R.id.work_phone_title, 10);
      VIEW_IDS.put(R.id.workPhone, 11);
      VIEW_IDS.put(R.id.cell_phone_title, 12);
      VIEW_IDS.put(R.id.cellPhone, 13);
      VIEW_IDS.put(R.id.divider3, 14);
      VIEW_IDS.put(R.id.email_title, 15);
      VIEW_IDS.put(R.id.emailId, 16);
      VIEW_IDS.put(R.id.doubleButton, 17);
   }

   public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
      // The array size 18 covers slot 0, the root scroll view, plus slots 1 to 17 from VIEW_IDS.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
   }

   private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (TextView)views[6], (TextView)views[13], (DoubleButtonLayout)views[17], (TextView)views[16], (TextView)views[9], (TextView)views[3], (TextView)views[2], (TextView)views[1], (TextView)views[11]);
      TextView addressTitle = (TextView)views[5];
      TextView cellPhoneTitle = (TextView)views[12];
      View divider = (View)views[4];
      View divider2 = (View)views[7];
      View divider3 = (View)views[14];
      TextView emailTitle = (TextView)views[15];
      TextView homePhoneTitle = (TextView)views[8];
      TextView workPhoneTitle = (TextView)views[10];
      ((ScrollView)views[0]).setTag(null);
      // Storing the binding under R.id.dataBinding lets it be looked up later from the root view
      // alone.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
      // Returns false because this binding observes no fields, so no field change can mark it
      // dirty.
      return false;
   }
}
