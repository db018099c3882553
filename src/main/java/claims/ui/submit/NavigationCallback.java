/*
 * A ValueCallback for SelectIndividualFragment whose kind picks the next screen. Kind 0 ignores
 * the value and opens a new CobFragment through the fragment's own activity. Any other kind
 * presents the fragment itself on the BaseActivity passed in as the value.
 */
package claims.ui.submit;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import callbacks.ValueCallback;

import claims.submit.fragments.CobFragment;

import analytics.FragmentActionDispatcher;

public final class NavigationCallback implements ValueCallback {
    public final int kind;
    public final SelectIndividualFragment target;

    public NavigationCallback(SelectIndividualFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run(Object value) {
        int kind = this.kind;
        SelectIndividualFragment fragment = target;
        switch (kind) {
            case 0:
                CobFragment cobFragment = new CobFragment();
                // This branch uses the fragment's activity rather than the callback value, and
                // passes the new CobFragment to FragmentActionDispatcher kind 22.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(),
                                            new FragmentActionDispatcher(cobFragment, 22));
                return;
            default:
                ((BaseActivity) value).presentFragment(fragment);
                return;
        }
    }
}
