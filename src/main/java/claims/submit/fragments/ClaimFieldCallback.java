/*
 * On each text change, rechecks the whole form through isFormValid and sets the right button's
 * enabled state to the result.
 */
package claims.submit.fragments;

import callbacks.ValueCallback;

/**
 * Text changes of the other-plan effective date on ClaimAddFragment: Continue follows the form's
 * validity.
 */
public final class ClaimFieldCallback implements ValueCallback<String> {
    public final ClaimAddFragment fragment;
    public final int kind;

    public ClaimFieldCallback(ClaimAddFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run(String text) {
        fragment.binding.buttons.setRightButtonEnabled(fragment.isFormValid());
    }
}
