/*
 * Binds a claim entry form whose scrolling layout includes a second layout that has its own
 * binding. Construction locates every view through mapBindings, registers the included binding as
 * a child, and invalidates both. Two dirty bits drive the cycle. Bit 2, set by invalidateAll(),
 * reruns ViewBindings.updateVisibility on the date label. Bit 1, set when the included binding
 * reports a change, only marks work as pending. Every executeBindings() ends by executing the
 * included binding.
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
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewBindings;

public final class ClaimFormBinding3
  extends DatePickerFormBinding3
{
  /**
   * The view in slot 2 holds one included layout, and that layout's binding fills slot 3. The 15
   * is the size of the array mapBindings returns.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    INCLUDES.setIncludes(2, new String[] { "upload_section" }, new int[] { 3 }, new int[] { R.layout.upload_section });
    
    // Ids start at slot 4 because slots 1 and 2 are found through their binding tags and slot 3
    // comes from the include.
    VIEW_IDS.put(R.id.line, 4);
    VIEW_IDS.put(R.id.provider_details_title, 5);
    VIEW_IDS.put(R.id.provider_details, 6);
    VIEW_IDS.put(R.id.product_or_service, 7);
    VIEW_IDS.put(R.id.claim_amount_layout, 8);
    VIEW_IDS.put(R.id.claim_amount, 9);
    VIEW_IDS.put(R.id.date_of_service, 10);
    VIEW_IDS.put(R.id.other_plan_paid_layout, 11);
    VIEW_IDS.put(R.id.other_plan_paid, 12);
    VIEW_IDS.put(R.id.other_plan_paid_message, 13);
    VIEW_IDS.put(R.id.bottom_buttons, 14);
  }
  
  public ClaimFormBinding3(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in INCLUDES and VIEW_IDS
  private ClaimFormBinding3(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    super(bindingComponent, view, (DoubleButtonLayout)arrayOfObject[14], (CurrencyInputEditText)arrayOfObject[9], (TextInputLayout)arrayOfObject[8], (DatePickerWidget)arrayOfObject[10], (TextView)arrayOfObject[1], (TextInputEditText)arrayOfObject[12], (TextInputLayout)arrayOfObject[11], (TextView)arrayOfObject[13], (DropDown)arrayOfObject[7], (TextView)arrayOfObject[6], (NestedScrollView)arrayOfObject[0], (ItemRowBinding2)arrayOfObject[3], (FrameLayout)arrayOfObject[2]);

    dateLabelView.setTag(null);

    scrollContainer.setTag(null);

    // the included layout's binding reports its changes to this one
    if (includedFooter != null) {
      // The null check covers layouts without the include, but invalidateAll(), hasPendingBindings() and executeBindings() dereference
      // includedFooter without one.
      setContainedBinding(includedFooter);
    }

    frameContainer.setTag(null);
    
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    includedFooter.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object paramObject)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeIncludedFooter((ItemRowBinding2)paramObject, index);
    }
    return false;
  }
  
  private boolean onChangeIncludedFooter(ItemRowBinding2 binding, int fieldId)
  {
    // Only field id 0 ORs in bit 1, which keeps any pending bit 2. Returning true makes
    // ViewDataBinding request a rebind; any other id returns false and changes nothing.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing the flags under the lock means a change reported while the views
      // update sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Example: after invalidateAll() the flags are 2, and 2 & 2 is non-zero, so the label is
    // updated. After only a footer change they are 1, and 1 & 2 is 0, so the update is skipped.
    if ((dirtyFlags & 2L) != 0L) {
      ViewBindings.updateVisibility(dateLabelView);
    }
    executeBindingsOn(includedFooter);
  }
}
