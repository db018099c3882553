/*
 * Handles a tap on a beneficiary row, with kind choosing the action and position naming the row.
 * Kind 1 selects the contingent beneficiary at position and dispatches with code 12. Any other
 * kind is handed to a RecyclerItemClickListener built for the trustee adapter.
 */
package submit;

import android.view.View;

import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.beneficiaries.ui.TrusteeBeneficiariesFragment;
import app.util.DialogUtils;
import benefits.drug.view.DispatchCallback;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import claims.submit.fragments.RecyclerItemClickListener;

/**
 * Kind 1 edits a contingent beneficiary in the add-beneficiary screen; any other kind removes a
 * trustee.
 */
public final class BeneficiaryRowClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public BeneficiaryRowClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ContingentBeneficiariesFragment owner = ((ContingentBeneficiariesFragment.BeneficiaryAdapter) adapter).owner;
            // The selection is set on the model before the dispatch, so whatever
            // DispatchCallback(12) opens runs after it.
            owner.contingentModel.getAllBeneficiaries().setSelectedBeneficiary(owner.contingentModel.getContingentBeneficiaries().get(position));
            DialogUtils.runWithActivity((BaseActivity) owner.getActivity(), new DispatchCallback(12));
        } else {
            // In this branch the adapter must be a
            // TrusteeBeneficiariesFragment.BeneficiaryAdapter; the same view, position and kind
            // are forwarded.
            new RecyclerItemClickListener((TrusteeBeneficiariesFragment.BeneficiaryAdapter) adapter, position, kind).onClick(view);
        }
    }
}
