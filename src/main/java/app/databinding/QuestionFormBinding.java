/*
 * Binds a yes/no question form inside a scroll view. The form holds a question text, a radio group
 * with two buttons, a details list, an entry form of four text inputs with their layouts, an
 * add-record button and a bottom button bar. Every one of the 17 slots found by mapBindings is
 * handed to the superclass. Binding state is a single dirty flag that invalidateAll() sets and
 * executeBindings() clears, so the binding cycle updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class QuestionFormBinding
  extends PlanSelectionBinding
{
  /**
   * Each id maps to its index in the mapBindings result. Index 0 is the root ScrollView, so the
   * array has 17 entries.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.question, 1);
    VIEW_IDS.put(R.id.rdoGroupQuestion, 2);
    VIEW_IDS.put(R.id.rdoBtnYes, 3);
    VIEW_IDS.put(R.id.rdoBtnNo, 4);
    VIEW_IDS.put(R.id.detail_Recycler, 5);
    VIEW_IDS.put(R.id.entry_form_layout, 6);
    VIEW_IDS.put(R.id.conditions_layout, 7);
    VIEW_IDS.put(R.id.conditions_edit_text, 8);
    VIEW_IDS.put(R.id.treatment_type_layout, 9);
    VIEW_IDS.put(R.id.treatment_type_edit_text, 10);
    VIEW_IDS.put(R.id.diagnosed_date_layout, 11);
    VIEW_IDS.put(R.id.diagnosed_date_edit_text, 12);
    VIEW_IDS.put(R.id.last_treatment_date_layout, 13);
    VIEW_IDS.put(R.id.last_treatment_date_edit_text, 14);
    VIEW_IDS.put(R.id.btn_addAnotherRecord, 15);
    VIEW_IDS.put(R.id.question_bottom_buttons, 16);
  }
  
  public QuestionFormBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in VIEW_IDS
  private QuestionFormBinding(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    // Arguments follow the superclass constructor's order, not slot order. For example, slot 15
    // (the add-record button) comes first and the root scroll view at slot 0 comes last.
    super(bindingComponent, view, (Button)arrayOfObject[15], (TextInputEditText)arrayOfObject[8], (TextInputLayout)arrayOfObject[7], (RecyclerView)arrayOfObject[5], (TextInputEditText)arrayOfObject[12], (TextInputLayout)arrayOfObject[11], (LinearLayout)arrayOfObject[6], (TextInputEditText)arrayOfObject[14], (TextInputLayout)arrayOfObject[13], (TextView)arrayOfObject[1], (DoubleButtonLayout)arrayOfObject[16], (RadioButton)arrayOfObject[4], (RadioButton)arrayOfObject[3], (RadioGroup)arrayOfObject[2], (TextInputEditText)arrayOfObject[10], (TextInputLayout)arrayOfObject[9], (ScrollView)arrayOfObject[0]);

    scrollContainer.setTag(null);
    
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding(view)
    // find this instance later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 marks a pending rebind; executeBindings() clears it without updating any view.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Only exactly 0 means idle. The field starts at -1, and the constructor's invalidateAll()
      // replaces that with 1.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object obj)
  {
    return false;
  }
  
  @Override
  public final void executeBindings() 
  {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
