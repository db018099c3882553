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
    // The count of 24 is the top slot, 23, plus one. The array index and the map values must stay
    // consistent.
    Object[] o = ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap);
    CheckBox acceptConditions = (CheckBox) o[22];
    TextView birthdate = (TextView) o[16];
    TextView birthdateTitle = (TextView) o[15];
    DoubleButtonLayout bottomButtons = (DoubleButtonLayout) o[23];
    TextView cartTitle = (TextView) o[5];
    TextView changedFields = (TextView) o[8];
    CardView consentCard = (CardView) o[20];
    // The consent text is a web view, not a TextView. Its cast has to follow the layout's element
    // type.
    ABCWebView consentText = (ABCWebView) o[21];
    TextView consentTitle = (TextView) o[19];
    CardView dependantInfoCard = (CardView) o[4];
    View dividerDependantInfo = (View) o[7];
    TextView editDependantInfo = (TextView) o[6];
    TextView gender = (TextView) o[12];
    TextView genderTitle = (TextView) o[11];
    TextView header = (TextView) o[1];
    TextView idNumber = (TextView) o[18];
    TextView idNumberTitle = (TextView) o[17];
    TextView name = (TextView) o[10];
    TextView nameTitle = (TextView) o[9];
    TextView relationship = (TextView) o[14];
    TextView relationshipTitle = (TextView) o[13];
    TextView subHeader = (TextView) o[2];
    TextView topMessage = (TextView) o[3];
    // Ten views are forwarded by position. Several are TextViews, such as birthdate, gender,
    // idNumber, name and relationship, so reordering them here would bind the wrong fields without
    // any error.
    super(bindingComponent, root, acceptConditions, birthdate, bottomButtons, changedFields, consentText, editDependantInfo, gender, idNumber, name, relationship);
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
