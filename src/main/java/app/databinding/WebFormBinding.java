/*
 * Holds a form layout's CheckBox, ABCWebView, DoubleButtonLayout, NestedScrollView and five
 * TextViews, with no variables or bind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class WebFormBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ABCWebView webView;
    public final TextView messageView;
    public final DoubleButtonLayout buttons;
    public final TextView titleView;
    public final TextView bodyView;
    public final NestedScrollView scrollView;
    public final TextView actionView;
    public final TextView footerView;


    /**
     * The five TextView parameters are spread through the list, with messageView third and the
     * other four after buttons. A caller must match this order, since the compiler cannot catch a
     * swap between them.
     */
    public WebFormBinding(Object _bindingComponent, View _root, CheckBox checkBox, ABCWebView webView, TextView messageView, DoubleButtonLayout buttons, TextView titleView, TextView bodyView, NestedScrollView scrollView, TextView actionView, TextView footerView) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.webView = webView;
        this.messageView = messageView;
        this.buttons = buttons;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.scrollView = scrollView;
        this.actionView = actionView;
        this.footerView = footerView;
    }
}
