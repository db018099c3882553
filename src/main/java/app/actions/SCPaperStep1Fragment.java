/*
 * Shows the first step of a paper salary continuance claim: it inflates the layout, takes the
 * first step model from the shared SalaryContinuanceManager instance and fills the header with the
 * claimant's details on every resume. onCreateView must run before onResume, since it sets
 * viewModel and stepModel, which onResume reads. The cancel and continue buttons and the header's
 * edit control each get a listener built with this fragment.
 */
package app.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.common.CommonUtils;

import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;
import app.callbacks.AlphaOnlyRule;
import app.claims3.SalaryContinuanceManager;
import app.databinding.ButtonsScrollBinding;
import benefits.drug.view.DispatchCallback;
import app.claims.expense.ClickHandler;
import app.util.StringUtils;
import app.util.ViewBindings;

public class SCPaperStep1Fragment extends Fragment {

  /**
   * Position of this screen's model in the claim's list of step models.
   */
  public static final int DEFAULT_INDEX = 0;
  public ButtonsScrollBinding binding;
  public SCClaimStepModel stepModel;
  public SCPersonalInfoData personalInfo;
  public SalaryContinuanceManager viewModel;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    binding =
        (ButtonsScrollBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_1, container, false);
    viewModel = SalaryContinuanceManager.getInstance();
    // Read once when the view is created; get throws if the step list is empty.
    stepModel = viewModel.startClaimModel.getStepModels().get(DEFAULT_INDEX);
    return binding.getRoot();
  }

  @Override public final void onResume() {
    super.onResume();
    // Re-read on each resume so values changed on the shared manager while this fragment was
    // paused show when it returns.
    personalInfo = viewModel.personalInfo;

    binding.titleText.setText(stepModel.getSectionTitle());
    binding.footerText.setText(stepModel.getSectionInstruction());
    binding.header.typeText.setText(personalInfo.getUserFirstName());
    binding.header.remainingText.setText(personalInfo.getUserLastName());
    // Birthdate and group name come from the step model's personal info, while the other header
    // fields come from the manager's personalInfo.
    binding.header.amountText.setText(stepModel.getPersonalInfoModel().getBirthdate());
    binding.header.noteText.setText(stepModel.getPersonalInfoModel().getGroupName());
    binding.header.nameText.setText(personalInfo.getAddressLine1());
    binding.header.valueText.setText(personalInfo.getAddressLine2());
    binding.header.dateText.setText(personalInfo.getCity());
    binding.header.footerText.setText(personalInfo.getProvinceDescription());
    binding.header.feeText.setText(personalInfo.getCountry());
    binding.header.countText.setText(personalInfo.getPostalCode());
    // Cell and home phones pass through transform objects built with 5. The work phone is
    // formatted directly, with an empty string used when StringUtils.isNullString reports it.
    ViewBindings.setTextWithTransform(binding.header.statusText, personalInfo.getCellPhone(), new AlphaOnlyRule(5));
    binding.header.labelText.setText(CommonUtils.formatNumber(StringUtils.isNullString(personalInfo.getWorkPhone()) ? "" : personalInfo.getWorkPhone()));
    ViewBindings.setTextWithTransform(binding.header.limitText, personalInfo.getHomePhone(), new DispatchCallback(5));
    binding.header.balanceText.setText(personalInfo.getEmailId());

    binding.buttons.setLeftButtonText(R.string.cancel);
    binding.buttons.setRightButtonText(R.string.btn_continue);
    binding.buttons.onLeftButtonPressed(new TaggedClickListener(this, 25));
    binding.buttons.onRightButtonPressed(new ClickHandler(this, 2));
    // setOnClickListener replaces any earlier listener, so reattaching it on every resume leaves a
    // single handler.
    binding.header.totalText.setOnClickListener(new ContactInfoEditClickListener(this));
  }
}
