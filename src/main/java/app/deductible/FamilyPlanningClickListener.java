/*
 * Handles taps on the gender affirmation or fertility coverage link of a detail row. It asks
 * GenderAffirmationManager to load coverage for the request type chosen when the row was bound.
 * The result is shown in a new GenderAffirmationFragment. One listener class serves both coverage
 * kinds; only requestType differs.
 */
package app.deductible;

import android.view.View;

import ca.belletro.ab.benefits.api.ga.LoadGenderAffirmationAndFamilyPlanningRequest;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import app.benefits.gender.GenderAffirmationFragment;
import app.benefits.state.GenderAffirmationManager;

public final class FamilyPlanningClickListener implements View.OnClickListener {

    public final LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM requestType;
    public final BenefitDetailsAdapter adapter;

    public FamilyPlanningClickListener(BenefitDetailsAdapter adapter, LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM rqtypeenum) {
        this.adapter = adapter;
        this.requestType = rqtypeenum;
    }

    @Override
    public void onClick(View view) {
        GenderAffirmationManager manager = GenderAffirmationManager.getInstance();
        manager.loadCoverage(this.requestType, DialogUtils.createFragmentCallback(new GenderAffirmationFragment(), (BaseActivity) adapter.fragment.getActivity(), true));
    }
}
