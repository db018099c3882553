/*
 * Holds final references to a WebView and to title, footer and note text views for a screen that
 * shows web content.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding3 extends ViewDataBinding {
  public final TextView footerText;
  
  public final TextView noteText;
  
  public final TextView titleText;
  
  public final WebView webView;
  
  /**
   * The WebView argument sits between the title and the footer text.
   */
  public WebContentBinding3(Object paramObject, View paramView, TextView paramTextView1, WebView paramWebView, TextView paramTextView2, TextView paramTextView3) {
    super(0, paramView, paramObject);
    this.titleText = paramTextView1;
    this.webView = paramWebView;
    this.footerText = paramTextView2;
    this.noteText = paramTextView3;
  }
}
