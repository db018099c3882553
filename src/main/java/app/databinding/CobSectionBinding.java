/*
 * Binds a scrolling section that includes a questions layout with its own binding. Construction
 * finds the views with mapBindings, registers that binding as a child, and invalidates. Bit 2 from
 * invalidateAll() reruns ViewBindings.updateVisibility on the title. Bit 1 records a change
 * reported by the included binding. Every executeBindings() finishes by executing the included
 * binding. invalidateAll() and hasPendingBindings() both reach into the child, so this binding
 * counts as pending while the child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import app.util.ViewBindings;

public final class CobSectionBinding
  extends ScrollContentBinding2
{
  /**
   * The include sits inside slot 1 and its binding fills slot 3, while slot 2 is the title view.
   * The 6 slots run from the root at 0 to the bottom buttons at 5.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    INCLUDES.setIncludes(1, new String[] { "cob_questions_section" }, new int[] { 3 }, new int[] { R.layout.cob_questions_section });
    
    VIEW_IDS.put(R.id.line, 4);
    VIEW_IDS.put(R.id.bottom_buttons, 5);
  }
  
  public CobSectionBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in INCLUDES and VIEW_IDS
  private CobSectionBinding(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    // Slot 4, the line view, is located but not passed to the superclass.
    super(bindingComponent, view, (DoubleButtonLayout)arrayOfObject[5], (DatePickerBinding)arrayOfObject[3], (TextView)arrayOfObject[2], (NestedScrollView)arrayOfObject[0]);

    // the included layout's binding reports its changes to this one
    if (toolbarBinding != null) {
      // toolbarBinding is tested for null here, but invalidateAll(), hasPendingBindings() and executeBindings() call it without a check.
      setContainedBinding(toolbarBinding);
    }

    titleText.setTag(null);

    ((ConstraintLayout)arrayOfObject[1]).setTag(null);

    scrollView.setTag(null);
    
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
    toolbarBinding.invalidateAll();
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
    if (toolbarBinding.hasPendingBindings()) {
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
      return onChangeToolbarBinding((DatePickerBinding)paramObject, index);
    }
    return false;
  }
  
  /**
   * Field id 0 ORs in bit 1 and returns true, so ViewDataBinding schedules a rebind. Other ids
   * leave the flags alone.
   */
  private boolean onChangeToolbarBinding(DatePickerBinding binding, int fieldId)
  {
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Example: the constructor's invalidateAll() leaves 2, so the first pass updates the title. A
    // later change in the include alone leaves 1, and 1 & 2 = 0 skips the update.
    if ((dirtyFlags & 2L) != 0L) {
      ViewBindings.updateVisibility(titleText);
    }
    executeBindingsOn(toolbarBinding);
  }
}
