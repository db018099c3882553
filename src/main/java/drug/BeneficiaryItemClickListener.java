/*
 * Handles a tap on a beneficiary row. Kind picks what the tap does, and position names the row in
 * the owning fragment's model list. The adapter is kept as Object and cast to the matching
 * fragment's BeneficiaryAdapter in each branch, so kind and adapter type must agree or the cast
 * fails.
 */
package drug;

import android.view.View;

import app.beneficiaries.ui.BeneficiariesListFragment;
import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.util.DialogUtils;
import benefits.drug.view.DispatchCallback;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

/**
 * Kind 1 edits a primary beneficiary in the add-beneficiary screen; any other kind removes a
 * contingent beneficiary.
 */
public final class BeneficiaryItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public BeneficiaryItemClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            BeneficiariesListFragment owner = ((BeneficiariesListFragment.BeneficiaryAdapter) adapter).owner;
            // The selection is stored on the model before dispatching, so whatever
            // DispatchCallback(12) opens runs after the selected beneficiary is set.
            owner.beneficiariesModel.getAllBeneficiaries().setSelectedBeneficiary(owner.beneficiariesModel.getBeneficiaries().get(position));
            DialogUtils.runWithActivity((BaseActivity) owner.getActivity(), new DispatchCallback(12));
        } else {
            ContingentBeneficiariesFragment owner = ((ContingentBeneficiariesFragment.BeneficiaryAdapter) adapter).owner;
            // After the delete, the list is redrawn and the contingent percentage recomputed, so
            // the screen matches the shortened list.
            owner.contingentModel.getAllBeneficiaries().deleteBeneficiary(owner.contingentModel.getContingentBeneficiaries().get(position));
            owner.binding.list.getAdapter().notifyDataSetChanged();
            owner.updateContingentPercentage();
        }
    }
}
