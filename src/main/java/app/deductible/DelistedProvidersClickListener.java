/*
 * Loads the delisted provider data when the delisted-providers link on HealthCoverageFragment is
 * tapped. The data is shown in a new DelistedProvidersFragment hosted by that fragment's activity,
 * which must be a BaseActivity for the cast to succeed.
 */
package app.deductible;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;

import app.callback2.ClickListener;
import app.util.DialogUtils;

public final class DelistedProvidersClickListener implements ClickListener {

    public final HealthCoverageFragment fragment;

    public DelistedProvidersClickListener(HealthCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        ProviderManager.getInstance().getDelistedProviderData(DialogUtils.createFragmentCallback(new DelistedProvidersFragment(), (BaseActivity) fragment.getActivity(), true));
    }
}
