/*
 * Routes a click to one of many screen actions, picked by the integer kind fixed when the listener
 * is built, with the stored target cast to the type that kind expects. Each branch reads state
 * from its fragment or view, often through shared singletons such as ClaimManager,
 * SalaryContinuanceManager and AppConfig. It then goes back, opens a screen, dialog or date
 * picker, resets form fields, or starts a request whose outcome goes to a callback wrapped by
 * DialogUtils or BaseManager. Any kind outside 0 to 28 falls to the default branch. Only the cast
 * ties kind to target, so a mismatched pair throws ClassCastException when clicked.
 */
package analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.FragmentPromptActions;

import app.account.MultiTypeCallback;
import app.benefits.gender.GenderAffirmationFragment;
import app.actions.DisabilityDetailStepFragment;
import app.actions.DocumentsFragment;
import app.actions.SubmitClaimConsentFragment;
import claims.addprovider.AddProviderAddressFragment;
import app.benefits.ui.ClaimActionTask;
import benefits.SpendingAccountFragment;
import app.melrerex.MelreRexFragment;
import app.bindings.ActionCallback;
import app.bootstrap.NavigationAction;
import app.callbacks.CallbackDispatcher;
import app.callbacks.EditContactInfoFragment;
import app.callbacks.ReviewContactInfoFragment;
import app.claims.ClaimActionHandler;
import app.claims.ClaimAuditSelectedFragment;
import app.claims.ReviewSubmittedClaimFragment;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.AdmissionStage;
import app.claims.expense.BaseExpenseFormFragment;
import app.claims.expense.DentalPremiumInfoFragment;
import app.claims.expense.HealthExpenseFragment;
import app.claims3.ClaimManager;
import app.claims3.ClaimSubmitResultSink;
import app.claims3.SalaryContinuanceManager;
import app.claims3.SupportingDocBuilder;
import app.formdata.ClaimsData;
import app.receipt.PaymentReceiptFragment;
import app.requests.DropDownCallback;
import app.requests.OptionalBenefitsFragment;
import app.benefits.state.AppConfig;
import app.benefits.state.VisionRepository;
import app.util.ActivityOutcomeHandler;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.FragmentResultHandler;
import app.validation.ViewUtils;
import app.vision.VisionLookupCoverageFragment;
import app.vision.VisionLookupFragment;
import benefits.drug.view.DrugLookupFragment;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.vision.VisionBenefitSearchRequest;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;
import ca.belletro.ab.claims.api.SubmitClaimRequest;
import ca.belletro.ab.claims.api.recentclaims.ClaimStatementManager;
import ca.belletro.ab.claims.api.salaryContinuance.SCUploadDocumentRequest;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.ExternalCOBModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadDropdownModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SupportingDocAndFileObject;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.ClaimAuditCallback;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ClaimFormFragment;
import claims.submit.fragments.CobFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.ui.submit.SupportingDocumentSheet;

import com.google.android.material.textfield.TextInputLayout;

import directdeposit.DirectDepositAddFragment;
import directdeposit.DirectDepositEmailConfirmFragment;
import directdeposit.UpdateEmailBottomSheet;

import findprovider2.ProviderResultFragment;

import app.letters2.LettersFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One listener class serves many screens: the owner passes itself as target along with the kind
 * that picks its branch in onClick.
 */
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Picks the switch branch; values 0 to 28 have their own case and anything else runs the
	 * default branch.
	 */
	public final int kind;
	/**
	 * Owner of the clicked view; its runtime type must match what the kind's branch casts it to.
	 */
	public final Object target;

	public ClickDispatcher(final Object target, int i) {
		this.kind = i;
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		// Used only as the loop index of case 25.
		int i = 0;
		// Stays null unless the default branch finds a spending account claim type.
		String date = null;
		final Object target = this.target;
		switch (this.kind) {
			default: {
				// Default branch: asks for the in-process statement form of the submitted claim
				// shown by this form fragment.
				final ClaimFormFragment claimFormFragment = (ClaimFormFragment) target;
				final ClaimStatementManager instance = ClaimStatementManager.getInstance();
				// The received date is only sent for spending account claims
				if (ClaimType.WSA.getId().equalsIgnoreCase(claimFormFragment.claimManager.lookUp.getId()) || ClaimType.TSA.getId().equalsIgnoreCase(claimFormFragment.claimManager.lookUp.getId()) || ClaimType.HSA.getId().equalsIgnoreCase(claimFormFragment.claimManager.lookUp.getId())) {
					date = claimFormFragment.claimSubmittedModel.getClaimReceivedDate();
				}
				// For a claim type other than WSA, TSA or HSA, the statement form is requested
				// with a null date; the result goes to a ClaimActionHandler built on the same
				// statement manager singleton.
				ClaimStatementManager.getInstance().getInProcessClaimStatementForm(claimFormFragment.claimSubmittedModel.getClaimNumber(), date, DialogUtils.createCallback((BaseActivity) claimFormFragment.getActivity(), new ClaimActionHandler(instance, 6)));
				break;
			}
			case 28: {
				final ReviewClaimDetailsFragment reviewClaimDetailsFragment = (ReviewClaimDetailsFragment) target;
				// The three ClaimManager locals in this case all read the same field, so they are
				// one object.
				final ClaimManager claimManager3 = reviewClaimDetailsFragment.claimManager;
				final ActivityOutcomeHandler createOutcomeHandler = DialogUtils.createOutcomeHandler(reviewClaimDetailsFragment.getActivity(), new ClaimAuditCallback(reviewClaimDetailsFragment, 1));
				final ClaimManager claimManager4 = reviewClaimDetailsFragment.claimManager;
				final ArrayList expenses = claimManager4.expenseDetails;
				// The provider code sent with the claim is derived from the claim type lookup id,
				// not taken from the provider selection.
				final String normalizeProviderCode = ClaimManager.normalizeProviderCode(claimManager4.lookUp.getId());
				final ClaimManager claimManager5 = reviewClaimDetailsFragment.claimManager;
				final ClaimsData providerSelection = claimManager5.providerSelection;
				final String code = providerSelection.code;
				final String name = providerSelection.name;
				final String label = providerSelection.label;
				final String type = providerSelection.type;
				final List<MobileFileObject> attachedFiles = claimManager5.attachedFiles;
				// The previous submitted claim is cleared before the new request is built, so it
				// is not left on the manager while this submission is pending.
				claimManager3.claimSubmitted = null;
				// The request object is not kept; the outcome reaches the result sink through the
				// manager callback, wrapped by the activity's outcome handler.
				new SubmitClaimRequest(BaseManager.createManagerCallback(createOutcomeHandler, new ClaimSubmitResultSink(claimManager3, 3)), expenses, normalizeProviderCode, code, name, label, type, attachedFiles, claimManager3.claimVerified);
				break;
			}
			case 27: {
				final CobFragment cobFragment = (CobFragment) target;
				// Runs MultiTypeCallback 6 against the hosting activity; the fragment supplies
				// nothing else.
				DialogUtils.run((BaseActivity) cobFragment.getActivity(), new MultiTypeCallback(6));
				break;
			}
			case 26: {
				final ClaimAddFragment claimAddFragment = (ClaimAddFragment) target;
				// COB is flagged as applicable on the singleton before the external plan is built,
				// so later steps see both together.
				ClaimManager.getInstance().cobApplicable = true;
				final ClaimManager instance2 = ClaimManager.getInstance();
				final ExternalCOBModel externalCob = new ExternalCOBModel();
				try {
					// The picker's US-style short date is turned into ISO form; on ParseException
					// the trace is printed and cobDate keeps its previous value, which is then
					// stored in the model below.
					claimAddFragment.cobDate = DateUtils.usToIsoDate(claimAddFragment.binding.datePicker.getShortDateText());
				}
				catch (ParseException ex) {
					ex.printStackTrace();
				}
				externalCob.setCobAddExtPlanCarrierCode(claimAddFragment.carrier.getId());
				externalCob.setCobAddExtPlanDate(claimAddFragment.cobDate);
				externalCob.setCobAddExtPlanMemberIndvID(claimAddFragment.member.getId());
				externalCob.setCobCardHolder(claimAddFragment.member.getLabel());
				// The policy id is taken as typed, with no check here.
				externalCob.setCobPolicyId(claimAddFragment.binding.input.getText().toString());
				// Stored on the shared manager so later claim steps read the same external plan.
				instance2.externalCob = externalCob;
				final ClaimDetailsFragment claimDetailsFragment = new ClaimDetailsFragment();
				final ClaimManager instance3 = ClaimManager.getInstance();
				final String id = ClaimManager.getInstance().lookUp.getId();
				final String code2 = ClaimManager.getInstance().providerSelection.code;
				final String enabledFlag = ClaimManager.getInstance().enabledFlag;
				// Header titles are loaded for the claim type, provider code and enabled flag with
				// an empty final argument; DropDownCallback holds both this fragment and the new
				// details fragment for when the titles arrive.
				instance3.loadHeaderTitles(DialogUtils.createOutcomeHandler(claimAddFragment.getActivity(), new DropDownCallback(2, claimAddFragment, claimDetailsFragment)), id, code2, enabledFlag, "");
				break;
			}
			case 25: {
				final DocumentsFragment documentsFragment = (DocumentsFragment) target;
				// Counts documents that are done; the same counter goes to each upload's outcome
				// handler.
				final AtomicInteger atomicInteger = new AtomicInteger();
				// Uploads every document that has no supporting doc yet; already uploaded ones only count towards completion
				while (i < documentsFragment.dropdownModels.size()) {
					// dropdownModels, supportingDocs and files are read by the same index, so the
					// latter two must be at least as long as dropdownModels.
					final SCDocumentUploadDropdownModel scDocumentUploadDropdownModel = documentsFragment.dropdownModels.get(i);
					// A null supporting doc marks a slot that still needs uploading.
					if (documentsFragment.supportingDocs.get(i).getSupportingDoc() == null) {
						final SalaryContinuanceManager instance4 = SalaryContinuanceManager.getInstance();
						final String code3 = scDocumentUploadDropdownModel.getCode();
						final String dropDownLabel = scDocumentUploadDropdownModel.getDropDownLabel();
						final MobileFileObject mobileFileObject = documentsFragment.files.get(i);
						final ArrayList supportingDocs = documentsFragment.supportingDocs;
						final ActivityOutcomeHandler createOutcomeHandler2 = DialogUtils.createOutcomeHandler(documentsFragment.getActivity(), new ClaimActionTask(4, documentsFragment, atomicInteger));
						// The upload source is the paper flow when the manager is resuming,
						// otherwise the online flow.
						final String s = instance4.isResume ? "SalaryContinuancePaper" : "SalaryContinuanceOnline";
						final String s2 = code3;
						final String s3 = dropDownLabel;
						// The builder gets the file, its index, code, label and the shared
						// supportingDocs list, so the response can be tied back to this slot.
						new SCUploadDocumentRequest(s, s2, s3, mobileFileObject, BaseManager.createManagerCallback(createOutcomeHandler2, new SupportingDocBuilder(instance4, mobileFileObject, i, s2, s3, supportingDocs)));
					} else {
						atomicInteger.getAndIncrement();
						// Completion is checked here only for slots already uploaded; for example,
						// with 3 files that all have docs, the counter reaches 3 at index 2 and
						// uploadComplete runs. If any slot was sent for upload, the counter stays
						// below the file count after the loop.
						if (atomicInteger.get() == documentsFragment.files.size()) {
							documentsFragment.uploadComplete();
						}
					}
					++i;
				}
				break;
			}
			case 24: {
				((SubmitClaimActivity) ((DisabilityDetailStepFragment) target).getActivity()).showNextStep();
				break;
			}
			case 23: {
				final SubmitClaimConsentFragment submitClaimConsentFragment = (SubmitClaimConsentFragment) target;
				// Goes back through the activity's back handling, so any back logic of the
				// activity applies.
				submitClaimConsentFragment.getActivity().onBackPressed();
				break;
			}
			case 22: {
				final ReviewSubmittedClaimFragment reviewSubmittedClaimFragment = (ReviewSubmittedClaimFragment) target;
				// Opens a new claim submission screen from the reviewed submitted claim.
				reviewSubmittedClaimFragment.getActivity().startActivity(new Intent(reviewSubmittedClaimFragment.getActivity(), SubmitClaimActivity.class));
				break;
			}
			case 21: {
				final ClaimAuditSelectedFragment claimAuditSelectedFragment = (ClaimAuditSelectedFragment) target;
				final Activity activity = claimAuditSelectedFragment.getActivity();
				// The submit action is recorded on the shared manager even when the fragment has
				// no activity and nothing is opened.
				ClaimManager.getInstance().submitAction = "SUBMIT";
				if (activity != null) {
					activity.startActivity(new Intent(activity, SubmitClaimActivity.class));
					break;
				}
				break;
			}
			case 20: {
				final HealthExpenseFragment healthExpenseFragment = (HealthExpenseFragment) target;
				// Leaves the health expense form through the activity's back handling.
				healthExpenseFragment.getActivity().onBackPressed();
				break;
			}
			case 19: {
				final BaseExpenseFormFragment baseExpenseFormFragment = (BaseExpenseFormFragment) target;
				// Opens the date picker for the discharging stage of the admission.
				baseExpenseFormFragment.showDatePicker(AdmissionStage.DISCHARGING);
				break;
			}
			case 18: {
				final AddHsaExpenseFragment addHsaExpenseFragment = (AddHsaExpenseFragment) target;
				addHsaExpenseFragment.getClass();
				// A fresh info fragment is built on each click and handed to ActionRouter 21,
				// which the activity then runs.
				DentalPremiumInfoFragment dentalPremiumInfoFragment = new DentalPremiumInfoFragment();
				DialogUtils.run((BaseActivity) addHsaExpenseFragment.getActivity(), new ActionRouter(dentalPremiumInfoFragment, 21));
				break;
			}
			case 17: {
				final ProviderResultFragment providerResultFragment = (ProviderResultFragment) target;
				final ClaimManager viewModel = providerResultFragment.viewModel;
				// Switches the claim manager into editing mode and copies the claim type code from
				// the chosen provider lookup.
				viewModel.isEditing = true;
				viewModel.claimTypeCode = viewModel.providerLookUp.getId();
				providerResultFragment.viewModel.providerLookUp = providerResultFragment.viewModel.providerLookUp;
				// Dismisses only when this result list is hosted in a parent, which is cast to the
				// bottom sheet base class.
				if (providerResultFragment.getParentFragment() != null) {
					((BottomSheetDialogBaseFragment) providerResultFragment.getParentFragment()).dismiss();
				}
			}
			break;
			case 16: {
				final AddProviderAddressFragment addProviderAddressFragment = (AddProviderAddressFragment) target;
				// The selected drop-down item must be a LookUp; its id becomes the province id.
				final LookUp lookUp = (LookUp) addProviderAddressFragment.binding.dropDown.getCurrentItem();
				final ClaimManager viewModel2 = addProviderAddressFragment.viewModel;
				final AddProviderModel addProvider = viewModel2.addProvider;
				addProvider.setAddressLine1(addProviderAddressFragment.binding.firstInput.getText().toString());
				addProvider.setAddressLine2(addProviderAddressFragment.binding.secondInput.getText().toString());
				addProvider.setMunicipality(addProviderAddressFragment.binding.thirdInput.getText().toString());
				// Long.valueOf throws NumberFormatException if the lookup id is not numeric,
				// before any request is sent.
				addProvider.setProvinceId(Long.valueOf(lookUp.getId()));
				addProvider.setPostalCode(addProviderAddressFragment.binding.fourthInput.getText().toString());
				viewModel2.addProvider = addProvider;
				// The filled provider model is sent with the claim type id and enabled flag;
				// ActionCallback 16 on this fragment receives the outcome.
				viewModel2.addProvider(addProvider, viewModel2.lookUp.getId(), viewModel2.enabledFlag, DialogUtils.createOutcomeHandler(addProviderAddressFragment.getActivity(), new ActionCallback(addProviderAddressFragment, 16)));
				break;
			}
			case 15: {
				final SupportingDocumentSheet supportingDocumentSheet = (SupportingDocumentSheet) target;
				// requireActivity throws if the sheet is no longer attached, instead of returning
				// null.
				supportingDocumentSheet.requireActivity().onBackPressed();
				break;
			}
			case 14: {
				final VisionLookupCoverageFragment visionLookupCoverageFragment = (VisionLookupCoverageFragment) target;
				// First drop-down holds the user, second the product; both must be
				// DropDownItemModel items.
				final DropDownItemModel dropDownItemModel = (DropDownItemModel) visionLookupCoverageFragment.binding.dropDown.getCurrentItem();
				final DropDownItemModel dropDownItemModel2 = (DropDownItemModel) visionLookupCoverageFragment.binding.secondDropDown.getCurrentItem();
				final VisionLookupFragment visionLookupResultFragment = new VisionLookupFragment();
				final Bundle arguments = new Bundle();
				// Only the product value goes into the result fragment's arguments, under the key
				// the coverage fragment defines.
				arguments.putSerializable(visionLookupCoverageFragment.productNameKey, dropDownItemModel2.getValue());
				visionLookupResultFragment.setArguments(arguments);
				final VisionRepository visionHolder = visionLookupCoverageFragment.visionHolder;
				// The result handler links this fragment to the result fragment that will show the
				// benefits.
				final FragmentResultHandler resultHandler = DialogUtils.createResultCallback(visionLookupCoverageFragment, visionLookupResultFragment);
				// The search parameters are the names, not the values, of the selected user and
				// product.
				final VisionBenefitSearchRequest.Parameters parameters = new VisionBenefitSearchRequest.Parameters(dropDownItemModel.getName(), dropDownItemModel2.getName());
				// The listener is set on the shared repository before the request starts, so the
				// search result is routed to the new result fragment.
				visionHolder.benefitListener = resultHandler;
				// Looks up the selected user and product among the drop-down items; the matched values are not used
				for (SimpleItemModel model : visionHolder.lookupCoverage.getUserDropDownItems()) {
					String itemName = model.getName();
					if (itemName != null && itemName.equals(parameters.user)) {
						model.getValue();
						break;
					}
				}
				for (SimpleItemModel model : visionHolder.lookupCoverage.getProductDropDownItems()) {
					String itemName = model.getName();
					if (itemName != null && itemName.equals(parameters.product)) {
						model.getValue();
						break;
					}
				}
				// The search reports through the repository's lookup callback, which is separate
				// from the listener set above.
				new VisionBenefitSearchRequest(visionHolder.benefitLookupCallback, parameters);
				break;
			}
			case 13: {
				final SpendingAccountImportantLinksView spendingAccountImportantLinksView = (SpendingAccountImportantLinksView) target;
				spendingAccountImportantLinksView.getClass();
				final AppConfig appConfig = AppConfig.getInstance();
				final SpendingAccountFragment spendingAccountFragment = new SpendingAccountFragment();
				final Bundle arguments2 = new Bundle();
				// The same account type is stored under SPENDING_ACCOUNT_TYPE for the fragment to
				// read.
				arguments2.putSerializable("SPENDING_ACCOUNT_TYPE", spendingAccountImportantLinksView.accountType);
				spendingAccountFragment.setArguments(arguments2);
				// The credit usage of the account type is loaded, then the fragment is shown; the type is
				// the same value passed in the arguments.
				appConfig.loadCreditDashboard(spendingAccountImportantLinksView.accountType, DialogUtils.createFragmentCallback(spendingAccountFragment, spendingAccountImportantLinksView.homeActivity, true));
				break;
			}
			case 12: {
				// Runs MiscActionDispatcher 6 against the hosting activity of the spending account
				// screen.
				DialogUtils.run((BaseActivity) ((SpendingAccountFragment) target).getActivity(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(6));
				break;
			}
			case 11: {
				final GenderAffirmationFragment genderAffirmationFragment = (GenderAffirmationFragment) target;
				// Leaves the gender affirmation screen through the activity's back handling.
				genderAffirmationFragment.getActivity().onBackPressed();
				break;
			}
			case 10: {
				final DrugLookupFragment drugLookupFragment = (DrugLookupFragment) target;
				// Resets the search form: both text inputs are emptied from a string resource and
				// lose focus, all three drop-downs are unselected, and the search type radio goes
				// back to its default.
				drugLookupFragment.binding.secondDropDown.unSelect();
				drugLookupFragment.binding.thirdDropDown.unSelect();
				drugLookupFragment.binding.firstInput.setText(drugLookupFragment.getString(R.string.empty_string));
				drugLookupFragment.binding.firstInput.clearFocus();
				drugLookupFragment.binding.secondInput.setText(drugLookupFragment.getString(R.string.empty_string));
				drugLookupFragment.binding.secondInput.clearFocus();
				drugLookupFragment.binding.firstDropDown.unSelect();
				// Clears error state on every input layout that has a validator, so no stale
				// message stays after the reset.
				ViewUtils.clearErrors(drugLookupFragment.validatorsByView.keySet().toArray(new TextInputLayout[0]));
				drugLookupFragment.searchTypeRadio.reset();
				break;
			}
			case 9: {
				final OptionalBenefitsFragment optionalBenefitsFragment = (OptionalBenefitsFragment) target;
				// Compares integer parts only: with minimum 1000 and coverage 5000,
				// decreasetMonthlyRate runs, the display updates and the fourth button is enabled;
				// with both at 1000 nothing changes except that the first button is disabled.
				if (optionalBenefitsFragment.responseModel.getMinIncrAmt().intValue() < optionalBenefitsFragment.responseModel.getCoverageAmount().intValue()) {
					optionalBenefitsFragment.responseModel.decreasetMonthlyRate();
					optionalBenefitsFragment.updateRateDisplay();
					optionalBenefitsFragment.binding.fourthButton.setEnabled(true);
					break;
				}
				optionalBenefitsFragment.binding.firstButton.setEnabled(false);
				break;
			}
			case 8: {
				final PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) target;
				// Opens the receipt date picker; the fragment handles the chosen date.
				paymentReceiptFragment.showDatePicker();
				break;
			}
			case 7: {
				final LettersFragment lettersFragment = (LettersFragment) target;
				// Opens the letters date picker; the fragment handles the chosen date.
				lettersFragment.showDatePicker();
				break;
			}
			case 6: {
				final DirectDepositEmailConfirmFragment directDepositEmailConfirmFragment = (DirectDepositEmailConfirmFragment) target;
				directDepositEmailConfirmFragment.getClass();
				// Shows the email update sheet on the activity's fragment manager under the tag
				// Update Email.
				new UpdateEmailBottomSheet().show(directDepositEmailConfirmFragment.getActivity().getSupportFragmentManager(), "Update Email");
				break;
			}
			case 5: {
				final DirectDepositAddFragment directDepositAddFragment = (DirectDepositAddFragment) target;
				// Runs NavigationAction 4 against the direct deposit screen's activity.
				DialogUtils.run((BaseActivity) directDepositAddFragment.getActivity(), new NavigationAction(4));
				break;
			}
			case 4: {
				final EditContactInfoFragment editContactInfoFragment = (EditContactInfoFragment) target;
				// When the form is valid, a warning dialog asks before leaving, and
				// FragmentPromptActions 4 handles the answer; otherwise CallbackDispatcher 0 runs
				// at once with no prompt.
				if (editContactInfoFragment.formValid) {
					CommonUtils.showSimpleDialog(editContactInfoFragment.getActivity(), editContactInfoFragment.getString(R.string.payment_navigate_back_warning_header), editContactInfoFragment.getString(R.string.payment_navigate_back_warning_message), new FragmentPromptActions(editContactInfoFragment, 4));
					break;
				}
				DialogUtils.run((BaseActivity) editContactInfoFragment.getActivity(), new CallbackDispatcher(0));
				break;
			}
			case 3: {
				final ReviewContactInfoFragment reviewContactInfoFragment = (ReviewContactInfoFragment) target;
				// Runs NavigationAction 3 against the review screen's activity.
				DialogUtils.run((BaseActivity) reviewContactInfoFragment.getActivity(), new NavigationAction(3));
				break;
			}
			case 2: {
				final MelreRexFragment melreRexFragment = (MelreRexFragment) target;
				// Opens the date picker owned by this fragment.
				melreRexFragment.showDatePicker();
				break;
			}
			case 1: {
				final SecurityQuestionsUpdateFragment securityQuestionsUpdateFragment = (SecurityQuestionsUpdateFragment) target;
				// Leaves the security questions screen through the activity's back handling.
				securityQuestionsUpdateFragment.getActivity().onBackPressed();
				break;
			}
			case 0: {
				final UpdatePasswordFragment updatePasswordFragment = (UpdatePasswordFragment) target;
				// Runs DispatchingCallback 1 built on the password fragment against its activity.
				DialogUtils.run((BaseActivity) updatePasswordFragment.getActivity(), new DispatchingCallback(updatePasswordFragment, 1));
				break;
			}
		}
	}
}
