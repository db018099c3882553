/*
 * Binding for a ScrollView layout holding a header, a RecyclerView, a count text, a Button and a
 * footer text, mapped over seven slots. It binds no variables. executeBindings only clears the
 * dirty flag, while invalidateAll sets it and requests a rebind, so each rebind pass runs without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ProviderListBinding4 extends ListSectionBinding2 {
  /**
   * Every view except the root is found by id, so slot 0, the ScrollView, is the only one whose
   * binding tag has to be cleared.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.numberOfDataDisplayedText, 3);
    sViewsWithIds.put(R.id.load_more_button, 4);
    sViewsWithIds.put(R.id.add_provider_header, 5);
    sViewsWithIds.put(R.id.footerText, 6);
  }

  public long mDirtyFlags = -1L;

  public ProviderListBinding4(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views found in the layout by mapBindings
  private ProviderListBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6, 4, 3 and 2 go to the parent in its parameter order. Slots 1 and 5 are mapped but
    // not passed on.
    super(bindingComponent, root, (TextView) bindings[6], (Button) bindings[4],
        (TextView) bindings[3], (RecyclerView) bindings[2]);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view depends on the flags, so clearing them is the whole update.
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
