/*
 * Bundles several callbacks in one class selected by type, with target and argument cast per
 * branch, in the same way as ActionCallback. onItemSelected handles a gender choice on the
 * dependant edit screen. run(Object) switches on type to finish pre-authorized payment updates,
 * set up the payment-date and life-benefit drop-downs, or show an opt-out confirmation. Any type
 * outside 0 to 4 turns a sign-in error into the matching dialog or message. Every branch casts
 * value to the current BaseActivity.
 */
package app.requests;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MainThreadActions;
import androidx.fragment.app.Fragment;

import app.actions.ActionDispatcher;
import app.benefits.state.BenefitsSession;
import app.dependent.ui.EditDependentInfoFragment;
import app.home.HomeDialogClickListener;
import app.fragments.SignInFragment;
import app.fragments.SignInResultHandler;
import app.payment.forms.PreAuthSummaryFragment;
import app.payment.forms.PreAuthUpdatePaymentFragment;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.paymentui.AddPaymentCardFragment;
import app.util.DialogUtils;
import app.util.StringUtils;

import analytics.DispatchingCallback;

import callbacks.ValueCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.DependentIndividual;

import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.ClaimDetailsFragment;

import java.util.Iterator;
import java.util.List;

public final class DropDownCallback implements ValueCallback, DropDown.OnSelected {
    /**
     * Only 0 to 4 have their own run branch; any other value is handled as a sign-in error result.
     */
    public final int type;
    public final Object target, argument;

    public DropDownCallback(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int v) {
        EditDependentInfoFragment editDependentInfoFragment = (EditDependentInfoFragment)this.target;
        DependentIndividual dependentIndividual = (DependentIndividual)argument;
        editDependentInfoFragment.selectedGender = (LookUp)item;
        if (!dependentIndividual.getGenderCode().equalsIgnoreCase(editDependentInfoFragment.selectedGender.getId()))
            editDependentInfoFragment.birthdateChanged = true;
        else
            editDependentInfoFragment.birthdateChanged = false;
        editDependentInfoFragment.updateSaveButton();
    }

    @Override
    public final void run(Object value) {
        switch (type) {
            case 4:
                PreAuthSummaryFragment preAuthSummaryFragment = (PreAuthSummaryFragment)this.target;
                BaseActivity baseActivity = (BaseActivity)argument;
                BaseActivity baseActivity1 = (BaseActivity)value;
                // Pops the back stack on the activity captured in argument and posts the payment
                // reference through ActionDispatcher on the fragment's own activity. It then
                // pushes the summary screen if the manager has a bill cycle, and the update screen
                // otherwise.
                baseActivity.popBackStack();
                PreAuthorizedPaymentManager paymentManager = preAuthSummaryFragment.viewModel;
                String successMessage = paymentManager.paymentReference;
                DialogUtils.runOnActivity((BaseActivity)preAuthSummaryFragment.getActivity(), new ActionDispatcher(successMessage, 14));
                DialogUtils.pushFragment(paymentManager.hasBillCycle ? new PreAuthSummaryFragment() : new PreAuthUpdatePaymentFragment(), baseActivity1, false);
                return;
            case 3:
                AddPaymentCardFragment addPaymentCardFragment = (AddPaymentCardFragment)this.target;
                List list = (List)argument;
                BaseActivity fragmentActivity1 = (BaseActivity)value;
                // The button state is refreshed only after the drop-down has been rebuilt from the
                // list in argument.
                addPaymentCardFragment.setupPaymentDateDropDown(fragmentActivity1, list);
                addPaymentCardFragment.updateRightButtonState();
                return;
            case 2:
                Fragment claimAddFragment = (ClaimAddFragment)this.target;
                ClaimDetailsFragment claimDetailsFragment1 = (ClaimDetailsFragment)argument;
                BaseActivity baseActivity2 = (BaseActivity)value;
                // Hands the claim details fragment to ActionDispatcher on the claim add fragment's
                // activity, not on the value activity.
                DialogUtils.runOnActivity((BaseActivity)claimAddFragment.getActivity(), new ActionDispatcher(claimDetailsFragment1, 3));
                return;
            case 1:
                BenefitsSession benefitsSession = (BenefitsSession)this.target;
                Fragment fragment = (Fragment)argument;
                BaseActivity baseActivity5 = (BaseActivity)value;
                int confirmationIndex = LifeLookupFragment.DEFAULT_INDEX;
                // Same confirm, pop and push sequence as the optional-benefit path in
                // ActionCallback, but using the opt-out submit response's message.
                DialogUtils.createDialog(baseActivity5, benefitsSession.optOutSubmitResponse.getConfirmationMessageText()).show();
                baseActivity5.popBackStack();
                DialogUtils.pushFragment(fragment, baseActivity5, false);
                return;
            case 0:
                LifeLookupFragment lifeLookupFragment = (LifeLookupFragment)this.target;
                LCDLookUpModel lookUpModel = (LCDLookUpModel)argument;
                BaseActivity baseActivity0 = (BaseActivity)value;
                int lookupIndex = LifeLookupFragment.DEFAULT_INDEX;
                // Builds the drop-down from the lookup's benefits with the benefit hint and
                // installs a selection listener on it.
                DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(baseActivity0,
                        lookUpModel.getBenefits(), lifeLookupFragment.getString(R.string.dropdown_hint_benefit));
                lifeLookupFragment.binding.dropDown.setDropDownAdapter(adapter);
                lifeLookupFragment.binding.dropDown.setOnSelected(new DispatchingCallback(lifeLookupFragment, 12));
                // A type passed in the fragment arguments is selected by its extra value and its
                // details are requested at once. The field is then reset to empty, so this happens
                // only on the first drop-down setup.
                if (StringUtils.isNotBlank(lifeLookupFragment.preselectedLookupType)) {
                    lifeLookupFragment.binding.dropDown.selectItemByExtraValue(lifeLookupFragment.preselectedLookupType);
                    lifeLookupFragment.requestBenefitDetails();
                    lifeLookupFragment.preselectedLookupType = "";
                }
                return;
            default:
                SignInResultHandler signInResultHandler = (SignInResultHandler)this.target;
                ABCError errorResponse = (ABCError)argument;
                BaseActivity fragmentActivity0 = (BaseActivity)value;
                // The progress bar is hidden before any branch, so it goes away even when
                // errorResponse is null and nothing else is shown.
                fragmentActivity0.hideProgressBar();
                Integer stepOneCode = SignInFragment.STEP_ONE_CODE;
                SignInFragment signInFragment = signInResultHandler.f;
                if (errorResponse != null) {
                    // A null error id skips every specific case and falls through to the global
                    // error message.
                    String errorCode = errorResponse.getGlobalFieldMessage().getErrorId();
                    if (errorCode != null) {
                        // An invalid session gets a dialog that cannot be cancelled, so it closes
                        // only through its OK button.
                        if (errorCode.equals("System_Invalid_Session")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(signInFragment.getContext());
                            builder.setMessage(R.string.invalid_session_message);
                            builder.setTitle(R.string.invalid_session_title);
                            builder.setPositiveButton(R.string.alert_OK, new HomeDialogClickListener(signInFragment, 1));
                            Dialog alertDialog = builder.create();
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            return;
                        }
                        // The change-password code is read from a string resource and triggers a
                        // reset dialog with a continue button.
                        if (errorCode.equals(signInFragment.getString(R.string.alert_Change_Password_Error_Code))) {
                            CommonUtils.showSimpleDialog(signInFragment.getActivity(),
                                    signInFragment.getString(R.string.reset_password_title),
                                    signInFragment.getString(R.string.reset_password_message), new MainThreadActions(signInFragment, 6),
                                    signInFragment.getString(R.string.btn_continue));
                            return;
                        }
                        if (errorCode.equals(signInFragment.getString(R.string.alert_Login_error_invalid_credential)) || errorCode.equals("LOGIN.ERROR.ACCOUNT_DISABLED")) {
                            // Invalid credentials and a disabled account share one counter. It is
                            // incremented first, so the thresholds below compare against the count
                            // that includes this attempt.
                            signInFragment.sessionManager.incrementFailedAttempts();
                            // Up to the first threshold the last message in the server's list is
                            // shown, e.g. messages A then B show B. An empty list falls back to a
                            // resource message, and a null list shows nothing.
                            if (Integer.valueOf(signInFragment.sessionManager.failedAttempts).intValue() <= SignInFragment.STEP_ONE_CODE.intValue()) {
                                if (errorResponse.getGlobalFieldMessage().getMessages() != null) {
                                    Iterator<String> iterator = errorResponse.getGlobalFieldMessage().getMessages().iterator();
                                    String errorMessage = null;
                                    while (iterator.hasNext())
                                        errorMessage = iterator.next();
                                    if (errorMessage != null) {
                                        signInFragment.showError(errorMessage);
                                        return;
                                    }
                                    signInFragment.showError(signInFragment.getString(R.string.alert_Login_error_invalid_credentials_3));
                                }
                                return;
                            }
                            // At exactly the second threshold the sign-in button is disabled and a
                            // fixed warning replaces the error text.
                            if (Integer.valueOf(signInFragment.sessionManager.failedAttempts) == SignInFragment.STEP_TWO_CODE) {
                                signInFragment.errorText.setVisibility(View.VISIBLE);
                                signInFragment.bottomButtons.setRightButtonEnabled(false);
                                signInFragment.errorText.setText(R.string.alert_Login_error_invalid_credentials_4);
                                return;
                            }
                            // From the third threshold on, the button is disabled and the locked
                            // message is shown with its phone number made tappable through a
                            // DialSpan. The link movement method is what lets the span receive
                            // clicks.
                            if (Integer.valueOf(signInFragment.sessionManager.failedAttempts).intValue() >= SignInFragment.STEP_THREE_CODE.intValue()) {
                                String lockedMessage = signInFragment.getString(R.string.alert_Login_error_invalid_credentials_5);
                                SpannableString wordToSpan = new SpannableString(lockedMessage);
                                // The span covers exactly the number's characters at the position
                                // where it appears in the localized message.
                                int start = lockedMessage.indexOf("1-800-555-0199");
                                wordToSpan.setSpan(signInFragment.new DialSpan(), start, start + "1-800-555-0199".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                signInFragment.errorText.setVisibility(View.VISIBLE);
                                signInFragment.bottomButtons.setRightButtonEnabled(false);
                                signInFragment.errorText.setText(wordToSpan);
                                signInFragment.errorText.setMovementMethod(LinkMovementMethod.getInstance());
                                return;
                            }
                        }
                    }
                    // Reached for other error codes, for a null error id, and for credential-error
                    // counts that match none of the thresholds.
                    signInFragment.showError(errorResponse.getGlobalFieldMessage().getGlobalErrorMessage());
                }
                return;
        }
    }
}
