/*
 * Shares one callback class among many screens: the target is cast to whatever type the called
 * interface method needs, and for drop-down selections and run(Object) the kind number chooses the
 * body. provide schedules every active transport context of a SelectionHolder, saveState forwards
 * to a StateHolder's saver, and run(Expected) passes the result with the target, as a puck
 * listener, to the location component plugin. Most run(Object) kinds receive the current
 * BaseActivity as the response and open the next screen from it; kinds 4, 5, 10 and 14 instead
 * store or check a result. A kind paired with a target of another type fails at its cast with a
 * ClassCastException.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.benefits.model.balance.BalanceModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;
import ca.belletro.ab.payment.model.preauthorized.CreatePaymentResultModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.TortaVioMapFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl;
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener;

import app.actions.ActionDispatcher;
import app.callbacks2.Resolver;
import app.claim.modify.PdfModelSupplier;
import app.claims3.ClaimManager;
import app.dependent.ui.ReviewProfileFragment;
import app.beltalix.ui.CancelReasonFragment;
import app.beneficiaries.ui.BeneficiariesFragment;
import app.beneficiaries.ui.BeneficiariesTermFragment;
import app.beneficiaries.ui.DeclarationAuthorizationFragment;
import app.benefits.state.BalanceManager;
import app.claims.upload.DocumentUploadFragment;
import app.claims.upload.DocumentUploadLandingFragment;
import app.fragments.BalanceFragment;
import app.fragments.LoadingPlanFragment;
import app.fragments.PlanSelectionFragment;
import app.fragments.WebPageClient;
import app.fragments.WebViewKeyListener;
import app.payment.forms.PadPaymentFormFragment;
import app.payment.forms.PreAuthReviewFragment;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment.ui.AddBankAccountFragment;
import app.payment.ui.AddPaymentCardFragment;
import app.payment.ui.BankAccountSelectionFragment;
import app.payment.ui.CardSelectionFragment;
import app.payment.ui.OneTimePaymentAddAmountFragment;
import app.plan.add.ContactUsFragment;
import app.selection.SelectionHolder;
import app.state.StateHolder;
import app.state.StateSavable;
import app.util.DialogUtils;
import app.util.ViewBindings;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import profile.state.ProfileDataManager;
import callbacks.ValueCallback;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;

public final class DispatchingCallback implements
        DropDown.OnSelected,
        ValueCallback,
        Resolver.Provider,
        StateSavable,
        QueryFeaturesCallback {

    // Selects which callback body run(Object) executes
    public final int kind;
    /**
     * Receiver of every callback; its type must match the interface method and kind in use,
     * because each body casts it without a check.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Schedules every context from the holder's source on its selector, each with the same second
     * argument of 1, and returns null; an empty source schedules nothing.
     */
    @Override public Object provide() {
        SelectionHolder holder = (SelectionHolder) target;

        for( TransportContext requestData : holder.source.loadActiveContexts() ) {
            holder.selector.schedule(requestData, 1);
        }

        return null;
    }

    /**
     * The whole save is delegated to the holder's saver; this object adds nothing to the bundle
     * itself.
     */
    @Override public void saveState(Bundle outState) {
        StateHolder holder = (StateHolder) target;
        holder.saver.saveState(outState);
    }

    /**
     * Kind 6 serves the bank-account form's frequency drop-down; every other kind is handled as
     * the cancel-claim reason drop-down.
     */
    @Override public void onItemSelected(DropDown.DropDownItem dropDownItem, int selectedIndex) {
        if (kind == 6) {
            // The bank account form's payment frequency: the chosen one is kept and Next follows.
            PadPaymentFormFragment padForm = (PadPaymentFormFragment) target;
            // The cast relies on the frequency adapter holding PaymentFrequencyModel items.
            padForm.selectedFrequency = (PaymentFrequencyModel) dropDownItem;
            padForm.updateSaveButtonState();
            return;
        }
        CancelClaimFragment fragment = (CancelClaimFragment) target;

        // The free-text box is visible only when the reason label equals "Other" ignoring case, so
        // "other" or "OTHER" also show it.
        ViewBindings.setVisible(fragment.binding.inputLayout,
                "Other".equalsIgnoreCase(dropDownItem.getDropDownLabel()));

        if ("Other".equalsIgnoreCase(dropDownItem.getDropDownLabel())) {
            // The visible box is registered under briefDescription with the required rule, so
            // updateSubmitButton checks it; any other reason unbinds it so a hidden box no longer
            // affects the button.
            fragment.validator.bindLayout(fragment.binding.inputLayout,
                    "briefDescription", ValidationRules.requiredRule());
        } else {
            fragment.validator.unbind(fragment.binding.inputLayout);
            TextInputLayout layout = fragment.binding.inputLayout;
            // Focus is cleared only if it still points at the box just unbound, so the validator
            // keeps no focused field it no longer checks.
            if (fragment.validator.focusedField == layout) {
                fragment.validator.focusedField = null;
            }
        }
        // Runs last so the button sees both the new box visibility and the new validator bindings.
        fragment.updateSubmitButton();
    }

    @Override public void run(Expected object) {
        LocationComponentPluginImpl.b((PuckLocatedAtPointListener) target, object);
    }

    /**
     * Each branch reads the response as the type its kind expects; the comments below follow the
     * kind numbers.
     */
    @Override public void run(Object response) {
        switch (kind) {
            // Any kind without its own case, including 0, opens the loading screen for the plan
            // chosen on PlanSelectionFragment.
            default:
                PlanSelectionFragment planSelectionFragment = (PlanSelectionFragment) target;
                BaseActivity baseActivity = (BaseActivity) response;

                Fragment loadingPlanFragment = LoadingPlanFragment.newInstance(planSelectionFragment.selectedPlan);
                baseActivity.presentFragment(loadingPlanFragment);
            break;
            case 1:
                AcknowledgeSubmitClaimsFragment resultFragment = ( AcknowledgeSubmitClaimsFragment  ) target;
                BaseActivity activity = ( BaseActivity )  response;
                // Only a result code of "1", compared ignoring case, moves on to a new
                // recent-claims list; any other code leaves the current screen in place.
                if (resultFragment.claimsState.updateDiscClaim.getResultCode().equalsIgnoreCase("1")) {
                    Fragment fragment = new RecentClaimsFragment();
                    activity.presentFragment(fragment);
                }
                break;
            case 2:
                StatementDetailsAdapter detailsAdapter = (StatementDetailsAdapter) target;
                BaseActivity baseActivity2 = (BaseActivity) response;
                // The preview's model is built from the adapter owner's app state, and the dialog
                // class name serves as the fragment tag.
                new PdfPreviewBottomSheetDialog().setPdfModel(
                                new PdfModelSupplier(detailsAdapter.owner.appState, 0))
                        .show(baseActivity2.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());
                break;
            case 3:
                ((PdfPreviewBottomSheetDialog) target).handlePermissionResult((BaseActivity) response);
                break;
            case 4:
                OneTimePaymentManager oneTimePaymentManager = (OneTimePaymentManager) target;
                oneTimePaymentManager.landingModel = (OneTimePaymentLandingModel) response;
                // Each landing starts a new payment form.
                oneTimePaymentManager.formModel = new OneTimePaymentFormModel();
                break;
            case 5:
                PreAuthorizedPaymentManager preAuthorizedPaymentManager = (PreAuthorizedPaymentManager) target;
                CreatePaymentResultModel createPaymentResultModel = (CreatePaymentResultModel) response;
                // The success message of the create-payment result is what the manager keeps as
                // its payment token.
                preAuthorizedPaymentManager.paymentToken = createPaymentResultModel.getCreateSuccessMessage();
                break;
            case 6:
                OneTimePaymentAddAmountFragment oneTimePaymentAddAmountFragment = (OneTimePaymentAddAmountFragment) target;
                BaseActivity baseActivity3 = (BaseActivity) response;
                // The amount comes from the unformatted input, e.g. 1234.50 is stored as 1234.5;
                // text that does not parse as a number throws NumberFormatException.
                double parseDouble = Double.valueOf(oneTimePaymentAddAmountFragment.binding.currencyInput.getNonFormattedValue().toString()).doubleValue();
                oneTimePaymentAddAmountFragment.formModel.setPaymentAmount(parseDouble);
                PaymentMethod oneTimePaymentMethodOnFile = oneTimePaymentAddAmountFragment.formModel.getPaymentMethodOnFile();
                PaymentMethod selectedPaymentMethod = oneTimePaymentAddAmountFragment.formModel.getSelectedPaymentMethod();
                // Same method as on file: an expired card opens card entry, a valid card opens
                // card selection and a bank account opens account selection. A different method
                // opens the form to add a new card or bank account, and a method of neither type
                // opens nothing.
                if (selectedPaymentMethod.equals(oneTimePaymentMethodOnFile)) {
                    if (PaymentMethod.CREDIT_CARD.equals(selectedPaymentMethod)) {
                        if (oneTimePaymentAddAmountFragment.landingModel.getPaymentMethodInfo().isCreditCardExpired()) {
                            Fragment fragment2 = new AddPaymentCardFragment();
                            DialogUtils.showFragment(fragment2, baseActivity3, true);
                        } else {
                            Fragment fragment2 = new CardSelectionFragment();
                            DialogUtils.showFragment(fragment2, baseActivity3, true);
                        }
                    }
                    if (PaymentMethod.BANK_ACCOUNT.equals(selectedPaymentMethod)) {
                        Fragment fragment2 = new BankAccountSelectionFragment();
                        DialogUtils.showFragment(fragment2, baseActivity3, true);
                    }
                } else {
                    if (PaymentMethod.CREDIT_CARD.equals(selectedPaymentMethod)) {
                        Fragment fragment2 = new AddPaymentCardFragment();
                        DialogUtils.showFragment(fragment2, baseActivity3, true);
                    }
                    if (PaymentMethod.BANK_ACCOUNT.equals(selectedPaymentMethod)) {
                        Fragment fragment2 = new AddBankAccountFragment();
                        DialogUtils.showFragment(fragment2, baseActivity3, true);
                    }
                }
                break;
            case 7:
                PadPaymentFormFragment padPaymentFormFragment = (PadPaymentFormFragment) target;
                BaseActivity baseActivity4 = (BaseActivity) response;
                // A payment date counts only when the date radio group is visible and its button
                // is checked; a hidden group gives false even with the button checked.
                PreAuthorizedPaymentManager.getInstance().hasPaymentDate = padPaymentFormFragment.b.radioGroup.getVisibility() == View.VISIBLE && padPaymentFormFragment.b.radioButton.isChecked();
                // The review screen receives BANK_ACCOUNT under PAYMENT_METHOD, as this branch
                // serves the pre-authorized bank form.
                Fragment reviewFragment = DialogUtils.createFragment(PreAuthReviewFragment.class, new kotlin.Pair<>("PAYMENT_METHOD", PaymentMethod.BANK_ACCOUNT));
                DialogUtils.showFragment(reviewFragment, baseActivity4, true);
                break;
            case 8:
                ContactUsFragment.ContactLinkSpan submitHandler = (ContactUsFragment.ContactLinkSpan) target;
                BaseActivity baseActivity5 = (BaseActivity) response;
                // Loads completed claims with a callback that presents a new RecentClaimsFragment
                // on the activity; the response must be a HomeActivity for the cast to succeed.
                ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createPresentCallback(new RecentClaimsFragment(), (HomeActivity) baseActivity5, true), "Completed");
                break;
            case 9:
                BeneficiariesFragment beneficiariesFragment = (BeneficiariesFragment) target;
                ((BaseActivity) response).presentFragment(beneficiariesFragment.model.getOutOfAlberta().booleanValue() ? new DeclarationAuthorizationFragment() : new BeneficiariesTermFragment());
                break;
            case 10:
                CancelReasonFragment cancelReasonFragment = (CancelReasonFragment) target;
                String str = (String) response;
                TextInputLayout textInputLayout = cancelReasonFragment.binding.phoneLayout;
                // A field with no error shown is left alone; one already in error gets the message
                // of the first of its registered rules that the given string fails.
                if(textInputLayout.getError() != null) {
                    ViewBindings.setErrorMessage(textInputLayout, FormHelpers.firstFailedRuleMessage(str, (ValidationRule[]) cancelReasonFragment.requiredFields.get(textInputLayout)));
                }
                break;
            case 11:
                DocumentUploadLandingFragment documentUploadLandingFragment = (DocumentUploadLandingFragment) target;
                BaseActivity activity2 = (BaseActivity) response;
                Fragment documentUploadFragment = new DocumentUploadFragment();
                Bundle bundle = new Bundle();
                // The landing screen's category name travels to the upload screen under the
                // profile manager's selected-form-type key.
                bundle.putString(ProfileDataManager.selectedFormTypeKey, documentUploadLandingFragment.categoryName);
                documentUploadFragment.setArguments(bundle);
                activity2.presentFragment(documentUploadFragment);
                break;
            case 12:
                ProfileDataManager profileDataManager = (ProfileDataManager) target;
                BaseActivity activity3 = (BaseActivity) response;
                PdfPreviewBottomSheetDialog pdfPreviewBottomSheetDialog = new PdfPreviewBottomSheetDialog();
                // The preview's model is an ActionDispatcher of kind 20 over the profile manager,
                // and the tag here is a literal string rather than the class name used by kind 2.
                pdfPreviewBottomSheetDialog.setPdfModel(new ActionDispatcher(profileDataManager, 20))
                        .show(activity3.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 13:
                ReviewProfileFragment reviewProfileFragment = (ReviewProfileFragment) target;
                BaseActivity baseActivity7 = (BaseActivity) response;
                // The profile load result reaches the review fragment through an activity-bound
                // callback wrapping ActionDispatcher kind 21.
                reviewProfileFragment.viewModel.load(DialogUtils.createActivityCallback(baseActivity7,
                        new ActionDispatcher(reviewProfileFragment, 21)));
                break;
            case 14:
                ProviderManager providerManager1 = (ProviderManager)target;
                ArrayList providerTypes = (ArrayList)response;
                // The provider types response is stored on the manager through its static helper.
                ProviderManager.storeProviderTypeList(providerManager1, providerTypes);
                break;
            case 15:
                TortaVioMapFragment tortaVioMapFragment = (TortaVioMapFragment)target;
                BaseActivity mapActivity = (BaseActivity)response;
                // Search population is delegated to the map fragment's static helper, which gets
                // the activity.
                TortaVioMapFragment.runPopulateSearch(tortaVioMapFragment, mapActivity);
                break;
            case 16:
                HomeActivity homeActivity = (HomeActivity) target;
                BaseActivity baseActivity8 = (BaseActivity) response;
                // Same completed-claims load as kind 8, except that the home activity comes from
                // the target instead of the response.
                ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createPresentCallback(new RecentClaimsFragment(), homeActivity, true), "Completed");
                break;
            case 17:
                BalanceFragment balanceFragment = (BalanceFragment) target;
                BaseActivity baseActivity9 = (BaseActivity) response;

                BalanceModel balanceModel = BalanceManager.instance.balance;
                // Builds two cookies in name=value form scoped to the fragment's domain and the
                // root path: one named by the channel id with the member id as value, one named by
                // the token with the user id as value.
                String str1 = MemberServicesApp.instance.channelId + "=" + MemberServicesApp.instance.memberId + "; domain=" + balanceFragment.domain + "; path=/";
                String str2 = MemberServicesApp.instance.token + "=" + MemberServicesApp.instance.userId + "; domain=" + balanceFragment.domain + "; path=/";
                final CookieManager instance = CookieManager.getInstance();
                instance.setAcceptCookie(true);
                // All stored cookies are cleared before the two are set, so the web view starts
                // with only this pair.
                instance.removeAllCookies(null);
                instance.setCookie(balanceFragment.domain, str1);
                instance.setCookie(balanceFragment.domain, str2);

                // Third-party cookies, JavaScript, zoom controls and script-opened windows are all
                // enabled on the balance web view before anything is loaded.
                instance.setAcceptThirdPartyCookies(balanceFragment.balanceWebView, true);

                WebSettings webSettings = balanceFragment.balanceWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                ((HomeActivity) balanceFragment.getActivity()).showProgressBar();

                // The loaded flag, page client and key listener are set before the post, so they
                // are in place for the first page load.
                balanceFragment.loaded = true;
                balanceFragment.balanceWebView.setWebViewClient(new WebPageClient(balanceFragment));
                balanceFragment.balanceWebView.setOnKeyListener(new WebViewKeyListener(balanceFragment));
                if (balanceModel != null) {
                    String coverageNbr = balanceModel.getCoverageNbr();
                    String tag = balanceModel.getTag();
                    // A tag of one character after trimming is padded with a leading zero, e.g.
                    // "7" becomes "07"; longer tags and null pass through unchanged.
                    if (tag != null && tag.trim().length() == 1) {
                        tag = "0" + tag;
                    }
                    String url = balanceModel.getUrl();
                    // Form body for the POST, e.g. coverage 123 with tag 07 gives
                    // SHADOW-FLAG=N&CURRENT-COVERAGE-NBR=123&CURRENT-TAG=07; a null value appears
                    // as the text null.
                    String coverageTag = "SHADOW-FLAG=N&CURRENT-COVERAGE-NBR=" + coverageNbr + "&CURRENT-TAG=" + tag;

                    // Without a balance model or a URL nothing is posted.
                    if (url != null) {
                        balanceFragment.balanceWebView.postUrl(url, coverageTag.getBytes());
                    }
                }
                break;
        }
    }
}
