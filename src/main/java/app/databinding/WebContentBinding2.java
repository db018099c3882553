/*
 * Holds a header, a body text view, a scroll container and a WebView for a subclass, which
 * supplies the content-loading step through loadContent.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {

    public final TextView headerText;
    public final TextView bodyText;
    public final NestedScrollView scrollView;
    public final WebView webView;

    public WebContentBinding2(Object bindingComponent, View root,
                                 TextView header,
                                 TextView body,
                                 NestedScrollView scrollView,
                                 WebView webView) {
        super(0, root, bindingComponent);
        this.headerText = header;
        this.bodyText = body;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    /**
     * Subclasses decide what is loaded and into which views. Nothing in this class calls it.
     */
    public abstract void loadContent();

}
