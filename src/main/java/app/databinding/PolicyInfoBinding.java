/*
 * Binds the policy information card. VIEW_IDS maps fifteen layout ids to slots 1 to 15, and
 * mapBindings fills a 16-slot array. Only slot 0, the root constraint layout, reaches
 * RootConstraintBinding; the name, policy number, group and section text views and the images are
 * cast locally. With nothing bound from data, invalidateAll sets the dirty flag and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class PolicyInfoBinding extends RootConstraintBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      // Slot 0 is not listed; it is the root layout, which is handed to the superclass.
      ids.put(R.id.constraintLayout, 1);
      VIEW_IDS.put(R.id.side_blue_line, 2);
      VIEW_IDS.put(R.id.abc_blue_logo, 3);
      VIEW_IDS.put(R.id.name_field_desc, 4);
      VIEW_IDS.put(R.id.name_field, 5);
      VIEW_IDS.put(R.id.policy_number_field_desc, 6);
      VIEW_IDS.put(R.id.policy_number_field, 7);
      VIEW_IDS.put(R.id.group_info_layout, 8);
      VIEW_IDS.put(R.id.group_field_desc, 9);
      VIEW_IDS.put(R.id.group_field, 10);
      VIEW_IDS.put(R.id.section_field_desc, 11);
      VIEW_IDS.put(R.id.section_field, 12);
      VIEW_IDS.put(R.id.group_name_field_desc, 13);
      VIEW_IDS.put(R.id.group_name_field, 14);
      VIEW_IDS.put(R.id.radio_btn, 15);
   }

   public PolicyInfoBinding(DataBindingComponent bindingComponent, View root) {
      // The 16 slots are the root at 0 plus the fifteen ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
   }

   private PolicyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Each cast throws ClassCastException if the inflated layout puts a different view type in
      // that slot.
      super(bindingComponent, root, (ConstraintLayout)views[0]);
      ImageView blueLogo = (ImageView)views[3];
      ConstraintLayout constraintLayout = (ConstraintLayout)views[1];
      ImageView sideBlueLine = (ImageView)views[2];
      TextView groupField = (TextView)views[10];
      TextView groupFieldDesc = (TextView)views[9];
      ConstraintLayout groupInfoLayout = (ConstraintLayout)views[8];
      TextView groupNameField = (TextView)views[14];
      TextView groupNameFieldDesc = (TextView)views[13];
      TextView nameField = (TextView)views[5];
      TextView nameFieldDesc = (TextView)views[4];
      TextView policyNumberField = (TextView)views[7];
      TextView policyNumberFieldDesc = (TextView)views[6];
      ImageView radioButton = (ImageView)views[15];
      TextView sectionField = (TextView)views[12];
      TextView sectionFieldDesc = (TextView)views[11];
      // The root's tag is cleared and the binding is stored under R.id.dataBinding, so the root
      // view leads back to this object.
      this.rootLayout.setTag(null);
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
      // Read under the same lock that executeBindings and invalidateAll use to write the flag.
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
