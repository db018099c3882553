/*
 * Binds the uploads section. Three layout ids map to slots 1 to 3, and mapBindings fills a
 * four-slot array with the root constraint layout at slot 0. All four slots go to ItemRowBinding2.
 * No data is bound, so the dirty flag set by invalidateAll is simply cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class UploadsBinding extends ItemRowBinding2 {
   public static final SparseIntArray VIEW_IDS;
   /**
    * Begins at -1 and is reset to 1 by the constructor's invalidateAll.
    */
   public long dirtyFlags = -1L;

   static {
      // Layout view ids mapped to their index in the bound views array.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.tvUploadsHeader, 1);
      VIEW_IDS.put(R.id.uploadSectionDetailContainer, 2);
      VIEW_IDS.put(R.id.tvUploadPhotoDocSentence3, 3);
   }

   public UploadsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private UploadsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Arguments follow the superclass order: the root, the sentence text at slot 3, the header
      // at slot 1, then the detail container at slot 2.
      super(bindingComponent, root, (ConstraintLayout)views[0], (TextView)views[3], (TextView)views[1], (LinearLayout)views[2]);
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
