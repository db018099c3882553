/*
 * Finishes plan loading for LoadingPlanFragment. On success it hides the progress with
 * ActionRunner code 8 and records the enrolment state on the app instance. It then either reports
 * the current push channel id or, when Airship has not taken off, requests push credentials. On
 * error it shows either a plain dialog or hides the progress and dispatches the error.
 */
package app.fragments;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.profile.api.GetUACredentialsRequest;
import ca.belletro.ab.provider.ActionRunner;

import com.urbanairship.UAirship;

import app.bootstrap.AppKeysSaver;
import app.callback.CompletionCallback;
import app.requests.ResultDispatcher;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.StringUtils;
import profile.state.UACredentialsCallback;
import profile.state.UACredentialsStore;

public final class PostLoginCallback implements CompletionCallback {
    public final LoadingPlanFragment fragment;

    public PostLoginCallback(LoadingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        DialogUtils.hideProgress((BaseActivity) fragment.getActivity(), new ActionRunner(this, 8), true);
        boolean enrolled = AppConstants.isEnrolled(fragment.getActivity());
        MemberServicesApp memberServicesApp = MemberServicesApp.instance;
        // enabled mirrors the enrolment check for the fragment's current activity.
        memberServicesApp.enabled = enrolled;

        if (UAirship.isFlying()) {
            // Guarded by isFlying because UAirship.shared() is meant for use after takeOff.
            String channelId = UAirship.shared().getPushManager().airshipChannel.getId();
            memberServicesApp.getChannelIdListener().onUAChannelIDDetect(channelId);
        } else {
            UACredentialsStore credentialsStore = UACredentialsStore.getInstance();
            AppKeysSaver uaCredentialsProvider = new AppKeysSaver(memberServicesApp);
            // Stored credentials are cleared before the request; the response goes to
            // UACredentialsCallback with the store and an AppKeysSaver for the app.
            credentialsStore.uaCredentials = null;
            new GetUACredentialsRequest("My Benefits", "", new UACredentialsCallback(credentialsStore, uaCredentialsProvider));
        }
    }

    @Override
    public final void onError(ABCError error) {
        // An empty message short-circuits the check below, so the global field message is read
        // only when there is text; the id match ignores case.
        String errorMessage = StringUtils.getGlobalErrorText(error);
        String errorTitle = StringUtils.getErrorTitle(error);

        // A "503" id with a non-empty global message shows a plain dialog and leaves the progress
        // as it is; other errors hide the progress and dispatch the
        // error.
        if (!errorMessage.isEmpty() && error.getGlobalFieldMessage().getErrorId().equalsIgnoreCase("503"))
            CommonUtils.showSimpleDialog((BaseActivity) fragment.getActivity(), errorTitle, errorMessage);
        else
            DialogUtils.hideProgress((BaseActivity) fragment.getActivity(), new ResultDispatcher(6, this, error), true);
    }
}
