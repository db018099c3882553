/*
 * Runs on the main thread after a failed username update. It hides the owner's loading indicator,
 * then has DialogUtils run ActionRouter kind 1 on the activity, which builds and shows the
 * username error dialog.
 */
package analytics;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

public final class ShowErrorRunnable implements Runnable {

    public final UsernameUpdateCallback outer;

    public ShowErrorRunnable(UsernameUpdateCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.owner.binding.loadingIndicator.setVisibility(View.GONE);
        DialogUtils.runOnActivity((BaseActivity) this.outer.owner.getActivity(), new ActionRouter(this, 1));
    }
}
