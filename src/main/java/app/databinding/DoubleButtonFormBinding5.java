/*
 * Holds the located views of a form as public final fields for a concrete subclass to fill: two
 * drop-downs, a double-button bar and a scroll container.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class DoubleButtonFormBinding5
  extends ViewDataBinding
{
  public DoubleButtonFormBinding5(Object bindingComponent, View root, DoubleButtonLayout buttonLayout, DropDown reportTypeDropDown, DropDown individualDropDown, NestedScrollView scrollView)
  {
    // Passing zero local observable fields means ViewDataBinding keeps no field listeners for this
    // layout.
    super(0, root, bindingComponent);
    this.buttonLayout = buttonLayout;

    this.reportTypeDropDown = reportTypeDropDown;

    this.individualDropDown = individualDropDown;

    this.scrollView = scrollView;
  }
  
  public final DoubleButtonLayout buttonLayout;
  
  public final DropDown reportTypeDropDown;
  
  public final DropDown individualDropDown;
  
  public final NestedScrollView scrollView;
}
