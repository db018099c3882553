/*
 * Binds the accordion sheet layout: the constructor resolves the views into a slot array, passes
 * five of them to the base class by position, then marks the binding dirty and asks for a rebind.
 * No data is bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.accordion.Accordion;

public final class AccordionSheetBinding extends AccordionBinding {
  // view ids and their slots in the bindings array
  public static final SparseIntArray viewIdMap;

  static {
    // Ids take slots 1 to 5, and no id maps to slot 0, yet the constructor reads the scroll
    // container from o[0].
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view, 1);
    viewIdMap.put(R.id.close, 2);
    viewIdMap.put(R.id.header, 3);
    viewIdMap.put(R.id.subheader, 4);
    viewIdMap.put(R.id.gaFmObjAccordion, 5);
  }

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long pendingFlags = -1L;

  public AccordionSheetBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private AccordionSheetBinding(DataBindingComponent bindingComponent,
      View root, Object[] o) {
    // The count of 6 is the highest slot, 5, plus one.
    // The FrameLayout at slot 1 is read but not passed to the base class.
    super(bindingComponent, root, (TextView) o[2], (Accordion) o[5], (TextView) o[3], (NestedScrollView) o[0], (TextView) o[4]);
    NestedScrollView scrollContainer = (NestedScrollView) o[0];
    scrollContainer.setTag(null);
    // This tag lets the data binding library find this binding from the root view.
    root.setTag(R.id.dataBinding,this);
    // Runs last, after the base fields are assigned, so a rebind can never see unset views.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // No view is written here; running bindings only clears the dirty state.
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

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Returning false means no observed field ever triggers a rebind.
    return false;
  }

  /**
   * Left empty, so calling it has no effect on the views.
   */
  @Override
  public final void refreshAccordion() {}

}
