/*
 * Abstract binding that groups a CardView, a CheckBox, two TextViews, a DoubleButtonLayout and an
 * ABCWebView as public final fields, each stored once from the positional constructor arguments.
 * There are no bound variables or dirty flags, so the checkbox state and web content are read and
 * set through these fields. Rebinding is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding4 extends ViewDataBinding {

  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.CheckBox checkBox;
  public final android.widget.TextView titleText;
  public final android.widget.TextView bodyText;
  public final ca.belletro.ab.common.view.DoubleButtonLayout buttonLayout;
  public final ca.belletro.ab.common.view.ABCWebView webView;

    public WebContentBinding4(Object BindingComponent, View RootView,  androidx.cardview.widget.CardView cardView,  android.widget.CheckBox checkBox,  android.widget.TextView titleText,  android.widget.TextView bodyText,  ca.belletro.ab.common.view.DoubleButtonLayout buttonLayout,  ca.belletro.ab.common.view.ABCWebView webView) {
        super(0, RootView, BindingComponent);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.buttonLayout = buttonLayout;
        this.webView = webView;
    }
}
