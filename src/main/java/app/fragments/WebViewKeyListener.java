/*
 * Makes the Back key step back through BalanceFragment's web history before leaving the page.
 */
package app.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class WebViewKeyListener implements View.OnKeyListener {
    public final BalanceFragment webFragment;

    public WebViewKeyListener(BalanceFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        BalanceFragment fragment1 = this.webFragment;

        // Only key-up is handled, so one press moves back one page. Returning false passes Back on
        // when there is no history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (fragment1.balanceWebView.canGoBack())) {
            fragment1.balanceWebView.goBack();
            return true;
        }
        return false;
    }
}
