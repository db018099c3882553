/*
 * Routes clicks from many screens through one listener class. Each instance pairs a target object
 * with an integer, and onClick switches on that integer, casts the target to the type that branch
 * expects and runs the screen's action. Actions include going back or forward, showing dialogs and
 * bottom sheets, and copying form inputs into request models. Some branches start network or
 * repository calls, passing callbacks built by DialogUtils or BaseManager. State is shared through
 * fields on the target objects and through the ClaimManager, SalaryContinuanceManager and
 * SpendingAccountRepository singletons, so a branch may change what other screens later read.
 */
package apptentive.com.android.feedback.messagecenter.view;

import app.account.AccountManager;

import app.account.DirectDepositResultHandler;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentNavigation;

import apptentive.com.android.feedback.ratingdialog.RatingDialogFragment;
import apptentive.com.android.feedback.textmodal.TextModalClickListener;

import app.actions.AdditionalInfoFragment;
import app.actions.MedicalPractitionerFragment;
import app.actions.SCPaperStep1Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.api.directdeposit.UpdateEmailRequest;
import ca.belletro.ab.benefits.api.disability.OptionalBenefitRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.disability.LCDBenefitType;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;
import ca.belletro.ab.claims.api.compounddrug.GetDINToolTipReqeust;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.benefits.state.BenefitsSession;
import app.benefits.state.OptionalBenefitsModelCallback;
import app.benefits.state.SpendingAccountRepository;

import app.bindings.ActionCallback;

import app.callbacks.AlphaOnlyRule;
import app.callbacks.CallbackDispatcher;

import app.claims.dental.DentalAccidentQuestionFragment;
import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.expense.AdmissionStage;
import app.claims.expense.BaseExpenseFormFragment;
import app.claims.expense.HealthExpenseFragment;
import app.claims.ui.RecentClaimsFragment;

import app.claims3.ClaimManager;
import app.claims3.SalaryContinuanceManager;
import app.claims3.StatementDetailConsumer;

import app.pririnor.PririNorDetailsFragment;

import app.requests.LifeLookupFragment;
import app.requests.OptionalBenefitsFragment;

import app.util.ActivityOutcomeHandler;
import app.util.DrugBenefitsCallback;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.FragmentResultHandler;
import app.util.StringUtils;

import app.vision.VisionLookupFragment;
import app.vision.provider.AddProviderFragment;
import app.vision.provider.ProviderResultFragment;

import analytics.AccountSecurityFragment;
import analytics.ClickActionHandler;
import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;
import analytics.UserNameUpdateFragment;

import benefits.drug.view.DispatchCallback;
import benefits.drug.view.DrugBenefitFragment;
import benefits.drug.view.DrugLookupFragment;

import claims.addprovider.AddProviderAddressFragment;

import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;

import claims.ui.submit.ClaimsInfoBottomSheet;
import claims.ui.submit.SubmitClaimFragment;

import dorvedor.ClaimTotalReportFragment;
import dorvedor.DateBound;
import dorvedor.PaperCopyFragment;

import directdeposit.DirectDepositClickListener;
import directdeposit.DirectDepositConfirmFragment;
import directdeposit.DirectDepositLandingFragment;
import directdeposit.UpdateEmailBottomSheet;

import findprovider.FindHealthProviderFragment;
import findprovider.NavigationCallback;

import app.util.BundleUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// Shared click listener; the click event value selects which target handles the click.
public final class TaggedClickListener implements android.view.View.OnClickListener {
    /**
     * Target the click acts on. Its type must match what the branch for clickEventValue casts it
     * to, or onClick throws ClassCastException.
     */
    public final java.lang.Object object;
    /**
     * Selects the branch in onClick. Values 0 to 27 have their own cases, and every other value,
     * negatives included, falls to the default claim details branch.
     */
    public final int clickEventValue;

    /**
     * Both fields are final, so one instance always runs the same action on the same target; a
     * view that needs another action gets a new listener.
     */
    public TaggedClickListener(java.lang.Object object, int clickEventValue) {
        this.clickEventValue = clickEventValue;
        this.object = object;
    }

    @Override
    public final void onClick(View view) {
        // Only the noCOB path of case 20 assigns this. It stays null there when the date text
        // fails to parse.
        String expiryDate = null;
        switch (this.clickEventValue) {
            case 0: {
                ProfileActivity.handleClick((ProfileActivity) object, view);
                break;
            }
            case 1: {
                RatingDialogFragment.handleClick((RatingDialogFragment) object, view);
                break;
            }
            case 2: {
                // The getClass call below throws NullPointerException at once if the target is
                // null, before authentication starts.
                AccountSecurityFragment securityFragment = (AccountSecurityFragment) object;
                int INITIAL_ATTEMPTS = AccountSecurityFragment.INITIAL_ATTEMPTS;
                securityFragment.getClass();
                // Password: after signing in again, the confirmation leads to the password update.
                securityFragment.authenticate(() -> DialogUtils.showConfirmation((BaseActivity) securityFragment.getActivity(),
                        new FragmentActionDispatcher(securityFragment, 0)));
                break;
            }
            case 3: {
                UserNameUpdateFragment userNameFragment = (UserNameUpdateFragment) object;
                userNameFragment.getActivity().onBackPressed();
                break;
            }
            case 4: {
                UpdateEmailBottomSheet confirmationDialog = (UpdateEmailBottomSheet) object;
                // The progress flag is set before dismiss, so observers of the view model see it
                // even after the sheet is gone.
                confirmationDialog.viewModel.progressVisible.setValue(Boolean.TRUE);
                confirmationDialog.dismiss();
                break;
            }
            case 5: {
                DirectDepositConfirmFragment confirmFragment = (DirectDepositConfirmFragment) object;
                // The ClickActionHandler with code 1 runs against the hosting activity; the
                // confirm fragment only supplies that activity.
                DialogUtils.runWithActivity((BaseActivity) confirmFragment.getActivity(), new ClickActionHandler(1));
                break;
            }
            case 6: {
                DirectDepositLandingFragment landingFragment = (DirectDepositLandingFragment) object;
                // Inflating with the container as parent but attachToRoot false gives the view the
                // container's layout params without adding it there; the dialog hosts it instead.
                View inflate = LayoutInflater.from(landingFragment.getContext())
                                             .inflate(R.layout.delete_directdepoit_dialog, landingFragment.container, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(landingFragment.getContext());
                builder.setView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.deleteDdTitle);
                TextView textView2 = (TextView) inflate.findViewById(R.id.subtext);
                View btnContinue = (TextView) inflate.findViewById(R.id.btnContinue);
                View btnCancel = (TextView) inflate.findViewById(R.id.btnCancel);
                // Title and subtext come from the fragment's depositInfo, so the dialog text
                // follows the loaded deposit data.
                textView.setText(landingFragment.depositInfo.getDeleteDdPageTitle());
                textView2.setText(landingFragment.depositInfo.getDeleteDdSubText());
                // The dialog is created before the button listeners are set, because both
                // listeners take the dialog, for example so they can close it.
                Dialog dialog = builder.create();
                btnContinue.setOnClickListener(new DirectDepositClickListener(landingFragment, dialog, 0));
                btnCancel.setOnClickListener(new TextModalClickListener(dialog, 5));
                dialog.show();
                break;
            }
            case 7: {
                UpdateEmailBottomSheet bottomSheet = (UpdateEmailBottomSheet) object;
                // The first and second inputs are passed in that order as the two request
                // arguments, and their layouts are gathered below so the callback can work on
                // those same fields.
                String nameText = bottomSheet.binding.firstInput.getText().toString();
                String numberText = bottomSheet.binding.secondInput.getText().toString();
                List listOf = Arrays.asList(bottomSheet.binding.firstInputLayout, bottomSheet.binding.secondInputLayout);
                AccountManager accountManager = bottomSheet.viewModel;
                DrugBenefitsCallback baseCallback = DialogUtils.createDrugBenefitsCallback(bottomSheet.getActivity(),
                        new DispatchingCallback(bottomSheet, 7), listOf);
                // The stored update result is cleared before the request is built, so an earlier
                // value is not left in place while this request runs.
                accountManager.updateEmail = null;
                // Creating the request object is the whole call. The manager callback wraps the
                // dialog callback and a DirectDepositResultHandler bound to the same view model.
                new UpdateEmailRequest(nameText, numberText,
                        BaseManager.createManagerCallback(baseCallback, new DirectDepositResultHandler(
                                accountManager, 0)));
                break;
            }
            case 8: {
                LifeLookupFragment lookupFragment = (LifeLookupFragment) object;
                // selectedCount is one-based: a count of 1 picks index 0 in both the benefit type
                // list and the benefits list. A count of 0 gives index -1, and List.get throws
                // IndexOutOfBoundsException.
                LCDBenefitType benefitsType = lookupFragment.lookUpModel.getListOfBenefitTypes()
                                                                                    .get(lookupFragment.selectedCount.intValue() -
                                                                                            1);
                SimpleItemModel dropDownItemModel = lookupFragment.lookUpModel.getBenefits()
                                                                                           .get(
                                                                                                   lookupFragment.selectedCount.intValue() -
                                                                                                           1);
                // The item name is parsed with Integer.valueOf, so a name such as "25" becomes 25
                // and a non-numeric name throws NumberFormatException before any state changes.
                OptionalBenefitsModel optionalBenefitsModel = new OptionalBenefitsModel(
                        benefitsType.getBusinessLineType(), Integer.valueOf(dropDownItemModel.getName()),
                        dropDownItemModel.getValue());
                ActivityOutcomeHandler outcomeHandler = DialogUtils.createLoadingCallback(lookupFragment.getActivity(), new ClickActionHandler(3));
                BenefitsSession benefitsSession = lookupFragment.repository;
                // The new model is stored on the session and the old response is cleared before
                // the request starts, so the session never pairs the new selection with a stale
                // response.
                benefitsSession.optionalBenefits = optionalBenefitsModel;
                benefitsSession.optionalBenefitsResponse = null;
                new OptionalBenefitRequest(new OptionalBenefitsModelCallback(benefitsSession, outcomeHandler), optionalBenefitsModel);
                break;
            }
            case 9: {
                OptionalBenefitsFragment benefitsFragment = (OptionalBenefitsFragment) object;
                // Same pattern as case 5, but the action is a CallbackDispatcher with code 1.
                DialogUtils.runWithActivity((BaseActivity) benefitsFragment.getActivity(), new CallbackDispatcher(1));
                break;
            }
            case 10: {
                DrugBenefitFragment drugBenefitFragment = (DrugBenefitFragment) object;
                // getClass throws NullPointerException early if the target is null.
                drugBenefitFragment.getClass();
                // Opens the URL from the idbl_url string resource with ACTION_VIEW. If no
                // installed app handles it, Android throws ActivityNotFoundException.
                drugBenefitFragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(drugBenefitFragment.getActivity().getString(R.string.idbl_url))));
                break;
            }
            case 11: {
                DrugLookupFragment drugLookupFragment = (DrugLookupFragment) object;
                // Shows a short toast with text from a string resource and starts nothing else.
                Toast.makeText(drugLookupFragment.getActivity(), drugLookupFragment.getString(R.string.not_implemented), Toast.LENGTH_SHORT)
                     .show();
                break;
            }
            case 12: {
                SpendingAccountImportantLinksView spendingAccountImportantLinksView = (SpendingAccountImportantLinksView) object;
                spendingAccountImportantLinksView.getClass();
                // The repository is a process-wide singleton, so the loaded expenses are shared
                // with every screen that uses it.
                SpendingAccountRepository repository = SpendingAccountRepository.getInstance();
                SpendingAccountType spendingAccountType = spendingAccountImportantLinksView.accountType;
                HomeActivity homeActivity = spendingAccountImportantLinksView.homeActivity;
                // The present callback gets bundle arguments built from the same account type that
                // is loaded, plus the home activity and true, so the screen it presents matches
                // the requested account.
                repository.loadAllowableExpenses(spendingAccountType,
                        DialogUtils.createPresentCallback(BundleUtils.allowableExpensesArgs(spendingAccountType), homeActivity, true));
                break;
            }
            case 13: {
                VisionLookupFragment visionFragment = (VisionLookupFragment) object;
                visionFragment.getClass();
                // The handler is created with a new RecentClaimsFragment, the screen that will
                // display the loaded claims.
                FragmentResultHandler resultHandler = DialogUtils.createResultCallback(visionFragment, new RecentClaimsFragment());
                // Loads the completed claims; the handler then shows them.
                visionFragment.session.loadCompletedClaims(resultHandler, "Completed");
                break;
            }
            case 14: {
                ClaimTotalReportFragment reportFragment = (ClaimTotalReportFragment) object;
                Locale ENGLISH_LOCALE = ClaimTotalReportFragment.ENGLISH_LOCALE;
                // Opens the date picker for the end bound of the report range; case 23 opens a
                // picker for a service date in the same way.
                reportFragment.showDatePicker(DateBound.TO);
                break;
            }
            case 15: {
                PaperCopyFragment paperCopyFragment = (PaperCopyFragment) object;
                int DEFAULT_CODE2 = PaperCopyFragment.DEFAULT_VALUE;
                ((BaseActivity) paperCopyFragment.getActivity()).navigateToHomeActivity();
                break;
            }
            case 16: {
                SubmitClaimFragment submitClaimFragment = (SubmitClaimFragment) object;
                // Behaves like a system back press from the submit screen, the same way case 3
                // does for the user name screen.
                submitClaimFragment.getActivity().onBackPressed();
                break;
            }
            case 17: {
                FindHealthProviderFragment providerFragment = (FindHealthProviderFragment) object;
                // The flag is compared ignoring case, so "N" and "n" both count as set. The result
                // decides whether the provider class drop-down is read, and it is also passed to
                // the navigation callback.
                boolean equalsIgnoreCase = providerFragment.claimManager.enabledFlag.equalsIgnoreCase("N");
                ProviderSearchModel providerSearchModel = providerFragment.searchModel;
                // When the flag is anything other than N, the provider class keeps whatever value
                // the search model already held.
                if (equalsIgnoreCase) {
                    providerSearchModel.setProviderClass(
                            ((LookUp) providerFragment.binding.dropDown.getCurrentItem())
                                                                           .getId());
                }
                // Every other field is copied on each click, overwriting the shared search model
                // that lives on the fragment.
                providerSearchModel.setProvinceOrTerritory(
                        ((LookUp) providerFragment.binding.secondDropDown.getCurrentItem()).getId());
                providerSearchModel.setPhoneNumber(
                        providerFragment.binding.maskedInput.getText(true).toString());
                providerSearchModel.setClinicName(providerFragment.binding.firstInput.getText()
                                                          .toString());
                providerSearchModel.setPostalCode(providerFragment.binding.secondInput.getText()
                                                          .toString());
                providerSearchModel.setProviderLastName(providerFragment.binding.fourthInput.getText()
                                                                .toString());
                providerSearchModel.setProviderId(providerFragment.binding.thirdInput.getText()
                                                          .toString());
                // The progress bar is shown before the search
                // starts and is expected to be hidden by the callback.
                providerFragment.binding.progressBar.setVisibility(View.VISIBLE);
                ActivityOutcomeHandler searchCallback = DialogUtils.createLoadingCallback(
                        providerFragment.getParentFragment().getActivity(),
                        new NavigationCallback(providerFragment, equalsIgnoreCase, 0));
                // The search takes the model together with the lookup id and the raw flag string
                // held by the claim manager.
                providerFragment.claimManager.searchProviders(searchCallback, providerSearchModel,
                        providerFragment.claimManager.lookUp.getId(), providerFragment.claimManager.enabledFlag);
                break;
            }
            case 18: {
                AddProviderFragment addProviderFragment = (AddProviderFragment) object;
                addProviderFragment.getClass();
                // A fresh model is built on each click, so values from an earlier attempt never
                // carry over.
                AddProviderModel addProviderModel = new AddProviderModel();
                // In name mode, the first, second and third inputs fill first name, last name and
                // license number, and the operating name is set to an empty string.
                if (addProviderFragment.nameSelected) {
                    addProviderModel.setFirstName(addProviderFragment.binding.firstInput.getText()
                                                          .toString());
                    addProviderModel.setLastName(addProviderFragment.binding.secondInput.getText()
                                                         .toString());
                    addProviderModel.setOperatingName("");
                    addProviderModel.setLicenseNumber(addProviderFragment.binding.thirdInput.getText()
                                                                .toString());
                    addProviderModel.setProviderType("name");
                } else {
                    addProviderModel.setFirstName("");
                    addProviderModel.setLastName("");
                    addProviderModel.setProviderType("clinic");
                    addProviderModel.setOperatingName(addProviderFragment.binding.fourthInput.getText()
                                                              .toString());
                    if (StringUtils.hasText(addProviderFragment.binding.thirdInput.getText())) {
                        addProviderModel.setLicenseNumber(
                                addProviderFragment.binding.thirdInput.getText()
                                                                    .toString());
                    }
                }
                addProviderModel.setPhone(addProviderFragment.binding.maskedInput.getText(true).toString());
                // The model is stored on appState before navigation, so the address screen shown
                // next can read it.
                addProviderFragment.appState.addProvider = addProviderModel;
                FragmentNavigation.showChild(addProviderFragment.getParentFragment(), new AddProviderAddressFragment());
                break;
            }
            case 19: {
                ProviderResultFragment resultFragment = (ProviderResultFragment) object;
                // Opens the add provider screen as a child of the parent fragment, the same place
                // case 18 uses for the address screen.
                FragmentNavigation.showChild(resultFragment.getParentFragment(), new AddProviderFragment());
                break;
            }
            case 20: {
                DentalAccidentQuestionFragment questionFragment = (DentalAccidentQuestionFragment) object;
                // When no radio button is checked, Android reports -1, which matches neither case,
                // so the click does nothing.
                switch (questionFragment.binding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.noCOB: {
                        // Example: noCOB with accidentAnswer true marks the date as required,
                        // converts the picker's US-format date to ISO form and stores it as
                        // currentStatus with cobApplicable set to false. If parsing fails,
                        // currentStatus is set to null.
                        if (questionFragment.accidentAnswer) {
                            questionFragment.dateRequired = true;
                            try {
                                expiryDate = DateUtils.usToIsoDate(
                                        questionFragment.binding.datePicker.getShortDateText());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            ClaimManager.getInstance().cobApplicable = false;
                            ClaimManager.getInstance().currentStatus = expiryDate;
                        } else {
                            questionFragment.dateRequired = false;
                        }
                        // Claim state is cleared on both noCOB paths after the singleton fields
                        // are updated.
                        questionFragment.clearClaimState();
                        break;
                    }
                    case R.id.yesCOB: {
                        // For yesCOB, the date is never required. An accident answer of true
                        // clears claim state, and false opens the add claim screen through the
                        // activity with action code 29.
                        if (questionFragment.accidentAnswer) {
                            questionFragment.dateRequired = false;
                            questionFragment.clearClaimState();
                        } else {
                            questionFragment.dateRequired = false;
                            ClaimAddFragment fragment = new ClaimAddFragment();
                            DialogUtils.runWithActivity((BaseActivity) questionFragment.getActivity(),
                                    new FragmentActionDispatcher(fragment, 29));
                        }
                        break;
                    }
                }
                break;
            }
            case 21: {
                AddDrugExpenseFragment drugExpenseFragment = (AddDrugExpenseFragment) object;
                drugExpenseFragment.getClass();
                // The singleton's DIN tooltip is cleared before the request, so readers do not see
                // an old tooltip while this one loads.
                ClaimManager claimManager = ClaimManager.getInstance();
                ActivityOutcomeHandler callback = DialogUtils.createLoadingCallback(drugExpenseFragment.getActivity(),
                        new AlphaOnlyRule(3));
                claimManager.dinToolTip = null;
                // The request is started by construction. StatementDetailConsumer with code 1
                // receives the result for this claim manager, and the loading callback uses
                // AlphaOnlyRule with code 3.
                new GetDINToolTipReqeust(BaseManager.createManagerCallback(callback,
                        new StatementDetailConsumer(claimManager, 1)));
                break;
            }
            case 22: {
                PririNorDetailsFragment fitnessFragment = (PririNorDetailsFragment) object;
                // Shows the other-plan-paid tooltip as a bottom sheet. The tag names the sheet in
                // the fragment manager, and case 24 uses the same title, text and tag.
                ClaimsInfoBottomSheet.newInstance(
                        fitnessFragment.getString(R.string.other_plan_paid_tooltip_title),
                        fitnessFragment.getString(R.string.other_plan_paid_tooltip_description), null)
                                     .show(fitnessFragment.getFragmentManager(),
                                             "procedure_code_other_plan_paid_claims_info_sheet");
                break;
            }
            case 23: {
                BaseExpenseFormFragment expenseFormFragment = (BaseExpenseFormFragment) object;
                expenseFormFragment.showDatePicker(AdmissionStage.SERVICE);
                break;
            }
            case 24: {
                HealthExpenseFragment healthExpenseFragment = (HealthExpenseFragment) object;
                ClaimsInfoBottomSheet.newInstance(
                        healthExpenseFragment.getString(R.string.other_plan_paid_tooltip_title),
                        healthExpenseFragment.getString(R.string.other_plan_paid_tooltip_description), null)
                                     .show(healthExpenseFragment.getFragmentManager(),
                                             "procedure_code_other_plan_paid_claims_info_sheet");
                break;
            }
            case 25: {
                SCPaperStep1Fragment paperStepFragment = (SCPaperStep1Fragment) object;
                ((SubmitClaimActivity) paperStepFragment.getActivity()).showNextStep();
                break;
            }
            case 26: {
                MedicalPractitionerFragment practitionerFragment = (MedicalPractitionerFragment) object;
                // Form data is collected first, then the practitioner is stored on the session's
                // claim data, and then the claim is saved, so the save works on the updated claim.
                practitionerFragment.collectFormData();
                practitionerFragment.claimSession.claimData.setMedicalPractitioner(
                        practitionerFragment.medicalPractitioner);
                // The save goes through the SalaryContinuanceManager singleton, with a loading
                // callback that hands the outcome to DispatchCallback with code 6.
                SalaryContinuanceManager.getInstance().saveClaim(
                        DialogUtils.createLoadingCallback(practitionerFragment.getActivity(),
                                new DispatchCallback(6)));
                break;
            }
            case 27: {
                AdditionalInfoFragment additionalInfoFragment = (AdditionalInfoFragment) object;
                ((SubmitClaimActivity) additionalInfoFragment.getActivity()).showNextStep();
                break;
            }
            default: {
                ClaimDetailsFragment detailsFragment = (ClaimDetailsFragment) object;
                // A hidden receipts section drops any receipts already
                // uploaded, so they are not attached.
                if (detailsFragment.binding.frame.getVisibility() == View.GONE) {
                    // Clearing empties the list held by the fragment itself, so the receipts are
                    // also gone from that screen.
                    detailsFragment.uploadedReceipts.clear();
                }
                // When there are no receipts, the session's attachedFiles is left as it was, not
                // replaced with an empty list.
                if (!detailsFragment.uploadedReceipts.isEmpty()) {
                    List<MobileFileObject> list = detailsFragment.uploadedReceipts;
                    // The session receives the same list object, not a copy, so later changes to
                    // uploadedReceipts also show in the session.
                    detailsFragment.claimSession.attachedFiles = list;
                }
                ReviewClaimDetailsFragment fragment2 = new ReviewClaimDetailsFragment();
                // Opens the review screen through the activity with action code 28, after the
                // receipts above are settled.
                DialogUtils.runWithActivity((BaseActivity) detailsFragment.getActivity(),
                        new ActionCallback(fragment2, 28));
                break;
            }
        }
    }
}
