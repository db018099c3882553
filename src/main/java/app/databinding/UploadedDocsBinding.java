package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

/**
 * Concrete binding for the uploaded documents list. It uses an 8-slot array with the scroll
 * container at slot 0.
 */
public final class UploadedDocsBinding extends ProviderListBaseBinding {
  // view ids and their slots in the bindings array
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvUploadedDocInfo, 1);
    viewIdMap.put(R.id.sort_filter_block, 2);
    viewIdMap.put(R.id.sort_button, 3);
    viewIdMap.put(R.id.cardNoInfoDisplay, 4);
    viewIdMap.put(R.id.noInfoText, 5);
    viewIdMap.put(R.id.recycler, 6);
    viewIdMap.put(R.id.more, 7);
  }

  public long pendingFlags = -1L;

  public UploadedDocsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private UploadedDocsBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
    // The count of 8 is the highest mapped slot, 7, plus one. It must grow if ids are added.
    // Only five of the eight views are passed to the base class. The rest are read here and go no
    // further.
    super(bindingComponent, root, (CardView) o[4], (Button) o[7], (RecyclerView) o[6], (NestedScrollView) o[0], (TextView) o[3]);
    NestedScrollView scrollContainer = (NestedScrollView) o[0];
    scrollContainer.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  /**
   * No expressions are bound, so an update only clears the dirty flags.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * This sets 0x1 so hasPendingBindings returns true until the next executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
