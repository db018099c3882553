/*
 * Holds a layout's title, subtitle and footer TextViews and a WebView, with no variables. The
 * constructor stores each argument in its field, and the three TextView parameters can be swapped
 * without a compile error.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public abstract class WebContentBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;
    public final WebView webView;
    public final TextView subtitleView;
    public final TextView footerView;


    public WebContentBinding(Object _bindingComponent, View _root, TextView titleView, WebView webView, TextView subtitleView, TextView footerView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.webView = webView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
