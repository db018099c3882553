/*
 * Binds a search layout with a close control, a search view and a results list, and has no data
 * expressions. It locates the views once, passes three of them to the superclass, and keeps only a
 * dirty flag for ViewDataBinding. invalidateAll() sets the flag and asks for a rebind, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ExpenseSearchBinding
  extends SearchListBinding
{
  /**
   * Slot 0 of the mapBindings result is the root, so ids occupy slots 1 to 5 in a 6-slot array.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.view, 1);
    VIEW_IDS.put(R.id.close, 2);
    VIEW_IDS.put(R.id.header, 3);
    VIEW_IDS.put(R.id.searchView, 4);
    VIEW_IDS.put(R.id.expese_recycler_view, 5);
  }
  
  public ExpenseSearchBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in VIEW_IDS
  private ExpenseSearchBinding(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    // Slots 1 and 3 are found but not kept by any field.
    super(bindingComponent, view, (TextView)arrayOfObject[2], (RecyclerView)arrayOfObject[5], (SearchView)arrayOfObject[4]);
    
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 marks a pending rebind, and it only clears in executeBindings().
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
    // Every change notification returns false, so none of them leads to a rebind.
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
