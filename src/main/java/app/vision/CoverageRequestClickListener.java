/*
 * Click handler for a gender-affirmation or family-planning link row. It asks the shared
 * GenderAffirmationManager to load coverage for the request type fixed at construction, and passes
 * a DialogUtils callback that will show a GenderAffirmationFragment in the host BaseActivity.
 */
package app.vision;

import android.view.View;

import app.benefits.gender.GenderAffirmationFragment;
import app.benefits.state.GenderAffirmationManager;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.api.ga.LoadGenderAffirmationAndFamilyPlanningRequest;
import ca.belletro.ab.common.BaseActivity;

public final class CoverageRequestClickListener implements View.OnClickListener {

  public final DetailsAdapter adapter;
  /**
   * DetailsAdapter chooses this per row, so one listener class serves both coverage kinds.
   */
  public final LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM requestType;

  public CoverageRequestClickListener(DetailsAdapter adapter, LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM value) {
    this.adapter = adapter;
    this.requestType = value;
  }

  @Override
  public void onClick(View v) {
    GenderAffirmationManager repository = GenderAffirmationManager.getInstance();
    FragmentCallback listener = DialogUtils.createCallback(new GenderAffirmationFragment(),
        (BaseActivity) this.adapter.fragment.getActivity(), true);
    repository.loadCoverage(requestType, listener);
  }
}
