/*
 * Maps a terms of use screen: a ScrollView root in slot 0 and six views found by id. The
 * superclass receives the root and the views in slots 5 and 6. No values are bound, so
 * executeBindings only clears the dirty mask that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class TermsOfUseBinding extends ScrollButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.TermsOfUseHeader, 1);
    sViewsWithIds.put(R.id.jurisdiction_declaration_text1, 2);
    sViewsWithIds.put(R.id.jurisdiction_declaration_text2, 3);
    sViewsWithIds.put(R.id.jurisdiction_declaration_text3, 4);
    sViewsWithIds.put(R.id.beneficiary_report, 5);
    sViewsWithIds.put(R.id.viewBeneficiaries, 6);
  }

  public long mDirtyFlags = -1L;

  public TermsOfUseBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots, one more than the highest id index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private TermsOfUseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 are mapped but not passed on.
    super(bindingComponent, root, (TextView) bindings[5], (ScrollView) bindings[0], (Button) bindings[6]);
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Marks the first pass as pending so hasPendingBindings reports true.
          mDirtyFlags = 1L;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so a pass only clears the mask.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
