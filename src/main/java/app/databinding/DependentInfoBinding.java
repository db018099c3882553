package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

/**
 * Concrete binding for the dependent information and consent screen. It uses a 24-slot array with
 * a ScrollView root at slot 0.
 */
public final class DependentInfoBinding extends ArticleWebBinding {
  // view ids and their slots in the bindings array
  public static final SparseIntArray viewIdMap;

  static {
    // Slots 1 to 23 follow the layout ids in order, and slot 0 is the root, which carries no id
    // here.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.header, 1);
    viewIdMap.put(R.id.sub_header, 2);
    viewIdMap.put(R.id.top_message, 3);
    viewIdMap.put(R.id.dependentInfoCard, 4);
    viewIdMap.put(R.id.cartTitle, 5);
    viewIdMap.put(R.id.editDependantInfo, 6);
    viewIdMap.put(R.id.dividerDependantInfo, 7);
    viewIdMap.put(R.id.changedFields, 8);
    viewIdMap.put(R.id.name_title, 9);
    viewIdMap.put(R.id.name, 10);
    viewIdMap.put(R.id.gender_title, 11);
    viewIdMap.put(R.id.gender, 12);
    viewIdMap.put(R.id.relationship_title, 13);
    viewIdMap.put(R.id.relationship, 14);
    viewIdMap.put(R.id.birthdate_title, 15);
    viewIdMap.put(R.id.birthdate, 16);
    viewIdMap.put(R.id.id_number_title, 17);
    viewIdMap.put(R.id.id_number, 18);
    viewIdMap.put(R.id.consent_title, 19);
    viewIdMap.put(R.id.consent_card, 20);
    viewIdMap.put(R.id.consent_text, 21);
    viewIdMap.put(R.id.accept_conditions, 22);
    viewIdMap.put(R.id.bottom_buttons, 23);
  }

  /**
   * This starts as all bits set so the binding is treated as dirty from the moment it is built.
   */
  public long pendingFlags = -1L;

  public DependentInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
  }

  private DependentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
    // The count of 24 is the top slot, 23, plus one. The array index and the map values must stay
    // consistent.
    // The consent text is a web view, not a TextView. Its cast has to follow the layout's element
    // type.
    // Ten views are forwarded by position. Several are TextViews, such as birthdate, gender,
    // idNumber, name and relationship, so reordering them here would bind the wrong fields without
    // any error.
    super(bindingComponent, root, (CheckBox) o[22], (TextView) o[16], (DoubleButtonLayout) o[23], (TextView) o[8], (ABCWebView) o[21], (TextView) o[6], (TextView) o[12], (TextView) o[18], (TextView) o[10], (TextView) o[14]);
    ((ScrollView) o[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  /**
   * There are no binding expressions, so this only resets the dirty state.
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

  @Override
  public final void invalidateAll() {
    // This sets the single dirty bit so a rebind is requested and hasPendingBindings reports true.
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
