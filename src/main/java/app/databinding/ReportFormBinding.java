/*
 * Binds a report request form inside a scroll view. The form holds a report type drop-down with an
 * error text, from and to date inputs, an individual drop-down, a generate button, paper copy
 * texts, and a title and footer text. One dirty bit drives the cycle: invalidateAll() sets bit 1,
 * and executeBindings() clears the flags and reruns ViewBindings.updateVisibility on the title and
 * footer when bit 1 was set. onFieldChange never sets the bit, so only invalidateAll() triggers
 * that update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewBindings;

public final class ReportFormBinding
  extends PaymentFormBinding2
{
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Starts with every bit set so that any check before the first invalidateAll() still reports pending work.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Ids start at slot 3 because slots 1 and 2 hold the title and footer views, which are found
    // through their binding tags rather than by id.
    VIEW_IDS.put(R.id.text_container, 3);
    VIEW_IDS.put(R.id.report_type_dropdown, 4);
    VIEW_IDS.put(R.id.report_type_dropdown_error, 5);
    VIEW_IDS.put(R.id.date_from_layout, 6);
    VIEW_IDS.put(R.id.date_from, 7);
    VIEW_IDS.put(R.id.date_to_layout, 8);
    VIEW_IDS.put(R.id.date_to, 9);
    VIEW_IDS.put(R.id.individual_dropdown, 10);
    VIEW_IDS.put(R.id.generate_button, 11);
    VIEW_IDS.put(R.id.paperCopy, 12);
    VIEW_IDS.put(R.id.paperCopy_link, 13);
  }
  
  public ReportFormBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in VIEW_IDS
  private ReportFormBinding(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    super(bindingComponent, view, (TextInputEditText)arrayOfObject[7], (TextInputLayout)arrayOfObject[6], (TextInputEditText)arrayOfObject[9], (TextInputLayout)arrayOfObject[8], (Button)arrayOfObject[11], (TextView)arrayOfObject[1], (DropDown)arrayOfObject[10], (TextView)arrayOfObject[12], (TextView)arrayOfObject[13], (DropDown)arrayOfObject[4], (TextView)arrayOfObject[5], (NestedScrollView)arrayOfObject[0], (TextView)arrayOfObject[2]);

    // These three views carried tags only so mapBindings could find them; clearing the tags frees
    // each view's tag for other use.
    titleText.setTag(null);

    scrollView.setTag(null);

    footerText.setTag(null);
    
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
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
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and zeroing the flags under the lock lets an invalidateAll() that arrives during
      // the update set bit 1 again for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Example: the constructor's invalidateAll() leaves 1, and 1 & 1 is non-zero, so both texts
    // are updated on the first pass. A second pass with no new invalidateAll() sees 0 and skips
    // them.
    if ((dirtyFlags & 1L) != 0L)
    {
      ViewBindings.updateVisibility(titleText);
      ViewBindings.updateVisibility(footerText);
    }
  }
}
