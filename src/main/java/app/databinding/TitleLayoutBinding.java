/*
 * Abstract binding for a ConstraintLayout holding one title TextView. The constructor stores both
 * supplied views in final fields, and with no bound variables the title is set directly on
 * titleText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLayoutBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView titleText;

    public TitleLayoutBinding(Object BindingComponent, View RootView,  androidx.constraintlayout.widget.ConstraintLayout rootLayout,  android.widget.TextView titleText) {
        super(0, RootView, BindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
