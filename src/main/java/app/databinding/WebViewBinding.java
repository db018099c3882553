/*
 * Abstract binding holder whose single view reference is an ABCWebView, stored once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;

public abstract class WebViewBinding extends ViewDataBinding
{
    public final ABCWebView webView;
    
    public WebViewBinding(final Object o, final View view, final ABCWebView webView) {
        super(0, view, o);
        this.webView = webView;
    }
}
