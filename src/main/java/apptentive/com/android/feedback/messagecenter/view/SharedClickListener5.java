/*
 * Runs one of many screen actions when a view is clicked. The integer variant is fixed at
 * construction, and the target is cast to the type its action needs. Actions cover account
 * security, contact information, direct deposit, provider and drug searches, claim start and
 * reports. A common flow clears a result field on a shared manager or repository, starts a
 * request, and stores the result through a manager callback; the outcome handler's follow-up then
 * reads it. Two variants delegate to a TaggedClickListener built on the same target. Unlisted
 * variants do nothing.
 */
package apptentive.com.android.feedback.messagecenter.view;

import android.view.View;

import androidx.fragment.app.FragmentNavigation;

import analytics.AccountSecurityFragment;
import analytics.AccountSecurityReviewFragment;
import analytics.ActionRouter;
import analytics.ClickActionHandler;
import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;
import analytics.SecurityQuestionsUpdateFragment;
import analytics.UpdatePasswordFragment;
import analytics.UserNameUpdateFragment;
import app.account.AccountManager;
import app.claims3.SalaryContinuanceManager;
import app.benefits.state.AppConfig;
import app.benefits.ui.SpendingAccountCreditSummaryFragment;
import kotlin.Pair;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.DrugLookUpSearchCallback;
import app.callbacks.AlternatePhoneFormatter;
import app.util.DrugBenefitsCallback;
import app.vision.VisionLookupCoverageFragment;
import benefits.drug.view.DrugLookupFragment;
import ca.belletro.ab.benefits.api.drug.DrugLookupSearchRequest;
import ca.belletro.ab.benefits.model.drug.DrugLookupSearchModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;
import claims.ui.submit.RegulatedHealthOptionsFragment;
import claims.ui.submit.SelectIndividualFragment;
import claims.ui.submit.SubmitClaimFragment;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import app.callbacks.EditContactInfoFragment;
import app.callbacks.ReviewContactInfoFragment;
import app.melrerex.MelreRexFragment;
import app.receipt.PaymentReceiptFragment;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import ca.belletro.ab.account.api.contactinformation.UpdateContactInfoRequest;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import app.request.SecurityQuestionsRequest;
import java.util.List;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import directdeposit.DirectDepositConfirmFragment;
import dorvedor.ClaimTotalReportFragment;
import app.claims3.ClaimTotalReportHolder;
import app.util.DateUtils;
import app.validation.ViewUtils;
import ca.belletro.ab.claims.api.claimreport.CheckForExistingClaimReportRequest;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportPaperCopyModel;
import app.account.DirectDepositResultHandler;
import ca.belletro.ab.account.api.directdeposit.AddUpdateDirectDepositRequest;
import app.claims.provider.FindDrugProviderFragment;
import app.claims.provider.FindDrugProviderResultFragment;
import app.claims3.ClaimManager;
import app.claims3.DeferredActionConsumer;
import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.LookUp;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class SharedClickListener5 implements View.OnClickListener {
    /**
     * Cast per case; a wrong type throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Selects the case; unlisted values are ignored.
     */
    public final int variant;

    public SharedClickListener5(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 3: {
                // Security questions: the member signs in again and the questions offered are
                // loaded before the update screen opens.
                AccountSecurityFragment fragment = (AccountSecurityFragment) target;
                // The request is created inside the lambda, so nothing loads until authenticate
                // invokes it. The questions are stored on the session by the result consumer, and
                // the outcome action opens the update screen.
                fragment.authenticate(() -> new SecurityQuestionsRequest(BaseManager.createManagerCallback(
                        DialogUtils.createOutcomeHandler(fragment.getActivity(), activity -> {
                            // The update type is set just before the screen is presented.
                            fragment.securityForms.setSecurityUpdateType(SecurityUpdateType.SECURITY_QUESTIONS);
                            activity.presentFragment(new SecurityQuestionsUpdateFragment());
                        }), (List<SecurityQuestionModel> questions) -> fragment.session.securityQuestions = questions)));
                break;
            }
            case 4:
                ((UpdatePasswordFragment) target).getActivity().onBackPressed();
                break;
            case 5: {
                AccountSecurityReviewFragment fragment = (AccountSecurityReviewFragment) target;
                // The argument is true exactly when the subtitle text currently has no
                // transformation method.
                fragment.setPasswordVisible(fragment.binding.subtitleText.getTransformationMethod() == null);
                break;
            }
            case 6: {
                UserNameUpdateFragment fragment = (UserNameUpdateFragment) target;
                // The form model is shared through securityState; the type and the new name are
                // written to it before ClickActionHandler 0 runs.
                AccountSecurityFormsModel formsModel = fragment.securityState.formsModel;
                formsModel.setSecurityUpdateType(SecurityUpdateType.USER_NAME);
                // Surrounding whitespace is trimmed, so an input of "  abc " is stored as "abc".
                formsModel.setNewUserName(fragment.binding.inputView.getText().toString().trim());
                DialogUtils.run((BaseActivity) fragment.getActivity(), new ClickActionHandler(0));
                break;
            }
            case 7:
                ((MelreRexFragment) target).showDatePicker();
                break;
            case 8: {
                // Saves the reviewed contact information; the result is read by the dispatcher.
                ReviewContactInfoFragment fragment = (ReviewContactInfoFragment) target;
                AccountManager manager = fragment.viewModel;
                // A loading callback is created first; FragmentActionDispatcher 4 runs after the
                // update and reads the stored result.
                ActivityOutcomeHandler handler = DialogUtils.createLoadingCallback(fragment.getActivity(),
                        new FragmentActionDispatcher(fragment, 4));
                // Cleared first, so the dispatcher sees only this request's result.
                manager.updateContactInfo = null;
                new UpdateContactInfoRequest(fragment.contactInfo,
                        BaseManager.createManagerCallback(handler, result -> manager.updateContactInfo = result));
                break;
            }
            case 9: {
                EditContactInfoFragment fragment = (EditContactInfoFragment) target;
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new DispatchingCallback(fragment, 6));
                break;
            }
            case 10: {
                // Saves the reviewed account; once saved, the direct deposit is read again for the
                // screen behind (its landing rebinds) and the profile screen closes.
                DirectDepositConfirmFragment fragment = (DirectDepositConfirmFragment) target;
                AccountManager manager = fragment.viewModel;
                // Cleared before the save; DirectDepositResultHandler 1 receives the new result.
                manager.addUpdateDeleteResult = null;
                // There are two steps. After the save, the loading indicator's action reloads the
                // direct deposit. Only when that load's outcome arrives is progress set visible
                // and the confirm fragment finished with the activity passed in.
                new AddUpdateDirectDepositRequest(fragment.request, fragment.isUpdate, BaseManager.createManagerCallback(
                        DialogUtils.showLoadingIndicator(fragment.getActivity(), activity -> manager.loadDirectDeposit(
                                DialogUtils.createOutcomeHandler(activity, loaded -> {
                                    manager.setProgressVisible(true);
                                    DirectDepositConfirmFragment.finishWithResult(fragment, (BaseActivity) loaded);
                                }))),
                        new DirectDepositResultHandler(manager, 1)));
                break;
            }
            case 11:
                ((BaseActivity) ((androidx.fragment.app.Fragment) target).getActivity())
                        .presentFragment(new DirectDepositConfirmFragment());
                break;
            case 12:
                ((PaymentReceiptFragment) target).showDatePicker();
                break;
            case 24:
                // The address step's Back: the add form under it shows again.
                ((androidx.fragment.app.Fragment) target).getParentFragmentManager().popBackStack();
                break;
            case 25: {
                // The drug sheet's Search, as the health sheet's (TaggedClickListener 17): the
                // results open, or the no-results popup (DeferredActionConsumer 1).
                FindDrugProviderFragment fragment = (FindDrugProviderFragment) target;
                // Only the province, clinic name, postal code and phone are set here. Other fields
                // keep whatever the fragment's search model already holds.
                ProviderSearchModel search = fragment.searchModel;
                search.setProvinceOrTerritory(((LookUp) fragment.binding.dropDown.getCurrentItem()).getId());
                search.setClinicName(fragment.binding.primaryInput.getText().toString());
                search.setPostalCode(fragment.binding.secondaryInput.getText().toString());
                search.setPhoneNumber(fragment.binding.maskedInput.getText(true).toString());
                ClaimManager manager = fragment.sharedModel;
                // searchProviders receives the callback, the search, the manager's look-up id and
                // its enabled flag; the lambda reads the result from the manager after loading.
                manager.searchProviders(DialogUtils.createLoadingCallback(fragment.getActivity(), activity -> {
                    ProviderSearchResultModel result = manager.providerSearchResult;
                    // Only the list's emptiness is checked here; the vision search in
                    // SharedClickListener3 variant 21 also checks isNoResultsFound.
                    if (!result.getProvidersList().isEmpty()) {
                        FragmentNavigation.showChild(fragment.getParentFragment(), new FindDrugProviderResultFragment());
                    } else {
                        // When there is no skip button title, the popup falls back to the default
                        // button text.
                        DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new DeferredActionConsumer(1, fragment, result,
                                result.getSkipButtonTitle() == null ? fragment.getString(R.string.no_result_found_dialog_positive_button) : result.getSkipButtonTitle()));
                    }
                }), search, manager.lookUp.getId(), manager.enabledFlag);
                break;
            }
            case 26:
                // The vision results' "Add your provider": the add form (TaggedClickListener 19).
                new TaggedClickListener(target, 19).onClick(view);
                break;
            case 27: {
                // "Download the dental claim form": the form is kept on the claim manager, whose
                // ClaimModelConsumer default branch previews it.
                app.claims3.ClaimManager manager = app.claims3.ClaimManager.getInstance();
                // The manager callback stores the loaded PDF on the claim manager before
                // ClaimModelConsumer 6 runs.
                new ca.belletro.ab.claims.api.DentalClaimFormRequest(BaseManager.createManagerCallback(
                        DialogUtils.createOutcomeHandler(((androidx.fragment.app.Fragment) target).getActivity(), new app.claims3.ClaimModelConsumer(manager, 6)),
                        (ca.belletro.ab.claims.model.submitclaim.DentalClaimPDFModel pdf) -> manager.dentalClaimPdf = pdf));
                break;
            }
            case 18: {
                SpendingAccountImportantLinksView linksView = (SpendingAccountImportantLinksView) target;
                SpendingAccountType accountType = linksView.accountType;
                // The credit summary screen is created with the account type under
                // SPENDING_ACCOUNT_TYPE and presented on linksView.homeActivity once the summary
                // loads.
                AppConfig.getInstance().loadCreditSummary(accountType, DialogUtils.createPresentCallback(DialogUtils.createFragment(
                        SpendingAccountCreditSummaryFragment.class, new Pair<>("SPENDING_ACCOUNT_TYPE", accountType)), linksView.homeActivity, true));
                break;
            }
            case 23: {
                // Continue: the picked type goes to the claim manager; a salary-continuance claim
                // starts with its consent step, a health claim first asks about its provider, any
                // other type goes on to choosing the person.
                SubmitClaimFragment fragment = (SubmitClaimFragment) target;
                // Stored before branching, so the next screen in every branch finds the picked
                // type on the session.
                fragment.session.lookUp = fragment.lookUp;
                // The type is parsed from the look-up's id.
                ClaimType type = ClaimType.claimTypeFromString(fragment.lookUp.getId());
                // The salary-continuance branch presents nothing directly; ClickActionHandler 7
                // continues after the consent loads.
                if (type == ClaimType.SC) {
                    SalaryContinuanceManager.getInstance().loadConsent(DialogUtils.createHandler(fragment.getActivity(), new ClickActionHandler(7)));
                    break;
                }
                ((BaseActivity) fragment.getActivity()).presentFragment(type == ClaimType.HEALTH || type == ClaimType.HEALTH_POM
                        ? new RegulatedHealthOptionsFragment() : new SelectIndividualFragment());
                break;
            }
            case 13:
                // Opting out goes through the same benefit screen as opting in.
                new TaggedClickListener(target, 8).onClick(view);
                break;
            case 15: {
                DrugLookupFragment fragment = (DrugLookupFragment) target;
                // A fresh model is built for each search; the search type is sent as its enum
                // name, along with the member and province from the second and third dropdowns.
                DrugLookupSearchModel search = new DrugLookupSearchModel();
                search.setSearchType(fragment.searchType.name());
                search.setMemberTag(((DropDownItemModel) fragment.binding.secondDropDown.getCurrentItem()).getName());
                search.setProvinceCode(((DropDownItemModel) fragment.binding.thirdDropDown.getCurrentItem()).getName());
                // Only the field for the active type is set. For example, DIN fills din from
                // firstInput and leaves drugName unset; any other type adds nothing beyond the
                // common fields.
                switch (fragment.searchType) {
                    case DIN:
                        search.setDin(fragment.binding.firstInput.getText().toString());
                        break;
                    case DRUG_NAME:
                        search.setDrugName(fragment.binding.secondInput.getText().toString());
                        break;
                    case DIABETIC:
                        search.setDiabeticProductId(((DropDownItemModel) fragment.binding.firstDropDown.getCurrentItem()).getName());
                        break;
                }
                DrugBenefitsRepository repository = DrugBenefitsRepository.getInstance();
                // The cached result is cleared before the request; DrugBenefitsCallback receives
                // the activity, AlternatePhoneFormatter 4 and the fragment's search views.
                repository.lookupSearch = null;
                new DrugLookupSearchRequest(new DrugLookUpSearchCallback(repository,
                        new DrugBenefitsCallback(fragment.getActivity(), new AlternatePhoneFormatter(4), fragment.searchViews)), search);
                break;
            }
            case 20: {
                // Request a mailed copy: the form's choices become the paper copy screen's model,
                // and the period is checked for claims before that screen opens.
                ClaimTotalReportFragment fragment = (ClaimTotalReportFragment) target;
                // An empty field gives an empty string here, never null.
                String start = ViewUtils.getTextOrEmpty(fragment.binding.inputField1);
                String end = ViewUtils.getTextOrEmpty(fragment.binding.inputField2);
                // With no document type selected, both the report type code and its description
                // are null.
                String reportType = fragment.documentType == null ? null : fragment.documentType.getCode();
                ClaimTotalReportHolder holder = fragment.holder;
                // The paper copy model keeps both the raw date text and its ISO form from
                // DateUtils.newIsoDate.
                holder.paperCopy = new ClaimTotalReportPaperCopyModel(start, end, fragment.personalDetails, fragment.address,
                        fragment.reportSummaryHeaderText, fragment.addressUpdateWarningText, fragment.reportInfo.getPaperCopyText(),
                        fragment.reportInfo.getPaperCopyMailText(), fragment.lookUp, DateUtils.newIsoDate(start), DateUtils.newIsoDate(end),
                        reportType, fragment.documentType == null ? null : fragment.documentType.getDescription());
                // Cleared before the check; ActionRouter 10 stores the result on the holder, then
                // FragmentActionDispatcher 18 runs.
                holder.existingCtrModel = null;
                // The check uses the same ISO dates, look-up id and report type as the paper copy
                // model, so both describe the same period.
                new CheckForExistingClaimReportRequest(new ClaimTotalReportInfoParamModel(DateUtils.newIsoDate(start), DateUtils.newIsoDate(end),
                        fragment.lookUp.getId(), reportType), BaseManager.createManagerCallback(
                        DialogUtils.createOutcomeHandler(fragment.getActivity(), new FragmentActionDispatcher(fragment, 18)), new ActionRouter(holder, 10)));
                break;
            }
            case 19: {
                VisionLookupCoverageFragment fragment = (VisionLookupCoverageFragment) target;
                // Both dropdowns are cleared; the case does nothing else.
                fragment.binding.dropDown.unSelect();
                fragment.binding.secondDropDown.unSelect();
                break;
            }
            case 17:
            case 21:
            case 28:
            case 29:
                // The information screens close on a tap of their title or close text.
                ((androidx.fragment.app.Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
