/*
 * Web client for BalanceFragment's page that hides the activity's progress bar and posts follow-up
 * work when a load finishes. The fragment's loaded flag acts as a one-shot skip: if it is set, the
 * next finish only clears it.
 */
package app.fragments;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks.PageLoadedRunnable;

import ca.belletro.ab.session.views.activities.HomeActivity;

public final class WebPageClient extends WebViewClient {
    public final BalanceFragment fragment;

    public WebPageClient(BalanceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, final String url) {

        BalanceFragment f = this.fragment;

        // Example: with loaded true, the first finish resets it and does nothing else, and the
        // next finish runs the steps below.
        if (f.loaded) {
            f.loaded = false;
        } else {

            // The fragment may be detached by the time the page finishes, so nothing runs without
            // an activity.
            if (view != null && f.getActivity() != null) {
                HomeActivity a = (HomeActivity) f.getActivity();
                a.hideProgressBar();

                f.getActivity().runOnUiThread(new PageLoadedRunnable(this, 11));
                super.onPageFinished(view, url);
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        error.getPrimaryError();

        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The base class returns false, so the WebView loads every URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
