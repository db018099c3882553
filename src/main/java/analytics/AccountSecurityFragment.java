package analytics;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.common.Keystore.KeystoreUtils;

import app.account.AccountManager;
import app.account.ActionHandler;
import app.account2.SessionManager;
import app.databinding.SwitchRowBinding;
import app.menu.MemberProfile;
import app.menu.SessionPreferences;

import app.util.StringUtils;

import app.session.UserSession;

public class AccountSecurityFragment extends Fragment {
    public SwitchRowBinding binding;
    /**
     * All three come from singletons, so their state is shared with other screens and outlives
     * this fragment.
     */
    public final SessionManager repository = SessionManager.getInstance();
    public final AccountManager session = AccountManager.getInstance();
    public final UserSession appState = UserSession.getInstance();
    public final static int INITIAL_ATTEMPTS = 0;
    public AccountSecurityFormsModel securityForms;
    public BiometricPrompt.PromptInfo promptInfo;

    /**
     * Kept on the fragment rather than the callback so the count carries over from one prompt
     * and callback to the next.
     */
    public Integer failedAttempts = INITIAL_ATTEMPTS;
    public final Integer maxAttempts = 2;
    public BiometricPrompt prompt = null;
    public Runnable successAction = null;
    public Runnable fallbackAction = null;

    public final ActionHandler resultObserver = new ActionHandler(this, 1);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every creation replaces the shared forms model and resets remember-me to false, so state
        // from an earlier visit does not carry over.
        if (SessionManager.instance != null) {
            SessionManager.instance.formsModel = new AccountSecurityFormsModel();
            SessionManager.instance.rememberMeState.postValue(false);
        }
        this.securityForms = repository.formsModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_security, container, false);

        Apptentive.engage("account_security_viewed");
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        repository.rememberMeState.observe(getViewLifecycleOwner(), resultObserver);

        binding.secondText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 4));
        binding.valueText.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 2));
        binding.firstText.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 3));
        binding.toggleSwitch.setChecked(SessionPreferences.isBiometricsEnrolled());
        binding.toggleSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MemberProfile member = appState.memberProfile;

        if (member != null && member.idCard != null) {
            binding.footnoteText.setText(member.idCard.memberName);
            binding.thirdText.setText(member.idCard.groupName);
        }

        PersonalInfoModel personalInfoModel = AccountManager.getInstance().personalInfo;
        if (personalInfoModel != null) {
            binding.iconView.setImageDrawable(personalInfoModel.getIcon());
            binding.labelText.setText(personalInfoModel.getDob());
        } else {
            // With no personal info loaded, a fixed drawable and the profile birthdate are used;
            // memberProfile must not be null here.
            binding.iconView.setImageDrawable(MemberServicesApp.instance.getResources().getDrawable(2131231419));
            binding.labelText.setText(appState.memberProfile.birthdate);
        }

        String rememberMeUserId = "";

        // Decryption is attempted only for a non-empty stored id; the text is set only when the
        // result is not blank.
        if (SessionPreferences.getRememberMeUserId().length() != 0) {
            rememberMeUserId = KeystoreUtils.decrypt(SessionPreferences.application, SessionPreferences.getRememberMeUserId());
        }

        if (StringUtils.isNotBlank(rememberMeUserId)) {
            binding.titleText.setText(rememberMeUserId);
        }

        // Re-synced on every resume so the switch matches the stored enrolment after returning
        // from elsewhere.
        binding.toggleSwitch.setChecked(SessionPreferences.isBiometricsEnrolled());
    }

    /**
     * Prompts user for authentication with their registered method
     *
     * @param successAction Runnable for a method that is executed on success
     */
    public void authenticate(Runnable successAction) {
        if (SessionPreferences.isBiometricsEnrolled()) {
            authenticateWithFingerprint(successAction, true);
        } else {
            showPinFallback(successAction);
        }
    }

    /**
     * Authenticate user using the biometric prompt.
     * Below API 23, or when authentication ends in an error, the PIN dialog is shown
     * if showPinOnError is set; otherwise the biometric switch is turned off.
     *
     * @param successAction  Runnable for a method that is executed on success
     * @param showPinOnError Boolean to indicate if a pin dialog should be shown
     */
    @TargetApi(23)
    public void authenticateWithFingerprint(Runnable successAction, boolean showPinOnError) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String topText = appState.biometricConfig.promptSubtitle;

            // The prompt info is built once and then reused, so a later change to the subtitle
            // config will not show up.
            if (promptInfo == null) {
                BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle(getString(R.string.alert_fingerprint_sign_in));
                builder.setSubtitle(topText);
                builder.setDescription(getString(R.string.my_account_alert_fingerprint_sign_in_description));
                builder.setNegativeButtonText(getString(R.string.alert_Cancel));
                promptInfo = builder.build();
            }

            // A new callback is created on every call, and the prompt is built again with it, so
            // each call's showPinOnError value decides what an error does.
            BiometricCallback callback = new BiometricCallback(this, showPinOnError);

            // Saves the action to run once authentication succeeds
            this.successAction = successAction;

            prompt = new BiometricPrompt(getActivity(), ContextCompat.getMainExecutor(getActivity()), callback);

            if (promptInfo != null) {
                prompt.authenticate(promptInfo);
            }
        } else {
            if (showPinOnError) {
                showPinFallback(successAction);
            } else {
                binding.toggleSwitch.setChecked(false);
            }
        }
    }

    /**
     * Prompts user for authentication using a PIN.
     *
     * @param successAction Runnable for a method that is executed on success
     */
    public void showPinFallback(Runnable successAction) {
        // Stores the action for the PIN dialog to run; it is kept apart from successAction.
        this.fallbackAction = successAction;
        new SCAccidentIllnessFragment().show(getActivity().getSupportFragmentManager(), SCAccidentIllnessFragment.class.getName());
    }
}
