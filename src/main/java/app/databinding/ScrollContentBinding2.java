/*
 * Abstract binding for a screen holding a DoubleButtonLayout, a nested DatePickerBinding, a title
 * TextView and a NestedScrollView, each stored once in a final field. It has no bound variables.
 * Unlike the other abstract bindings alongside it, it passes 1 rather than 0 as the first
 * base-constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding2 extends ViewDataBinding {

  public final ca.belletro.ab.common.view.DoubleButtonLayout buttonBar;
  public final DatePickerBinding toolbarBinding;
  public final android.widget.TextView titleText;
  public final androidx.core.widget.NestedScrollView scrollView;

    public ScrollContentBinding2(Object BindingComponent, View RootView,  ca.belletro.ab.common.view.DoubleButtonLayout buttonBar,  DatePickerBinding toolbarBinding,  android.widget.TextView titleText,  androidx.core.widget.NestedScrollView scrollView) {
        super(1, RootView, BindingComponent);
        this.buttonBar = buttonBar;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }
}
