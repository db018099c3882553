/*
 * Presents a ClaimDetailsFragment screen on the BaseActivity delivered as the callback value. The
 * value must be a BaseActivity, or the cast throws.
 */
package claims.ui.submit;

import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

import claims.submit.fragments.ClaimDetailsFragment;

public final class FragmentPresenter implements ValueCallback {
    public final int kind;
    public final ClaimDetailsFragment target;

    public FragmentPresenter(ClaimDetailsFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run(Object value) {
        int kind = this.kind;
        ClaimDetailsFragment fragment = target;
        // kind 0 presents the fragment itself, any other kind its HSA expense fragment
        switch (kind) {
            case 0:
                ((BaseActivity) value).presentFragment(fragment);
                return;
            default:
                ((BaseActivity) value).presentFragment(fragment.hsaExpenseFragment);
                return;
        }
    }
}
