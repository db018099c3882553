/*
 * Holds a WebView with title, body and footer text views for a web-page layout, each stored in a
 * final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding2 extends ViewDataBinding {
        public final TextView titleText;
        public final WebView webView;
        public final TextView bodyText;
        public final TextView footerText;

        /**
         * Text views are assigned by position: the first to titleText, then bodyText, then
         * footerText.
         */
        public WebPageBinding2(Object bindingContext, View intView, TextView textView, WebView webView, TextView textView3, TextView notificationText) {
                        super(0, intView, bindingContext);

                this.titleText = textView;
                this.webView = webView;
                this.bodyText = textView3;
                this.footerText = notificationText;
        }

}
