/*
 * Click handler that starts a coverage load through the shared IcbtPsychologyManager instance,
 * passing a DialogUtils callback that will show an IcbtPsychologyCoverageFragment in the adapter's
 * fragment's activity.
 */
package app.vision;

import android.view.View;

import app.benefits.state.IcbtPsychologyManager;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import ca.belletro.ab.common.BaseActivity;
import icbt.IcbtPsychologyCoverageFragment;

public final class CoverageClickListener implements View.OnClickListener {

  public final DetailsAdapter adapter;

  public CoverageClickListener(DetailsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    IcbtPsychologyManager repository = IcbtPsychologyManager.getInstance();
    // The activity is cast to BaseActivity, so the adapter's fragment must be hosted by one when
    // the click arrives.
    FragmentCallback listener = DialogUtils.createCallback(new IcbtPsychologyCoverageFragment(),
        (BaseActivity) this.adapter.fragment.getActivity(), true);
    repository.loadCoverage(listener);
  }
}
