/*
 * Binds one individual's claim items on the edit screen and drives the warnings for locked items.
 * Each row shows the date of service, the description and the formatted amount claimed. The item's
 * modification lock code then makes exactly one of five views visible: the selection check box, or
 * the indicator for AL, RD, UD, or CRP/DRP. The check box's listener and initial state, and taps
 * on the RD and UD indicators, tie back to the owning ModifyClaimEditFragment and to
 * showWarningDialog.
 */
package app.claim.modify;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import analytics.ActionRouter;

import app.claims.upload.DocumentUploadFragment;
import app.claims3.ClaimManager;
import app.databinding.ItemCheckBinding;
import app.formdata.ClaimsData;
import app.receipt.DialogDismissClickListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import app.claims3.OpenTabFragmentConsumer;

import profile.state.ProfileDataManager;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import java.util.List;

public final class ModifyClaimAdapter extends SegmentedLoadRecyclerAdapter
{
	public final ModifyClaimEditFragment fragment;
	
	public ModifyClaimAdapter(ModifyClaimEditFragment fragment, List items, Button nextPageButton)
	{
		super(items, nextPageButton);
		this.fragment = fragment;
	}
	
	@Override
	public int getLayoutResId()
	{
		return R.layout.modified_claim_list_item;
	}
	
	@Override
	public void onBindData(Object obj, int position, ViewDataBinding genericBinding)
	{
		final ModifyClaimItemModel claimItem = (ModifyClaimItemModel)obj;
		
		ItemCheckBinding binding = (ItemCheckBinding)genericBinding;
		binding.noteText.setText(claimItem.getDisplayDateOfService());
		binding.amountText.setText(claimItem.getProductServiceDescription());
		
		String amountDisplay = StringUtils.formatCurrencyString(claimItem.getAmountClaimed());
		binding.titleView.setText(amountDisplay);
		
		// The lock code decides which indicator (or the selection check box) is shown
		if ("AL".equalsIgnoreCase(claimItem.getModificationLockCode())){
			binding.dateText.setVisibility(View.VISIBLE);
			binding.detailText.setVisibility(View.GONE);
			binding.checkBox.setVisibility(View.GONE);
			binding.statusText.setVisibility(View.GONE);
			binding.footerText.setVisibility(View.GONE);
		} else if ("RD".equalsIgnoreCase(claimItem.getModificationLockCode())){
			binding.dateText.setVisibility(View.GONE);
			binding.detailText.setVisibility(View.GONE);
			binding.checkBox.setVisibility(View.GONE);
			binding.statusText.setVisibility(View.VISIBLE);
			binding.footerText.setVisibility(View.GONE);
		} else if ("UD".equalsIgnoreCase(claimItem.getModificationLockCode())) {
			binding.dateText.setVisibility(View.GONE);
			binding.detailText.setVisibility(View.GONE);
			binding.checkBox.setVisibility(View.GONE);
			binding.statusText.setVisibility(View.GONE);
			binding.footerText.setVisibility(View.VISIBLE);
		} else if ("CRP".equalsIgnoreCase(claimItem.getModificationLockCode()) || "DRP".equalsIgnoreCase(claimItem.getModificationLockCode())) {
			binding.dateText.setVisibility(View.GONE);
			binding.detailText.setVisibility(View.VISIBLE);
			binding.checkBox.setVisibility(View.GONE);
			binding.statusText.setVisibility(View.GONE);
			binding.footerText.setVisibility(View.GONE);
		} else {
			binding.dateText.setVisibility(View.GONE);
			binding.detailText.setVisibility(View.GONE);
			binding.checkBox.setVisibility(View.VISIBLE);
			binding.statusText.setVisibility(View.GONE);
			binding.footerText.setVisibility(View.GONE);
		}
		// The new check listener is attached before setChecked below. On a recycled row, restoring
		// the state therefore notifies this row's item rather than the item previously bound to
		// the view.
		binding.checkBox.setOnCheckedChangeListener(new apptentive.com.android.feedback.survey.viewmodel.ModifyClaimItemCheckListener(1, this, claimItem));
		binding.statusText.setOnClickListener(new RequiredDocWarningClickListener(this, claimItem));
		binding.footerText.setOnClickListener(new UpdateDocWarningClickListener(this, claimItem));
		// The state is looked up by display claim id in the fragment's map. The fragment seeds
		// every id of its item list with false when that map is empty.
		binding.checkBox.setChecked((Boolean) fragment.checkedStates.get(claimItem.getDisplayClaimId()));
	}
	
	@Override
	public void onItemClick(Object obj, int position)
	{
		ModifyClaimItemModel claimItem = (ModifyClaimItemModel)obj;
	}
	/**
	 * Builds a cancelable alert with the given message and a fixed title; the negative button only
	 * dismisses it. On confirm the code decides the action. RD reloads completed claims with the
	 * filter "RequiredDoc" and hands the result to an OpenTabFragmentConsumer built with 2. UD
	 * opens the document upload screen for this item. Any other code only closes the dialog.
	 */
	public void showWarningDialog(String message, String code, final ModifyClaimItemModel claimItem) {
		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
		builder.setMessage(message);
		builder.setTitle(R.string.modify_claim_warning_title);
		builder.setNegativeButton(R.string.alert_Cancel, new DialogDismissClickListener(1));
		builder.setPositiveButton(R.string.leave_claim, (dialog, which) -> {
			if("RD".equalsIgnoreCase(code)){
				ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createActivityOutcomeHandler(fragment.getActivity(), new OpenTabFragmentConsumer(2)),"RequiredDoc");
			}
			if("UD".equalsIgnoreCase(code)){
				// The upload screen receives the form-type key set to "Home" and a flag marking
				// entry from the modify-claims confirmation. It also receives the individual,
				// rebuilt as ClaimsData from the edit fragment's lookUp id and label, and this
				// item's product external id.
				Fragment documentUploadFragment = new DocumentUploadFragment();
				Bundle args = new Bundle();
				args.putString(ProfileDataManager.selectedFormTypeKey, "Home");
				args.putBoolean("COME_FROM_MODIFY_CLAIMS_CONFIRMATION", true);
				ClaimsData selectedIndvidual = new ClaimsData();
				selectedIndvidual.id = fragment.lookUp.getId();
				selectedIndvidual.label = fragment.lookUp.getLabel();
				args.putSerializable(ProfileDataManager.selectedIndividualKey, selectedIndvidual);
				args.putSerializable("MODIFY_CLAIMS_SELECTED_PRODUCT_ID", claimItem.getProductExternalId());
				documentUploadFragment.setArguments(args);
				DialogUtils.openFragment((BaseActivity)fragment.getActivity(), new ActionRouter(documentUploadFragment, 12));
			}
		});
		Dialog dialog = builder.create();
		// This lets the back key dismiss the dialog without running either button's action.
		dialog.setCancelable(true);
		dialog.show();
	}
	
}
