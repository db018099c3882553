/*
 * Binds a scrolling layout of title and value text rows that has no data expressions. It locates
 * the views once, hands them to the superclass, and then keeps only a dirty flag for
 * ViewDataBinding's rebind cycle. invalidateAll() sets the flag and requests a rebind,
 * hasPendingBindings() reads it, and executeBindings() just clears it. The binding cycle itself
 * therefore never updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ClaimDetailsBinding4
  extends SummaryTextBinding
{
  /**
   * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so ids
   * take slots 1 to 10 and the array needs 11 entries.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.header, 1);
    VIEW_IDS.put(R.id.sub_header, 2);
    VIEW_IDS.put(R.id.amount_title, 3);
    VIEW_IDS.put(R.id.amount_value, 4);
    VIEW_IDS.put(R.id.range_title, 5);
    VIEW_IDS.put(R.id.range_value, 6);
    VIEW_IDS.put(R.id.expected_resolution_date_title, 7);
    VIEW_IDS.put(R.id.expected_resolution_date_value, 8);
    VIEW_IDS.put(R.id.manager_title, 9);
    VIEW_IDS.put(R.id.manager_value, 10);
  }
  
  public ClaimDetailsBinding4(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in VIEW_IDS
  private ClaimDetailsBinding4(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    // mapBindings locates slots 2 and 7, but they are not passed on, so no field keeps those
    // views.
    super(bindingComponent, view, (TextView)arrayOfObject[3], (TextView)arrayOfObject[4], (TextView)arrayOfObject[8], (TextView)arrayOfObject[1], (TextView)arrayOfObject[9], (TextView)arrayOfObject[10], (TextView)arrayOfObject[5], (TextView)arrayOfObject[6]);

    ((NestedScrollView)arrayOfObject[0]).setTag(null);
    
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Setting bit 1 makes hasPendingBindings() report true until the next executeBindings().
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
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
