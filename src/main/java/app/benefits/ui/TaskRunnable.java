/*
 * Runs one of the deferred actions in the switch, chosen by kind, each casting target to the type
 * that kind expects. The actions include starting a claim, updating buttons, dismissing a dialog,
 * going back, showing a toast and returning to the landing screen. Whoever creates the runnable
 * fixes the pairing of kind and target, and a mismatch throws ClassCastException when run. Kind 0
 * comes from the credit summary screen after claim types load.
 */
package app.benefits.ui;

import android.app.Activity;
import android.widget.Toast;

import app.account.MultiTypeCallback;
import app.actions.SubmitClaimConsentFragment;
import app.biometric.BiometricState;
import app.biometric.BiometricStateWrapper;
import app.claims3.ClaimManager;
import app.claims3.SalaryContinuanceManager;
import app.home.HomeResultCallback;
import app.payment.ui.AddBankAccountFragment;
import app.payment.ui.OneTimePaymentReviewFragment;
import app.util.DialogUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

import com.mapbox.maps.plugin.gestures.GesturesPluginImpl;

import findprovider.FindHealthProviderFragment;
import findprovider.ProviderFlowDialog;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 11 select the cases below; any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object pluginServices, int kind) {
        this.kind = kind;
        this.target = pluginServices;
    }

    @Override
    public final void run() {
        // Always false, so kind 1 disables the search button.
        boolean enabled = false;
        switch (this.kind) {
            case 0: {
                SpendingAccountCreditSummaryFragment fragment = (SpendingAccountCreditSummaryFragment) this.target;
                // The fragment must still be attached to a HomeActivity when this runs.
                HomeActivity homeActivity = (HomeActivity) fragment.getActivity();
                ClaimManager.getInstance();
                ClaimManager.startSubmitClaimFromHome(homeActivity);
                return;
            }
            case 1: {
                FindHealthProviderFragment providerFragment = (FindHealthProviderFragment) this.target;
                providerFragment.updateSearchButton(enabled);
                return;
            }
            case 2: {
                ProviderFlowDialog dialog = (ProviderFlowDialog) this.target;
                dialog.tryDismiss();
                return;
            }
            case 3: {
                SubmitClaimConsentFragment submitClaimConsentFragment = (SubmitClaimConsentFragment) this.target;
                SalaryContinuanceManager instance = SalaryContinuanceManager.getInstance();
                boolean needsConsent = submitClaimConsentFragment.needsConsent;
                // Starts the salary continuance claim with true and the fragment's needsConsent
                // flag; errors are shown in a dialog on the fragment's activity.
                instance.startClaim(true, needsConsent, DialogUtils.withErrorDialog(submitClaimConsentFragment.getActivity(), new MultiTypeCallback(3)));
                return;
            }
            case 4:
                ((BaseActivity) target).clearAndReturnToLandingScreen();
                return;
            case 5: {
                ((AddBankAccountFragment) this.target).getActivity().onBackPressed();
                return;
            }
            case 6: {
                ((OneTimePaymentReviewFragment) this.target).getActivity().onBackPressed();
                return;
            }
            case 7: {
                ((DirectBillProviderLookUpFragment) this.target).updateRightButtonState();
                return;
            }
            case 8: {
                BiometricState state = (BiometricState) this.target;
                Toast.makeText(state.activity, state.activity.getString(R.string.max_attempts), Toast.LENGTH_LONG).show();
                return;
            }
            // The wrapped state's activity must be a LandingPageActivity; the progress bar is
            // hidden before navigating by account status.
            case 9: {
                BiometricState state = ((BiometricStateWrapper) target).state;
                ((LandingPageActivity) state.activity).hideProgressBar();
                ((LandingPageActivity) state.activity).navigateByAccountStatus();
                return;
            }
            case 10: {
                // Uses the callback's HomeActivity, hiding its progress bar before returning to
                // the landing screen.
                HomeActivity homeActivity2 = ((HomeResultCallback) this.target).activity;
                homeActivity2.hideProgressBar();
                homeActivity2.clearAndReturnToLandingScreen();
                return;
            }
            case 11: {
                ((Activity) this.target).finishAffinity();
                return;
            }
            // Any kind outside 0 to 11, negatives included, lands here and needs a
            // GesturesPluginImpl target.
            default: {
                GesturesPluginImpl.a((GesturesPluginImpl) this.target);
                return;
            }
        }
    }
}
