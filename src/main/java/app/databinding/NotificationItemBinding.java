/*
 * Binds a notification row. VIEW_IDS maps eight layout ids to slots 1 to 8, and mapBindings fills
 * a nine-slot array with the root constraint layout at slot 0. Six of the slots go to
 * CheckBoxItemBinding as the check box, icon and text views. No values are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class NotificationItemBinding extends CheckBoxItemBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.titlePanel, 1);
      VIEW_IDS.put(R.id.icon, 2);
      VIEW_IDS.put(R.id.title, 3);
      VIEW_IDS.put(R.id.date, 4);
      VIEW_IDS.put(R.id.descriptionPanel, 5);
      VIEW_IDS.put(R.id.description, 6);
      VIEW_IDS.put(R.id.chkBox, 7);
      VIEW_IDS.put(R.id.dep_dec_link, 8);
   }

   public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
   }

   private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Argument order follows the superclass constructor, not slot order: slot 7, the check box,
      // comes first.
      super(bindingComponent, root, (MaterialCheckBox)views[7], (TextView)views[4], (TextView)views[8], (TextView)views[6], (ImageView)views[2], (TextView)views[3]);
      LinearLayout descriptionPanel = (LinearLayout)views[5];
      LinearLayout titlePanel = (LinearLayout)views[1];
      ((ConstraintLayout)views[0]).setTag(null);
      // The binding is stored on the root under R.id.dataBinding so it can be found again from the
      // root view.
      root.setTag(R.id.dataBinding, this);
      // Sets the flag to 1 so hasPendingBindings reports true until the first executeBindings.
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
      return false;
   }
}
