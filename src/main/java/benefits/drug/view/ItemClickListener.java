/*
 * Click listener shared by two adapters. Kind 0 posts the tapped authorization row's index to the
 * repository's loading state. Any other kind marks the tapped trustee beneficiary as selected,
 * then opens AddBeneficiaryFragment through DispatchCallback kind 12.
 */
package benefits.drug.view;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.beneficiaries.ui.TrusteeBeneficiariesFragment;
import app.benefits.state.DrugBenefitsRepository;
import app.util.DialogUtils;

public final class ItemClickListener implements View.OnClickListener {
  public final int kind;
  public final GenericRecyclerAdapter adapter;
  /**
   * Fixed when the listener is created during a bind, so it names the row as it was bound.
   */
  public final int position;

  public ItemClickListener(GenericRecyclerAdapter adapter, int position, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int index;
    switch(this.kind) {
      case 0:
        index = this.position;
        AuthorizationItemAdapter itemAdapter = (AuthorizationItemAdapter) this.adapter;
        DrugBenefitsRepository repository = itemAdapter.fragment.repository;
        Integer selected = index;
        repository.loadingState.postValue(selected);
        break;
      default:
        index = this.position;
        TrusteeBeneficiariesFragment.BeneficiaryAdapter beneficiaryAdapter = (TrusteeBeneficiariesFragment.BeneficiaryAdapter)this.adapter;
        TrusteeBeneficiariesFragment owner = beneficiaryAdapter.owner;
        Integer beneficiaryIndex = index;
        // The index picks from the trustee beneficiary list, and the selection is stored on the
        // all-beneficiaries model before DispatchCallback presents the next screen.
        owner.trusteeModel.getAllBeneficiaries().setSelectedBeneficiary(owner.trusteeModel.getTrusteeBeneficiaries().get(beneficiaryIndex));
        BaseActivity activity = (BaseActivity)owner.getActivity();
        DispatchCallback callback = new DispatchCallback(12);
        DialogUtils.runWithActivity(activity, callback);
    }

  }
}
