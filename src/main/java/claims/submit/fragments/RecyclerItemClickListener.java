/*
 * Click handler shared by three list adapters, with the action code picking the branch. Action 0
 * asks for confirmation before an expense is removed. Action 1 selects a contingent beneficiary
 * and navigates. Any other code deletes a trustee beneficiary and refreshes that screen. The
 * adapter passed in must match the action, since each branch casts it to its own adapter type.
 */
package claims.submit.fragments;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.beneficiaries.ui.TrusteeBeneficiariesFragment;
import app.bootstrap.NavigationAction;
import app.receipt.DismissDialogClickListener;
import app.util.DialogUtils;

public final class RecyclerItemClickListener
        implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1 or anything else.
     */
    public final int action;
    public final GenericRecyclerAdapter adapter;
    public final int position;

    public RecyclerItemClickListener(
            final GenericRecyclerAdapter adapter,
            final int position,
            final int action) {

        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final int position = this.position;
        final int action = this.action;
        final GenericRecyclerAdapter adapter = this.adapter;

        switch (action) {
            case 0:
                // The positive button gives the row position to RemoveItemDialogListener, which
                // does the removal; cancel goes to a separate dismiss listener.
                final ExpenseDetailAdapter adapter2 = (ExpenseDetailAdapter) adapter;

                String[] docExtensions = ClaimDetailsFragment.DOC_EXTENSIONS;

                ClaimDetailsFragment fragment = adapter2.fragment;
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                        fragment.getActivity(),
                        R.style.WarningDialog
                );

                dialogBuilder.setTitle(R.string.submit_vision_claim_delete_expense_warning_title);
                dialogBuilder.setMessage(R.string.submit_vision_claim_delete_expense_warning_desc);

                String removeTitle = fragment.getString(R.string.remove_button);
                RemoveItemDialogListener listener = new RemoveItemDialogListener(fragment, position);

                dialogBuilder.setPositiveButton(removeTitle, listener);
                dialogBuilder.setNegativeButton(R.string.cancel, new DismissDialogClickListener(2));
                dialogBuilder.create();

                dialogBuilder.show();
                break;

            case 1:
                ContingentBeneficiariesFragment.BeneficiaryAdapter contingentBeneficiaryAdapter =
                        (ContingentBeneficiariesFragment.BeneficiaryAdapter) adapter;
                // The position indexes the contingent list, so the adapter's row order must match
                // that list.
                Integer adapterPosition = (Integer) position;
                ContingentBeneficiariesFragment contingentBeneficiariesFragment = contingentBeneficiaryAdapter.owner;
                BeneficiaryItemModel beneficiaryItemModel = contingentBeneficiariesFragment.contingentModel
                        .getContingentBeneficiaries()
                        .get(adapterPosition);

                // The choice is stored on the shared all-beneficiaries model before navigation,
                // and the percentage is updated afterwards.
                contingentBeneficiariesFragment.contingentModel.getAllBeneficiaries().setSelectedBeneficiary(beneficiaryItemModel);
                DialogUtils.runWithActivity((BaseActivity) contingentBeneficiariesFragment.getActivity(), new NavigationAction(25));
                contingentBeneficiariesFragment.updateContingentPercentage();
                break;

            default:
                TrusteeBeneficiariesFragment.BeneficiaryAdapter trusteeBeneficiaryAdapter =
                        (TrusteeBeneficiariesFragment.BeneficiaryAdapter) adapter;
                TrusteeBeneficiariesFragment trusteeBeneficiariesFragment = trusteeBeneficiaryAdapter.owner;
                BeneficiaryItemModel item = trusteeBeneficiariesFragment.trusteeModel
                        .getTrusteeBeneficiaries()
                        .get(position);

                // The item is taken from the trustee list by position and deleted through the
                // all-beneficiaries model.
                trusteeBeneficiariesFragment.trusteeModel.getAllBeneficiaries().deleteBeneficiary(item);

                // Any failure to refresh the list, such as a missing adapter, is swallowed so the
                // button and rebind steps still run.
                try {
                    trusteeBeneficiariesFragment.binding.list.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    // continue
                }

                boolean empty = trusteeBeneficiariesFragment.trusteeModel.getTrusteeBeneficiaries().isEmpty();
                // The submit button is enabled only when no trustee remains; with one or more it
                // is disabled.
                trusteeBeneficiariesFragment.binding.submitButton.setEnabled(empty);
                // The rebind shows the no-trustee card again once the list is empty.
                trusteeBeneficiariesFragment.binding.invalidateAll();
                break;
        }
    }
}
