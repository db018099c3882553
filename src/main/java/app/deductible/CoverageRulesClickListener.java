/*
 * Opens ICBT psychology coverage when the link on an ICBT_COVERAGE detail row is tapped.
 * IcbtPsychologyManager loads the coverage and passes it to a callback that shows a new
 * IcbtPsychologyCoverageFragment in the adapter fragment's activity.
 */
package app.deductible;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import app.benefits.state.IcbtPsychologyManager;

import icbt.IcbtPsychologyCoverageFragment;

public final class CoverageRulesClickListener implements View.OnClickListener {

    public final BenefitDetailsAdapter adapter;

    public CoverageRulesClickListener(BenefitDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        IcbtPsychologyManager manager = IcbtPsychologyManager.getInstance();
        manager.loadCoverage(DialogUtils.createFragmentCallback(new IcbtPsychologyCoverageFragment(), (BaseActivity) adapter.fragment.getActivity(), true));
    }
}
