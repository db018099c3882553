/*
 * Base for bindings of a page that combines a WebView, two RecyclerViews, a NestedScrollView and
 * eight TextViews, storing a final reference to each. It also declares an abstract updateBindings,
 * so every concrete subclass must supply that step.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WebPageBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView detailText;
    public final TextView footerText;
    public final RecyclerView itemList;
    public final TextView linkText;
    public final TextView noteText;
    public final NestedScrollView scrollView;
    public final RecyclerView secondList;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final WebView webView;
    
    /**
     * Both RecyclerViews share a type, so a subclass must not swap itemList (first) and secondList
     * (tenth); the compiler would not catch it.
     */
    public WebPageBinding(final Object o, final View view, final RecyclerView itemList, final TextView titleText, final TextView subtitleText, final TextView bodyText, final TextView footerText, final TextView detailText, final TextView noteText, final WebView webView, final TextView linkText, final RecyclerView secondList, final TextView statusText, final NestedScrollView scrollView) {
        super(0, view, o);
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.webView = webView;
        this.linkText = linkText;
        this.secondList = secondList;
        this.statusText = statusText;
        this.scrollView = scrollView;
    }
    
    /**
     * Has no body here, and the class itself never calls it.
     */
    public abstract void updateBindings();
}
