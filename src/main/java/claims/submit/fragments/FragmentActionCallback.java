/*
 * Callback tied to a ClaimAddFragment, whose kind picks the job. Kind 0 ignores the value and sets
 * the right-hand button's enabled state from the form check. Any other kind treats the value as a
 * BaseActivity and presents the fragment in it.
 */
package claims.submit.fragments;

import callbacks.ValueCallback;

import ca.belletro.ab.common.BaseActivity;

public final class FragmentActionCallback
        implements ValueCallback {

    public final int kind;
    public final ClaimAddFragment fragment;

    public FragmentActionCallback(
            final ClaimAddFragment fragment,
            final int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run(final Object value) {
        final int kind = this.kind;
        final ClaimAddFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                fragment.binding.buttons.setRightButtonEnabled(fragment.isFormValid());
                break;
            default:
                BaseActivity activity = (BaseActivity) value;
                activity.presentFragment(fragment);
                break;
        }
    }
}
