/*
 * Routes a redirect-dialog button callback to the lookup fragment, picking the handler by the kind
 * fixed at construction; run casts its argument to DialogInterface.
 */
package ca.belletro.ab.provider.view.fragments;

import android.content.DialogInterface;

import callbacks.ValueCallback;

public final class DialogCallbackRouter
        implements ValueCallback {
    public final int kind;
    public final DirectBillProviderLookUpFragment fragment;

    public DialogCallbackRouter(DirectBillProviderLookUpFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final void run(Object object) {
        // Kind 0 only resets; any other kind, like 1, resets and then opens the link.
        switch (kind) {
            default: {
                DirectBillProviderLookUpFragment.handleRedirectDismissed(fragment, (DialogInterface)object);
                break;
            }
            case 0: {
                DirectBillProviderLookUpFragment.handleRedirectCancelled(fragment, (DialogInterface)object);
            }
        }
    }
}
