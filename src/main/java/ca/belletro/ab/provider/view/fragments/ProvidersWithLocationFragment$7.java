/*
 * Completion callback for the provider lookup started when GPS is off, at the specification's
 * default map center. On success it passes a ProvidersLocationRefreshRunner built with this
 * callback and code 0 to the activity's UI thread. On error it shows any non-empty global error
 * message, recentres the camera on the stored map center at zoom 10 and hides the progress bar.
 * Both callbacks return early when the fragment has no activity. handleSuccess, reached through
 * invokeSuccessHandler, reloads the features, shows the provider list and hides the progress bar.
 */
package ca.belletro.ab.provider.view.fragments;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.callback.CompletionCallback;

class ProvidersWithLocationFragment$7 implements CompletionCallback {
    final ProvidersWithLocationFragment fragment;

    public ProvidersWithLocationFragment$7(ProvidersWithLocationFragment fragment) {
        this.fragment = fragment;
    }

    public static void invokeSuccessHandler(final ProvidersWithLocationFragment$7 lam) {
        lam.handleSuccess();
    }

    private void handleSuccess() {
        ProvidersWithLocationFragment.refreshFeatures(fragment);
        ((HomeActivity) fragment.getActivity()).showProviderList();
        ProvidersWithLocationFragment.dismissProgress(fragment);
    }

    @Override
    public void onSuccess() {
        if (fragment.getActivity() == null)
            return;
        fragment.getActivity().runOnUiThread(new ProvidersLocationRefreshRunner(this, 0));
    }

    @Override
    public void onError(final ABCError error) {
        if (fragment.getActivity() == null)
            return;
        fragment.getActivity().runOnUiThread(() -> {
            String msg = error.getGlobalFieldMessage().getGlobalErrorMessage();
            if (!msg.isEmpty())
                CommonUtils.showSimpleDialog(fragment.getActivity(), ProvidersWithLocationFragment.ERROR, msg);
            ProvidersWithLocationFragment.resetMapLocation(fragment);
            ProvidersWithLocationFragment.dismissProgress(fragment);
        });
    }
}
