/*
 * WebView that turns on JavaScript in every constructor and loads an HTML string against a fixed
 * base URL.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ABCWebView extends WebView {

  public ABCWebView(Context context) {
    super(context);
    initSettings();
  }
  public ABCWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initSettings();
  }
  public ABCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initSettings();
  }
  public ABCWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initSettings();
  }

  private void initSettings() {
    // Called from all four constructors, so instances inflated from layouts and instances built in
    // code behave the same.
    getSettings().setJavaScriptEnabled(true);
  }

  /**
   * Source custom made HTML file to display content on the webView
   *
   * @param htmlContent Html content to source
   */
  public void setContent(String htmlContent) {
    String baseurl = "example-app://example.com/";
    String mimeType = "text/html";
    String encoding = "UTF-8";
    // Relative links and resources in the HTML resolve against the fixed base URL.
    loadDataWithBaseURL(baseurl, htmlContent, null, mimeType, encoding);
  }

}
