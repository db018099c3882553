/*
 * Handles the "View deductible" link that BenefitDetailsAdapter adds to a HealthDeductible row. It
 * first stores a callback on HealthCoverageManager that shows a new SpendingInfoFragment. It then
 * creates a HealthDeductibleRequest with the manager's deductibleListener, so the callback is set
 * before the request starts.
 */
package app.deductible;

import android.view.View;

import ca.belletro.ab.benefits.api.health.HealthDeductibleRequest;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import app.benefits.state.HealthCoverageManager;

public final class HealthDeductibleClickListener implements View.OnClickListener {

    public final BenefitDetailsAdapter adapter;

    public HealthDeductibleClickListener(BenefitDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        HealthCoverageManager manager = HealthCoverageManager.getInstance();

        manager.deductibleCallback = DialogUtils.createFragmentCallback(new SpendingInfoFragment(), (BaseActivity) adapter.fragment.getActivity(), true);
        new HealthDeductibleRequest(manager.deductibleListener);
    }
}
