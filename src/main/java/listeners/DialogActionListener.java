/*
 * Handles the dialog's continue tap by sending a direct deposit removal for the fragment passed as
 * target, whose AccountManager holds the outcome. The request is wrapped so that a loading
 * indicator shows and a DispatchingCallback with code 13 runs for the fragment.
 * DirectDepositResultHandler with kind 2 handles the result on the view model.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import app.account.AccountManager;
import app.account.DirectDepositResultHandler;
import app.claims.ui.DispatchingCallback;
import app.dependent.ui.ReviewProfileFragment;
import app.util.DialogUtils;

import ca.belletro.ab.account.api.directdeposit.RemoveDirectDepositRequest;
import ca.belletro.ab.common.BaseManager;

/**
 * Continue button of a confirmation dialog; kind 7 removes the direct deposit from the dependant
 * review screen, reloads it and closes the dialog.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public DialogActionListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ReviewProfileFragment fragment = (ReviewProfileFragment) target;
        AccountManager viewModel = fragment.viewModel;
        // Cleared before the request, so an earlier answer is not taken for this one.
        viewModel.addUpdateDeleteResult = null;
        // Posting null clears any message left from an earlier request.
        viewModel.messageData.postValue(null);
        new RemoveDirectDepositRequest(BaseManager.createManagerCallback(
                DialogUtils.showLoadingIndicator(fragment.getActivity(), new DispatchingCallback(fragment, 13)),
                new DirectDepositResultHandler(viewModel, 2)));
        // The dialog closes right after the request starts, without waiting for the result.
        dialog.dismiss();
    }
}
