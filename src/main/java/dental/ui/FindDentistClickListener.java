/*
 * Handles taps on the coverage screen's action button. It builds a lookup from a new
 * TortaVioLookupFragment and the fragment's host activity, then passes it to the ProviderManager
 * singleton.
 */
package dental.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.TortaVioLookupFragment;

import app.util.DialogUtils;

public final class FindDentistClickListener implements View.OnClickListener {

    public final DentalCoverageFragment fragment;

    public FindDentistClickListener(DentalCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ProviderManager instance = ProviderManager.getInstance();
        // The host activity must be a BaseActivity, or the cast throws ClassCastException; the
        // third argument passed to buildLookup is always true here.
        instance.getTortaVioLookup(
            DialogUtils.buildLookup(
                new TortaVioLookupFragment(),
                (BaseActivity) fragment.getActivity(),
                true));
    }
}
