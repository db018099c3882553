/*
 * Maps a registration code screen of 25 views: a NestedScrollView root in slot 0 and 24 views
 * found by resource id. Only the root is passed to the superclass. No expressions are bound, so
 * executeBindings just clears the dirty mask that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class RegistrationCodeBinding extends NestedScrollBinding {
  /**
   * Maps resource id to slot; indexes 1 to 24 must stay unique and below the slot count of 25
   * passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.telusgroupnumber, 3);
    sViewsWithIds.put(R.id.register_note1, 4);
    sViewsWithIds.put(R.id.telus_registration_header1, 5);
    sViewsWithIds.put(R.id.abc_telus_health_registration_code, 6);
    sViewsWithIds.put(R.id.copy_button, 7);
    sViewsWithIds.put(R.id.telus_health_online_note3, 8);
    sViewsWithIds.put(R.id.telus_health_note3_link, 9);
    sViewsWithIds.put(R.id.footer_header1, 10);
    sViewsWithIds.put(R.id.footer_note1, 11);
    sViewsWithIds.put(R.id.footer_header2, 12);
    sViewsWithIds.put(R.id.footer_note2, 13);
    sViewsWithIds.put(R.id.footer_header3, 14);
    sViewsWithIds.put(R.id.footer_note3_1, 15);
    sViewsWithIds.put(R.id.footer_note3_2, 16);
    sViewsWithIds.put(R.id.footer_note3_3, 17);
    sViewsWithIds.put(R.id.footer_note3_4, 18);
    sViewsWithIds.put(R.id.footer_note3_5, 19);
    sViewsWithIds.put(R.id.footer_note3_6, 20);
    sViewsWithIds.put(R.id.footer_header4, 21);
    sViewsWithIds.put(R.id.footer_note4, 22);
    sViewsWithIds.put(R.id.footerLayout, 23);
    sViewsWithIds.put(R.id.footer_note5, 24);
  }

  public long mDirtyFlags = -1L;

  public RegistrationCodeBinding(DataBindingComponent bindingComponent, View root) {
    // The array is read only at slot 0, and its other 24 entries are discarded after mapping.
    super(bindingComponent, root,
        (NestedScrollView) ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds)[0]);
    // Clears the tag that marked the root during mapping.
    this.scrollView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Any non-zero value keeps hasPendingBindings true until the next pass.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so nothing triggers a rebind here.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the mask completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
