/*
 * Starts a plan change from the cancel-reason screen. It stores a dialog-backed fragment callback
 * in the shared BeltaLixChangeManager, then constructs a BeltaLixChangeRequest around that
 * manager's requestCallback.
 */
package app.beltalix.ui;

import app.callback2.ClickListener;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixChangeRequest;

import app.benefits.state.BeltaLixChangeManager;

public final class BeltaLixChangeClickListener implements ClickListener {

    public final CancelReasonFragment fragment;

    public BeltaLixChangeClickListener(CancelReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {

        BeltaLixChangeManager holder = BeltaLixChangeManager.getInstance();

        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        BaseActivity activity = ((BaseActivity) fragment.getActivity());

        holder.changeRequestListener = DialogUtils.createFragmentCallback(
                new BeltaLixChangeRequestFragment(),
                activity,
                true);

        new BeltaLixChangeRequest(holder.requestCallback);
    }
}
