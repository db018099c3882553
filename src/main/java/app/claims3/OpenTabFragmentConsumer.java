package app.claims3;

import ca.belletro.ab.common.BaseActivity;

import app.claims.ui.RecentClaimsFragment;

import app.util.DialogUtils;

import bundle.BundleEntry;

import callbacks.ValueCallback;

/**
 * Opens the recent claims screen with a specific tab preselected.
 */
public final class OpenTabFragmentConsumer implements ValueCallback {
    public final int tabIndex;

    public OpenTabFragmentConsumer(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        BaseActivity baseActivity = (BaseActivity) value;
        BundleEntry[] bundleEntryArr = new BundleEntry[1];
        // The tab index is passed as an Integer under the key "SELECT_TAB_INDEX".
        bundleEntryArr[0] = new BundleEntry<>("SELECT_TAB_INDEX", Integer.valueOf(tabIndex));
        baseActivity.presentFragment(DialogUtils.createFragment(RecentClaimsFragment.class, bundleEntryArr));
    }
}
