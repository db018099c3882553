/*
 * Keeps everything about the signed-in member in one lazily created singleton, which is also the
 * ResultCallback of the login request. When login succeeds, a member info request starts; its
 * success marks the member logged in, clears accessStatus and tells signInCallback, and every
 * failure also goes to signInCallback. After that, loadPlan and reload request a plan,
 * getAccountStatus turns landingModel into a next-screen code, and signInWithBiometrics replays a
 * remembered sign-in through the sign-in form. signInCallback must be set before login answers, or
 * no one hears the outcome.
 */
package app.session;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.callback.CompletionCallback;
import app.callback2.ResultCallback;
import app.fragments.SignInFragment;
import app.account2.SessionManager;
import app.menu.BenefitGroup;
import app.menu.LandingModel;
import app.menu.MemberProfile;
import app.menu.SessionPreferences;
import app.menu.VersionCheck;
import app.request.MemberInfoRequest;
import app.request.SelectedPlanRequest;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.Keystore.KeystoreUtils;

/**
 * The signed-in member's session: what sign-in, plan loading and the screens after it keep.
 * As the callback of a LoginRequest it loads the member's landing data and then reports to
 * signInCallback.
 */
public final class UserSession implements ResultCallback {

    /**
     * Shared instance; getInstance is synchronized so that two threads cannot each create one.
     */
    public static UserSession instance;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /** Server message that keeps a member out, with its access code. */
    public static final class AccessStatus {
        public int code;
        public String message;
    }

    public static final class AuthState {
        /**
         * Set true only after the member info request succeeds, and set false again by
         * LogoutAction on a successful logout.
         */
        public boolean loggedIn;
    }

    public static final class SessionState {
        public int step;
    }

    public static final class Config {
        public String consentPdfVersion;
    }

    public static final class BiometricConfig {
        public String promptSubtitle;
    }

    public MemberProfile memberProfile;
    public LandingModel landingModel;
    public VersionCheck versionCheck;
    public BenefitGroup selectedPlan;
    public BenefitGroup selectedGroup;
    public AccessStatus accessStatus;
    public final AuthState authState = new AuthState();
    public final SessionState sessionState = new SessionState();
    public final Config config = new Config();
    public final BiometricConfig biometricConfig = new BiometricConfig();
    /**
     * Receives the final outcome of the login and member info chain; while it is null, both
     * outcomes are skipped.
     */
    public ResultCallback signInCallback;
    public String doubleLogin, internalUserId, internalUserPassword, newPassword, savedUsername, savedPassword,
            autoLoginFlag, sessionToken;
    public int failedAttempts, selectedTab;
    public boolean landingPageVisited;
    public Boolean isForeground = Boolean.TRUE;

    public void incrementFailedAttempts() {
        failedAttempts++;
    }

    /**
     * Login answered: loads the member's plans into landingModel, then reports to signInCallback.
     */
    @Override
    public void onSuccess() {
        // The login's own success sets no state here. The wrapped callback below does the marking,
        // and only once member info has answered.
        new MemberInfoRequest(new LoginFlow(this, new ResultCallback() {
            @Override
            public void onSuccess() {
                // The member is marked signed in and any earlier access block is cleared before
                // signInCallback runs, so its handler sees the new state.
                authState.loggedIn = true;
                accessStatus = null;
                if (signInCallback != null) signInCallback.onSuccess();
            }

            @Override
            public void onError(ABCError error) {
                UserSession.this.onError(error);
            }
        }));
    }

    @Override
    public void onError(ABCError error) {
        if (signInCallback != null) signInCallback.onError(error);
    }

    /**
     * Loads the given plan (the only plan when null) into memberProfile.
     */
    public void loadPlan(BenefitGroup plan, CompletionCallback callback) {
        // A null plan falls back to the first landing item. This needs landingModel to be loaded
        // with at least one item, or get(0) throws.
        selectedPlan = plan != null ? plan : landingModel.items.get(0);
        new SelectedPlanRequest(selectedPlan, callback);
    }

    /**
     * Loads the selected plan again, e.g. after its state changed on the server.
     */
    public void reload(SessionState state, CompletionCallback callback) {
        // Asks for selectedPlan again through loadPlan, which falls back to the first landing item
        // if selectedPlan is null.
        loadPlan(selectedPlan, callback);
    }

    /**
     * Where the member goes after sign-in, as a status code (CodeSets: ordinal + 1): 1 terms of
     * use, 3 plan selection, 5 no access, 9 link plans, 10 the only plan.
     */
    public int getAccountStatus() {
        // The order of the checks decides the result. The null check comes first, then terms of
        // use, so a member with several plans who has not accepted the terms still gets 1.
        // Example: accepted terms and 2 items give 3; 0 items give 9 with an unlinked plan and 5
        // without.
        if (landingModel == null) return 11;
        if (!landingModel.acceptedTermsOfUse) return 1;
        if (landingModel.items.size() > 1) return 3;
        if (landingModel.items.size() == 1) return 10;
        return landingModel.hasUnlinkedPlan ? 9 : 5;
    }

    /**
     * Whether the member's plan gives full access.
     */
    public boolean isActive() {
        // False until memberProfile is loaded; only sessionMode 1 counts as full access.
        return memberProfile != null && memberProfile.sessionMode == 1;
    }

    /**
     * Asks for the fingerprint, then signs in through the sign-in form with the remembered user name
     * and password, so that its result goes on as the form's does.
     */
    public void signInWithBiometrics(Context context) {
        // The context must be a FragmentActivity that is also a BaseActivity, because the prompt
        // and the success path cast it to both.
        new BiometricPrompt((FragmentActivity) context, ContextCompat.getMainExecutor(context),
                new BiometricPrompt.AuthenticationCallback() {
                    // Only success is overridden, so a failed or cancelled prompt leaves the
                    // screen as it was.
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // The form is presented and pending transactions run at once, so its views
                        // exist before they are filled in.
                        SignInFragment form = new SignInFragment();
                        ((BaseActivity) context).presentFragment(form);
                        ((BaseActivity) context).getSupportFragmentManager().executePendingTransactions();
                        // The remembered user id goes through KeystoreUtils.decrypt first, while
                        // the password is set as SessionManager returns it.
                        form.usernameEditText.setText(KeystoreUtils.decrypt(context, SessionPreferences.getRememberMeUserId()));
                        form.passwordEditText.setText(SessionManager.getRememberedPassword());
                        // A programmatic click on the right button sends the sign-in through the
                        // same handler a tap would use.
                        form.bottomButtons.getRightBtn().performClick();
                    }
                }).authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.alert_fingerprint_sign_in))
                .setSubtitle(biometricConfig.promptSubtitle)
                .setNegativeButtonText(context.getString(R.string.alert_Cancel)).build());
    }
}
