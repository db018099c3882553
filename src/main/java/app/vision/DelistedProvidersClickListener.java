/*
 * Handles a tap on the delisted-providers link in the vision coverage screen. It asks the provider
 * manager for delisted provider data and passes a callback built from a new delisted providers
 * fragment and the coverage fragment's activity, cast to BaseActivity.
 */
package app.vision;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;

import app.callback2.ClickListener;
import app.util.DialogUtils;

public final class DelistedProvidersClickListener implements ClickListener
{
    public final VisionLookupCoverageFragment fragment;

    public DelistedProvidersClickListener(VisionLookupCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        ProviderManager.getInstance().getDelistedProviderData(DialogUtils.createFragmentCallback(new DelistedProvidersFragment(), (BaseActivity) this.fragment.getActivity(), true));
    }
}
