/*
 * Shows the claim items of the individual picked on the previous screen so that some can be chosen
 * for modification, and gates the Continue button. onCreate reads the LookUp from the arguments.
 * onCreateView then reads the shared ModifyClaimHolder model, lists that individual's items
 * through ModifyClaimAdapter, and binds a required-field validator on the input layout.
 * onValidated enables Continue only when selectedItems is non-empty and the validator reports no
 * invalid fields; Continue runs a ClaimActionTask over the individual model.
 */
package app.claim.modify;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.melrerex.CheckedChangeHandler;
import app.claims3.ClaimManager;
import app.claims3.ModifyClaimHolder;
import app.databinding.TextInputBinding;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import app.benefits.ui.ClaimActionTask;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimIndividualModel;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.common.LookUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyClaimEditFragment extends Fragment
{
	public static final int ZERO = 0;
	public TextInputBinding binding;
	public LookUp lookUp;
	public FormValidator validator;
	public List<ModifyClaimItemModel> claimItems = new ArrayList<>();
	/**
	 * Read by onValidated; while empty, Continue stays disabled.
	 */
	public final ArrayList selectedItems = new ArrayList();
	/**
	 * Maps each display claim id to a Boolean check state that the adapter reads on every bind.
	 * Because it is a field that is only seeded while empty, states survive a later onCreateView
	 * on the same instance.
	 */
	public final HashMap checkedStates = new HashMap();
	public ModifyClaimAdapter adapter;
	public boolean hasSelection = false;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The arguments must carry the selected LookUp under this key, because onCreateView uses
		// its label and id.
		if(getArguments() != null)
			lookUp = (LookUp)getArguments().getSerializable(getString(R.string.modify_claim_selected_indv));
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_claim_edit, container, false);
		validator = new FormValidator(new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 16),getActivity().findViewById(android.R.id.content));
		// Binds the input layout with the required rule; its result feeds
		// validator.hasInvalidFields in onValidated.
		validator.bindLayout(binding.inputLayout, "", ValidationRules.requiredRule());
		ModifyClaimIndividualModel individualModel = ModifyClaimHolder.getInstance().individualModel;
		binding.inputLabel.setText(individualModel.getTitle());
		binding.buttonBar.titleText.setText(ClaimManager.getInstance().selectedClaimType);
		binding.buttonBar.titleText.setOnClickListener(new StatementRequestClickListener(this));
		binding.inputHint.setText(ModifyClaimHolder.getInstance().trimBeforeDash(lookUp.getLabel()));
		Resources resources = getResources();
		int abcColor = resources.getColor(R.color.abc_blue_fifty_percent);
		int whiteColor = resources.getColor(R.color.white_color);
		int greyColor = resources.getColor(R.color.grey_bg);
		// Replaces the initial empty list with this individual's items, found by the LookUp id.
		claimItems = individualModel.getClaimDetailsByIndividualID(lookUp.getId());
		// Each id starts unchecked. Seeding happens only on an empty map, so it does not overwrite
		// states set earlier.
		if(checkedStates.isEmpty()){
			for(ModifyClaimItemModel item : claimItems){
				checkedStates.put(item.getDisplayClaimId(), false);
			}
		}
		// The alert is shown only when every claim carries a modification lock code
		boolean showAlert = true;
		for(ModifyClaimItemModel item : claimItems){
			if(StringUtils.isBlank(item.getModificationLockCode())){
				showAlert = false;
				break;
			}
		}
		// With three items that all carry codes, showAlert stays true. The card, input layout and
		// button bar are then hidden and only inputButton shows. An empty item list also leaves
		// showAlert true and gets the same layout. One blank code anywhere reverses all four
		// views.
		binding.inputCard.setVisibility(showAlert ? View.GONE : View.VISIBLE);
		binding.inputLayout.setVisibility(showAlert ? View.GONE : View.VISIBLE);
		binding.doubleButtonLayout.setVisibility(showAlert ? View.GONE : View.VISIBLE);
		binding.inputButton.setVisibility(showAlert ? View.VISIBLE : View.GONE);
		binding.inputButton.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 14));
		binding.inputCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this,1));

		adapter = new ModifyClaimAdapter(this, claimItems, binding.inputSubmitButton);
		binding.inputList.setAdapter(adapter);
		binding.inputList.setNestedScrollingEnabled(false);
		binding.doubleButtonLayout.setLeftButtonText(getString(R.string.cancel));
		binding.doubleButtonLayout.setRightButtonText(getString(R.string.btn_continue));
		// Continue starts disabled; onResume calls onValidated to set its real state.
		binding.doubleButtonLayout.setRightButtonEnabled(false);
		binding.doubleButtonLayout.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 23));
		binding.doubleButtonLayout.onRightButtonPressed(v -> DialogUtils.runWithActivity((BaseActivity) getActivity(), new ClaimActionTask(2, this, individualModel)));
		return binding.getRoot();
	}
	@Override
	public final void onResume()
	{
		super.onResume();
		// onResume runs after onCreateView, so binding and validator are already set when this
		// check runs.
		onValidated();
	}
	public final void onValidated()
	{
		// For example, two selected items with a blank required input give false, and so do zero
		// selected items with a filled input.
		boolean canContinue = !selectedItems.isEmpty() && !validator.hasInvalidFields();
		binding.doubleButtonLayout.setRightButtonEnabled(canContinue);
	}
}
