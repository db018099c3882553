/*
 * Bundles many small callbacks into one class: each instance holds a target object and an int
 * kind, and each interface method casts target to the type that kind implies and performs one
 * action there. The breadcrumb registration, the SQL function and the remote-config continuation
 * ignore kind and assume one fixed target type each. run(Object) carries most of the work: screen
 * navigation, payment state, form error refresh and the post-sign-in sequence, with a default
 * branch that wraps another ValueCallback. Casts are unchecked, so a kind paired with the wrong
 * target type fails with a ClassCastException when the callback fires, not when it is built.
 */
package claims.submit.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.views.activities.CancelClaimActivity;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.ABCLocationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.Keystore.KeystoreUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;
import ca.belletro.ab.profile.models.DocumentTypeCategoryModel;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStoreInternals;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.fragments.HomeFragment;
import app.fragments.SignInFragment;
import app.fragments.SignInResultHandler;

import app.claims.ui.AcknowledgeSubmitClaimsFragment;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.RecentClaimsFragment;
import app.claims.ReviewClaimAuditFragment;
import app.claims3.ClaimManager;
import app.claims.upload.DocumentUploadFragment;
import app.claims.upload.DocumentUploadLandingFragment;
import app.claim.modify.StatementNumberInfoFragment;

import app.util.ActivityCallHandler;
import app.util.DeviceUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.FieldErrorListener;
import app.validation.ValidationRule;
import app.validation.ViewUtils;

import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment.request.SuccessMessageResult;
import app.payment.ui.OneTimePaymentAddAmountFragment;
import app.payment.ui.OneTimePaymentConfirmationFragment;
import app.payment.forms.PreAuthSummaryFragment;
import app.payment.forms.PreAuthUpdatePaymentFragment;
import app.plan.add.AddAnotherPlanFragment;
import app.plan.add.ContactUsFragment;
import app.paymentui.AddPaymentCardFragment;
import app.paymentui.BankAccountFragment;
import app.dependent.ui.AddDependentConfirmationFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.EditDependentConfirmationFragment;
import app.dependent.ui.EditDependentInfoFragment;
import app.dependent.ui.EditDependentReviewFragment;
import app.beltalix.ui.CancelReasonFragment;
import app.requests.DropDownCallback;
import app.menu.SessionPreferences;
import analytics.ClickActionHandler;
import callbacks.ValueCallback;
import callbacks.Supplier;
import profile.state.BeneficiaryStore;

import app.session.BiometricState;
import app.session.UserSession;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One class serves seven interfaces; the interface method the caller invokes picks the family of
 * actions, and kind picks the branch inside onErrorChanged, onItemSelected and both run methods.
 */
public final class CallbackDispatcher implements ValueCallback, DropDown.OnSelected, Supplier, FieldErrorListener, SQLiteEventStoreInternals.Function, BreadcrumbSource, Continuation {
    // selects which of the bundled callbacks this instance performs
    public final int kind;
    /**
     * Receiver of the callback's effect; its runtime type must match the cast in the branch for
     * kind, and only the default run branch copes with a null target.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field assignments below.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; target must be an AnalyticsDeferredProxy. Holding the proxy's monitor makes
     * the source check, the list append and the registration one step for any other code that also
     * locks the proxy.
     */
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        synchronized (proxy) {
            // Handlers are also recorded in breadcrumbHandlerList only while breadcrumbSource is a
            // DisabledBreadcrumbSource, so they can be replayed later; any other breadcrumbSource
            // just receives the handler.
            if (proxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                proxy.breadcrumbHandlerList.add(handler);
            }
            proxy.breadcrumbSource.registerBreadcrumbHandler(handler);
        }
    }

    /**
     * Ignores kind; target is the SQL text of a single statement. It runs first, so the following
     * delete sees any rows it changed, and then every event whose num_attempts is 16 or more is
     * removed; the function returns null.
     */
    @Override
    public final Object apply(Object o) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        sqLiteDatabase.compileStatement((String) this.target).execute();
        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    /**
     * Kinds 7 and 10 recompute the right button from the fragment's validator; every other kind
     * treats target as an EditDependentInfoFragment and leaves the decision to its
     * updateSaveButton.
     */
    @Override
    public final void onErrorChanged(TextInputLayout textInputLayout) {
        // the right button is enabled only while the form has no errors
        switch (kind) {
            case 7: {
                OneTimePaymentAddAmountFragment oneTimePaymentAddAmountFragment = (OneTimePaymentAddAmountFragment) this.target;
                oneTimePaymentAddAmountFragment.binding.buttons.setRightButtonEnabled(!oneTimePaymentAddAmountFragment.validator.hasInvalidFields());
                return;
            }
            case 10: {
                AddAnotherPlanFragment addAnotherPlanFragment = (AddAnotherPlanFragment) this.target;
                addAnotherPlanFragment.buttonLayout.setRightButtonEnabled(!addAnotherPlanFragment.validator.hasInvalidFields());
                return;
            }
            default: {
                EditDependentInfoFragment editDependentInfoFragment = (EditDependentInfoFragment) this.target;
                editDependentInfoFragment.updateSaveButton();
                return;
            }
        }
    }

    /**
     * Ignores kind; target is a FirebaseRemoteConfig. The Boolean result mirrors
     * task.isSuccessful(), and only a successful task clears the fetched-config cache and may
     * replace A/B experiments.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig configStore = (FirebaseRemoteConfig) this.target;
        boolean b;
        if (task.isSuccessful()) {
            ConfigCacheClient cache = configStore.fetchedConfigsCache;
            synchronized (cache) {
                // The cached value is reset under the cache lock before storageClient.clear() runs, so no reader
                // sees the old value once the fetch succeeded.
                cache.cachedContainerTask = Tasks.forResult(null);
            }
            cache.storageClient.clear();
            // A successful task with a null result still returns true but leaves the experiments
            // untouched.
            if (task.getResult() != null) {
                JSONArray d1 = ((ConfigContainer) task.getResult()).abtExperiments;
                FirebaseABTesting callback = configStore.firebaseAbt;
                if (callback != null) {
                    try {
                        // A JSONException or AbtException here is swallowed, so the continuation
                        // still reports success with the old experiments in place.
                        callback.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(d1));
                    } catch (JSONException | AbtException ex) {}
                }
            }
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Kind 5 expects the item to be a PaymentDateModel and any other kind a LookUp; a different
     * item type fails at the cast.
     */
    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int n) {
        switch (kind) {
            case 5: {
                AddPaymentCardFragment addPaymentCardFragment = (AddPaymentCardFragment) this.target;
                PaymentDateModel paymentDateModel = (PaymentDateModel) dropDownItem;
                AddPaymentCardModel paymentCard = addPaymentCardFragment.paymentCard;
                // With no payment card yet the selection is dropped and the button is not
                // refreshed; otherwise a bill cycle of 15 is stored as the string "15".
                if (paymentCard != null) {
                    paymentCard.setPaymentDayOfMonth(String.valueOf(paymentDateModel.getBillCycle()));
                    addPaymentCardFragment.updateRightButtonState();
                }
                return;
            }
            default: {
                DocumentUploadFragment documentUploadFragment = (DocumentUploadFragment) this.target;
                documentUploadFragment.selectedIndividual = (LookUp) dropDownItem;
                documentUploadFragment.setUploadButtonStatus();
                return;
            }
        }
    }

    /**
     * What o holds depends on kind: most branches expect a BaseActivity, kind 4 a
     * SuccessMessageResult, 13 a String, 19 a PdfFileModel, while kinds 3, 11, 15, 16 and 18
     * ignore o and reach the activity through their fragment.
     */
    @Override
    public final void run(Object o) {
        switch (kind) {
            case 0: {
                ClaimFormFragment claimFormFragment = (ClaimFormFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                baseActivity.presentFragment(claimFormFragment);
                return;
            }
            case 1: {
                Fragment claimFragment = (AcknowledgeSubmitClaimsFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                baseActivity.popBackStackUntil(HomeFragment.class);
                baseActivity.startActivity(new Intent(claimFragment.getActivity(), SubmitClaimActivity.class));
                return;
            }
            case 2: {
                StatementNumberInfoFragment statementNumberInfoFragment = (StatementNumberInfoFragment) this.target;
                ((BaseActivity) o).presentFragment(statementNumberInfoFragment);
                return;
            }
            // The request code 1010 goes to the host activity's startActivityForResult, so the
            // result reaches that activity's onActivityResult rather than the fragment's.
            case 3: {
                Fragment inProgressClaimsFragment = (InProgressClaimsFragment) this.target;
                Intent intent = new Intent(inProgressClaimsFragment.getActivity(), CancelClaimActivity.class);
                inProgressClaimsFragment.getActivity().startActivityForResult(intent, 1010);
                return;
            }
            case 4: {
                // Only records the reference from the success message; nothing is shown or
                // navigated here.
                PreAuthorizedPaymentManager preAuthorizedPaymentManager = (PreAuthorizedPaymentManager) this.target;
                SuccessMessageResult result = (SuccessMessageResult) o;
                preAuthorizedPaymentManager.paymentReference = result.successMessage;
                return;
            }
            case 8: {
                OneTimePaymentConfirmationFragment oneTimePaymentConfirmationFragment = (OneTimePaymentConfirmationFragment) this.target;
                Activity activity = (BaseActivity) o;
                // postValue only queues the update for the main thread, so observers can run after
                // finish() below has been called.
                oneTimePaymentConfirmationFragment.modelHolder.paymentCompleted.postValue(Boolean.TRUE);
                // Reported after the payment is marked completed.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return;
            }
            case 9: {
                PreAuthSummaryFragment preAuthSummaryFragment = (PreAuthSummaryFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                // The load result is delivered to a DropDownCallback of kind 4 built from this
                // fragment and activity, wrapped in an activity call handler.
                ActivityCallHandler handler = DialogUtils.createActivityCallHandler(baseActivity, new DropDownCallback(4, preAuthSummaryFragment, baseActivity));
                preAuthSummaryFragment.viewModel.loadPreAuthMethod(handler);
                return;
            }
            case 11: {
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.target;
                ClaimManager instance = ClaimManager.getInstance();
                // The cast requires ContactUsFragment to be hosted by a HomeActivity; completed
                // claims are loaded into a newly added RecentClaimsFragment under the "Completed"
                // filter.
                HomeActivity homeActivity = (HomeActivity) contactUsFragment.getActivity();
                instance.loadCompletedClaims(DialogUtils.addFragment(new RecentClaimsFragment(), homeActivity, true), "Completed");
                return;
            }
            case 13: {
                CancelReasonFragment cancelReasonFragment = (CancelReasonFragment) this.target;
                String s = (String) o;
                TextInputLayout layout = cancelReasonFragment.binding.phoneLayout;
                // Only a phone field that already shows an error is refreshed here; the new
                // message comes from the first rule that fails for the text in o.
                if (layout.getError() != null) {
                    ViewBindings.setErrorMessage(layout, FormHelpers.firstFailedRuleMessage(s, (ValidationRule[]) cancelReasonFragment.requiredFields.get(layout)));
                }
                return;
            }
            case 15: {
                DocumentUploadLandingFragment documentUploadLandingFragment = (DocumentUploadLandingFragment) this.target;
                // documentTypeCategory must already be loaded, or getHeaderText throws a
                // NullPointerException.
                DocumentTypeCategoryModel category = documentUploadLandingFragment.viewModel.documentTypeCategory;
                String headerText = category.getHeaderText();
                if (StringUtils.isNotBlank(headerText)) {
                    // Android N and later take the mode flag, as the one-argument fromHtml is
                    // deprecated there; a blank header leaves the description text as it was.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        documentUploadLandingFragment.binding.descriptionText.setText(android.text.Html.fromHtml(headerText, android.text.Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        documentUploadLandingFragment.binding.descriptionText.setText(Html.fromHtml(headerText));
                    }
                }
                List docTypeCategory = category.getDocTypeCategory();
                documentUploadLandingFragment.binding.dropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(documentUploadLandingFragment.getActivity(), docTypeCategory, "Select a document category *"));
                // Dropdown selections on the landing screen are handed to a dispatcher of kind 26
                // from another package, built on the same fragment.
                documentUploadLandingFragment.binding.dropDown.setOnSelected(new app.claims.drugexpense.CallbackDispatcher(documentUploadLandingFragment, 26));
                return;
            }
            case 16: {
                Fragment addDependentReviewFragment = (AddDependentReviewFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) addDependentReviewFragment.getActivity();
                // Both dependent flows push their confirmation fragment through DialogUtils on the
                // review fragment's own activity, so o is not needed.
                DialogUtils.pushFragment(new AddDependentConfirmationFragment(), baseActivity, true);
                return;
            }
            case 18: {
                Fragment editDependentReviewFragment = (EditDependentReviewFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) editDependentReviewFragment.getActivity();
                DialogUtils.pushFragment(new EditDependentConfirmationFragment(), baseActivity, true);
                return;
            }
            case 19:
                ProviderManager.storeIneligibleProviderPdf((ProviderManager) this.target, (PdfFileModel) o);
                return;
            case 20: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                // Hides the ID card before the pre-authorized payment screen
                // opens.
                homeActivity.idCardLayout.setVisibility(View.GONE);
                // A document manager that already has a bill cycle gets the summary screen;
                // otherwise the update form opens.
                baseActivity.presentFragment(homeActivity.documentManager.hasBillCycle ? new PreAuthSummaryFragment() : new PreAuthUpdatePaymentFragment());
                return;
            }
            case 21: {
                ReviewClaimAuditFragment reviewClaimAuditFragment = (ReviewClaimAuditFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                baseActivity.presentFragment(reviewClaimAuditFragment);
                return;
            }
            case 22: {
                // Runs after a successful sign-in: hides both progress bars, saves the remember-me
                // flag plus the encrypted user ID, password and member name, clears the first-time
                // flag, records device security, starts location detection and then picks the next
                // screen.
                SignInResultHandler signInResultHandler = (SignInResultHandler) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                baseActivity.hideProgressBar();
                SignInFragment signInFragment = signInResultHandler.f;
                ((LandingPageActivity) signInFragment.getActivity()).hideProgressBar();
                String userId = signInFragment.usernameEditText.getText().toString();
                String password = signInFragment.passwordEditText.getText().toString();
                boolean rememberMe = signInFragment.rememberMeCheckBox.isChecked();
                UserSession userSession = signInFragment.sessionManager;
                Application application = SessionPreferences.application;
                // The two boolean flags use commit(), which writes synchronously, while the
                // encrypted strings use apply(), which writes in the background.
                SharedPreferences.Editor editor = SessionPreferences.preferences.edit();
                editor.putBoolean("PREFS_REMEMBER_ME", rememberMe);
                editor.commit();
                String encryptedUserId = KeystoreUtils.encrypt(application, userId);
                String encryptedPassword = KeystoreUtils.encrypt(application, password);
                SharedPreferences.Editor userIdEditor = SessionPreferences.preferences.edit();
                userIdEditor.putString("PREFS_REMEMBER_ME_USER_ID", encryptedUserId);
                userIdEditor.apply();
                SharedPreferences.Editor passwordEditor = SessionPreferences.preferences.edit();
                passwordEditor.putString("PREFS_REMEMBER_ME_PASSWORD", encryptedPassword);
                passwordEditor.apply();
                String fullName = userSession.landingModel.memberName;
                String encryptedFullName = KeystoreUtils.encrypt(SessionPreferences.application, fullName);
                SharedPreferences.Editor fullNameEditor = SessionPreferences.preferences.edit();
                fullNameEditor.putString("PREFS_FULL_NAME", encryptedFullName);
                fullNameEditor.apply();
                SharedPreferences.Editor firstTimeEditor = SessionPreferences.preferences.edit();
                firstTimeEditor.putBoolean("PREFS_FIRSTTIME_USER", false);
                firstTimeEditor.commit();
                System.gc();
                System.runFinalization();
                boolean deviceSecure = DeviceUtils.isDeviceSecure(application);
                // The result is kept on the shared MemberServicesApp instance instead of being
                // returned.
                MemberServicesApp.instance.deviceSecure = deviceSecure;
                ABCLocationManager.setActivity(signInFragment.getActivity());
                ABCLocationManager.detectLocation(signInFragment);
                // Sign-in goes on by account status (terms, plan) when faster sign-in is on, when
                // biometrics are unavailable, or when the user chose to skip it; only otherwise is
                // the fingerprint offer shown.
                if (SessionPreferences.isBiometricsEnrolled()) {
                    ((LandingPageActivity) signInFragment.getActivity()).navigateByAccountStatus();
                } else if (BiometricState.canAuthenticate(signInFragment.getContext())) {
                    if (SessionPreferences.preferences.getBoolean("PREFS_SKIP_SIGN_IN_FASTER", false)) {
                        ((LandingPageActivity) signInFragment.getActivity()).navigateByAccountStatus();
                    } else {
                        // The biometric offer runs as a ClickActionHandler of kind 25 on the
                        // activity instead of navigating directly.
                        DialogUtils.runOnActivity((BaseActivity) signInFragment.getActivity(), new ClickActionHandler(25));
                    }
                } else {
                    ((LandingPageActivity) signInFragment.getActivity()).navigateByAccountStatus();
                }
                // The failed-attempt counter is reset only after a navigation path has been
                // started.
                signInFragment.sessionManager.failedAttempts = 0;
                return;
            }
            default: {
                // The default kind wraps another ValueCallback: the progress bar is hidden first,
                // then the wrapped callback receives the same activity; with a null wrapped
                // callback only the bar is hidden.
                ValueCallback valueCallback = (ValueCallback) this.target;
                BaseActivity baseActivity = (BaseActivity) o;
                baseActivity.hideProgressBar();
                if (valueCallback != null) {
                    valueCallback.run(baseActivity);
                }
                return;
            }
        }
    }

    /**
     * Kind 6 supplies the bank account fragment's last input through ViewUtils.getTextOrEmpty; any
     * other kind returns the BeneficiaryStore's secondPdf.
     */
    @Override
    public final Object run() {
        switch (kind) {
            case 6:
                return ViewUtils.getTextOrEmpty(((BankAccountFragment) this.target).b.lastInput);
            default:
                return ((BeneficiaryStore) this.target).secondPdf;
        }
    }
}
