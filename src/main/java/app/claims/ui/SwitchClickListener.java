/*
 * One listener class serves many screens. The variant fixed at construction decides how target is
 * cast and what a tap does: show a dialog, start an activity, run a screen callback through
 * DialogUtils.runWithActivity, send the accept-terms request or go back. Each case casts target to
 * the type it needs, so a variant paired with the wrong target type throws ClassCastException on
 * the first tap. Any variant not listed falls to the default, which presses back on the target
 * fragment's activity.
 */
package app.claims.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.views.activities.AddingDependentActivity;

import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;
import app.claims.upload.DocumentUploadLandingFragment;
import app.fragments.TermsAgreementCallback;
import app.fragments.TermsOfUseFragment;
import app.payment.forms.PreAuthSummaryFragment;
import app.payment.forms.PreAuthUpdatePaymentFragment;
import app.paymentui.CvvHelpDialog;
import app.request.AcceptTermsRequest;
import app.util.DialogUtils;
import claims.submit.fragments.CallbackDispatcher;

/**
 * Click listener whose {@code variant} selects the action run on {@code target}.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final Object target;
    public final int variant;

    public SwitchClickListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        // Every handled case returns, so none falls through into the back-press default.
        switch (variant) {
            case 0: {
                // Submit asks first; the positive button sends the documents.
                ReviewClaimFragment fragment = (ReviewClaimFragment) target;
                new AlertDialog.Builder(fragment.getActivity(), R.style.WarningDialog)
                        .setTitle(R.string.require_documentation_title)
                        .setPositiveButton(R.string.submit, new DialogClickListener(fragment, 0))
                        .setNegativeButton(R.string.cancel, new DismissDialogListener2(0))
                        .show();
                return;
            }
            case 3: {
                // Here target is the activity itself, not a fragment as in most other cases.
                CvvHelpDialog dialog = new CvvHelpDialog();
                dialog.show(((BaseActivity) target).getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 5: {
                Fragment fragment = (Fragment) target;
                // Every runWithActivity case casts the fragment's activity to BaseActivity, so the
                // hosting activity must be one.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new CallbackDispatcher(fragment, 8));
                return;
            }
            case 6:
                ((PreAuthUpdatePaymentFragment) target).onAddPadSelected();
                return;
            case 7: {
                PreAuthSummaryFragment fragment = (PreAuthSummaryFragment) target;
                // Built only when the model has delete modal data.
                if (fragment.deleteDialog != null) {
                    fragment.deleteDialog.show();
                }
                return;
            }
            case 9: {
                // getActivity is null once a fragment is detached, so this case needs the fragment
                // attached at tap time.
                Activity activity = ((Fragment) target).getActivity();
                activity.startActivity(new Intent(activity, AddingDependentActivity.class));
                return;
            }
            case 10:
                // Cases 10 to 12 differ only in the callback run with the activity:
                // AlternatePhoneFormatter 18, or AlphaOnlyRule 19 or 20.
                DialogUtils.runWithActivity((BaseActivity) ((Fragment) target).getActivity(), new AlternatePhoneFormatter(18));
                return;
            case 11:
                DialogUtils.runWithActivity((BaseActivity) ((Fragment) target).getActivity(), new AlphaOnlyRule(19));
                return;
            case 12:
                DialogUtils.runWithActivity((BaseActivity) ((Fragment) target).getActivity(), new AlphaOnlyRule(20));
                return;
            case 13:
                ((BaseActivity) ((Fragment) target).getActivity()).navigateToHomeActivity();
                return;
            case 14: {
                DocumentUploadLandingFragment fragment = (DocumentUploadLandingFragment) target;
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new DispatchingCallback(fragment, 11));
                return;
            }
            case 20: {
                Fragment fragment = (Fragment) target;
                // Opens the forgot-login address from ABCConfigurationManager in whatever app
                // handles ACTION_VIEW for it; the fragment starts the intent, so it must be
                // attached.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ABCConfigurationManager.getForgotLoginURL())));
                return;
            }
            case 21: {
                TermsOfUseFragment fragment = (TermsOfUseFragment) target;
                ((BaseActivity) fragment.getActivity()).showProgressBar();
                // The progress bar is shown before the accept-terms request is sent, and
                // TermsAgreementCallback receives the request's result.
                new AcceptTermsRequest(new TermsAgreementCallback(fragment));
                return;
            }
            // 4, 8, 15, 16, 18: the back or cancel button of the screen.
            default:
                ((Fragment) target).getActivity().onBackPressed();
        }
    }
}
