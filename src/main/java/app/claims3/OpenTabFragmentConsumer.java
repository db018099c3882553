/*
 * Presents a RecentClaimsFragment on the delivered activity, passing the index given at
 * construction under the key SELECT_TAB_INDEX.
 */
package app.claims3;

import ca.belletro.ab.common.BaseActivity;

import app.claims.ui.RecentClaimsFragment;

import app.util.DialogUtils;


import callbacks.ValueCallback;

public final class OpenTabFragmentConsumer implements ValueCallback {
    public final int tabIndex;

    public OpenTabFragmentConsumer(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        BaseActivity baseActivity = (BaseActivity) value;
        kotlin.Pair[] bundleEntryArr = new kotlin.Pair[1];
        // The fragment argument is a single key-value pair built with kotlin.Pair and handed to
        // DialogUtils.createFragment.
        bundleEntryArr[0] = new kotlin.Pair<>("SELECT_TAB_INDEX", Integer.valueOf(tabIndex));
        baseActivity.presentFragment(DialogUtils.createFragment(RecentClaimsFragment.class, bundleEntryArr));
    }
}
