/*
 * Binds the dental claim form on top of the coordination-of-benefits base binding. The constructor
 * resolves twenty-one view slots, passes nineteen to the base class by position, clears tags, and
 * marks the binding dirty. Each rebind then checks one dirty bit and refreshes the visibility of
 * the termination title and the info text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class DentalClaimBinding extends CobFormBaseBinding {
  // view ids and their slots in the bindings array
  public static final SparseIntArray viewIdMap;

  static {
    // Ids fill slots 3 to 20, and slots 0 to 2 are not in the map, yet the constructor reads the
    // scroll container, a TextView and the subheader from them.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.line, 3);
    viewIdMap.put(R.id.radio_group_dental, 4);
    viewIdMap.put(R.id.yesDentalAccident, 5);
    viewIdMap.put(R.id.noDentalAccident, 6);
    viewIdMap.put(R.id.dentalInfoCard, 7);
    viewIdMap.put(R.id.dental_pdf_download, 8);
    viewIdMap.put(R.id.btnSubmitAnotherClaim, 9);
    viewIdMap.put(R.id.clCobQuestionsSection, 10);
    viewIdMap.put(R.id.subHeader, 11);
    viewIdMap.put(R.id.description, 12);
    viewIdMap.put(R.id.radio_group, 13);
    viewIdMap.put(R.id.yesCOB, 14);
    viewIdMap.put(R.id.noCOB, 15);
    viewIdMap.put(R.id.cobInfoCard, 16);
    viewIdMap.put(R.id.externalCobWarning, 17);
    viewIdMap.put(R.id.externalCobTerminationTitle, 18);
    viewIdMap.put(R.id.termination_date_layout, 19);
    viewIdMap.put(R.id.bottom_buttons, 20);
  }

  /**
   * Starts at -1, so bit 0x1 is already set before any invalidate and an early rebind still
   * updates visibility.
   */
  public long pendingFlags = -1L;

  public DentalClaimBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
  }

  private DentalClaimBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
    // The count of 21 must be one more than the highest slot, which is 20. Adding an id at slot 21
    // without raising this count would overflow the array.
    // Every cast must match the view type in the layout. If a layout type and a cast disagree, a
    // ClassCastException is thrown when the binding is built.
    super(bindingComponent, root, (DoubleButtonLayout) o[20], (Button) o[9], (LinearLayout) o[10], (CardView) o[16], (CardView) o[7], (TextView) o[8], (TextView) o[12], (TextView) o[18], (TextView) o[17], (TextView) o[1], (RadioButton) o[15], (RadioButton) o[6], (TextView) o[2], (RadioGroup) o[13], (NestedScrollView) o[0], (TextView) o[11], (DatePickerWidget) o[19], (RadioButton) o[14], (RadioButton) o[5]);
    // Slot 2 is used twice, as a base argument and here, so its tag can be cleared.
    TextView subHeader = (TextView) o[2];
    ((NestedScrollView) o[0]).setTag(null);
    subHeader.setTag(null);
    // terminationTitle is a base-class field that super has already set, so it can be used here.
    terminationTitle.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Must follow super, because the rebind it requests reads base fields such as
    // terminationTitle.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final long pendingFlags;
    synchronized (this) {
      // Copying the flags and then clearing them under the lock means an invalidateAll that
      // arrives while views update sets its bit again for the next pass, and no work is lost.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    // With flags 0x1, 0x1 & 0x1 is 1, so both views update. A second rebind with no new invalidate
    // sees 0 and skips them.
    if ((pendingFlags & 0x1L) != 0) {
      ViewBindings.updateVisibility(terminationTitle);
      ViewBindings.updateVisibility(infoText);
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
        // 0x1 is the only bit that executeBindings tests, so this sets exactly the work that a
        // rebind performs.
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observed field is wired up, so field changes never cause a rebind.
    return false;
  }

}
