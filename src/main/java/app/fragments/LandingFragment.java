/*
 * Drives the sign-in landing screen. It wires the sign-in, registration, ID card and provider
 * links, shows a build label, validates the optional username and password fields and checks the
 * app version on each resume. onResume disables the login button; the text watcher turns it back
 * on, and onErrorChanged sets it from the validator's state. The update dialog callback either
 * turns part of the mandatory-update text into a link or runs ActionRunner code 7 behind a
 * progress dialog straight away.
 */
package app.fragments;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.interfaces.DialogBoxCallback;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.provider.ActionRunner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback2.ClickListener;
import app.claims.expense.ClickDispatcher;
import claims.submit.fragments.ClickDispatcher2;
import app.receipt.PaymentDispatcher;
import app.menu.SessionPreferences;
import app.request.VersionCheckRequest;
import app.session.UserSession;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.util.StringUtils;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

public class LandingFragment extends Fragment implements FieldErrorListener {
    public static final int defaultArg = 0;
    public TextView buildText;
    public TextView mandatoryUpdateDesc;
    public View landingPage;
    public TextView viewIdCardButton;
    public Button loginButton;
    public TextView errorText;
    public TextInputEditText usernameEdit, passwordEdit;
    public TextInputLayout usernameLayout, passwordLayout;
    public FormValidator formValidator;
    public View closureCard;
    public TextView closureWarning;

    /**
     * Sign-in clicks go to a ClickDispatcher2 with code 25, which holds this fragment.
     */
    public final ClickDispatcher2 signInClickListener = new ClickDispatcher2(this, 25);

    /**
     * Action 0 opens the not-registered URL in a browser and falls back to a toast when no browser
     * exists.
     */
    public final ActionClickListener notRegisteredClickListener = new ActionClickListener(this, 0);

    /*
    Callback for the app update dialog
     */
    public final DialogBoxCallback dialogCallback = new DialogBoxCallback() {
        @Override
        public void onNegativeButtonClicked() {
            // The negative button keeps the user on this screen but makes the "new version" part
            // of the mandatory-update text clickable; a tap runs the same code-7 action that the
            // positive button runs.
            AppConstants.setClickableText(getActivity(), mandatoryUpdateDesc, getString(R.string.login_version_update_mandatory_desc), "new version", true, true,
                    new ClickListener() {
                        @Override
                        public void onClick() {
                            DialogUtils.showProgress((BaseActivity) getActivity(), new ActionRunner(LandingFragment.this, 7));
                        }
                    });
        }

        @Override
        public void onPositiveButtonClicked() {
            // The positive button greys the login button's text and runs the code-7 action at
            // once, behind a progress dialog.
            loginButton.setTextColor(Color.GRAY);
            DialogUtils.showProgress((BaseActivity) getActivity(), new ActionRunner(LandingFragment.this, 7));
        }
    };
    /*
    Watches the login input fields
     */
    public final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any edit first hides a visible error and enables login; only when no error is
            // showing are both fields checked for text. This watcher never disables the button, so
            // clearing a field leaves login enabled until the validator reports.
            if (errorText.getVisibility() == View.VISIBLE) {
                errorText.setVisibility(View.GONE);
                loginButton.setEnabled(true);
            } else if (usernameEdit.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(usernameEdit)
                    && passwordEdit.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(passwordEdit)) {
                loginButton.setEnabled(true);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public final void onErrorChanged(TextInputLayout textInputLayout) {
        // The validator's state decides the button, so this call can disable login again after the
        // text watcher enabled it.
        loginButton.setEnabled(!formValidator.hasInvalidFields());
    }

    public final void showAppVersion(long versionCode) {
        // The environment id is trimmed only for the blank check. For example, id "QA" with
        // version 42 gives "QA (42)"; a blank id gives an empty label.
        String buildLabel = StringUtils.isNotBlank(ABCConfigurationManager.getEnvironmentID().trim())
                ? String.format("%s (%d)", ABCConfigurationManager.getEnvironmentID(), versionCode) : "";
        buildText.setText(buildLabel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // doubleLogin is refreshed from configuration before the view is built, because the
        // visibility of the input fields below depends on it.
        UserSession.getInstance().doubleLogin = ABCConfigurationManager.getDoubleLogin();

        View view = inflater.inflate(R.layout.fragment_landing, container, false);

        loginButton = view.findViewById(R.id.btn_sign_in);


        loginButton.setOnClickListener(signInClickListener);

        mandatoryUpdateDesc = view.findViewById(R.id.tvMandatoryUpdateDesc);

        TextView textViewRegistrationLink = view.findViewById(R.id.not_registered_text);
        textViewRegistrationLink.setOnClickListener(notRegisteredClickListener);

        buildText = view.findViewById(R.id.txtBuild);

        viewIdCardButton = view.findViewById(R.id.view_id_card);
        viewIdCardButton.setOnClickListener(new ViewClickDispatcher(this, 22));

        TextView notRegisteredText = view.findViewById(R.id.find_direct_bill_provider_text);
        notRegisteredText.setOnClickListener(new ClickDispatcher(this, 22));

        // The ID card link appears only when offline cards are stored.
        if (!SessionPreferences.hasOfflineCards()) {
            viewIdCardButton.setVisibility(View.GONE);
        }

        usernameEdit = view.findViewById(R.id.internalusername_edit_text);
        passwordEdit = view.findViewById(R.id.internalpassword_edit_text);

        errorText = view.findViewById(R.id.error_text);

        usernameEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
        usernameLayout = view.findViewById(R.id.internalusername);
        passwordLayout = view.findViewById(R.id.internalpassword);

        // Only the string "True", in any letter case, shows both input layouts; any other value,
        // including null, hides them.
        if ("True".equalsIgnoreCase(UserSession.getInstance().doubleLogin)) {
            usernameLayout.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
        } else {
            usernameLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
        }

        landingPage = view.findViewById(R.id.Landingpage);
        closureCard = view.findViewById(R.id.closureCard);
        closureWarning = view.findViewById(R.id.warningClosure);

        // Before API 28 the int versionCode is used, and from API 28 the long getLongVersionCode.
        // A missing package only prints the stack trace and leaves buildText unchanged.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            try {
                showAppVersion(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                showAppVersion(getActivity().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // This fragment is passed as the FieldErrorListener, so error changes on the bound layouts
        // come back to onErrorChanged.
        formValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));

        // The username must be present, pass the special-characters rule and meet a minimum length
        // of 3 and a maximum of 100.
        formValidator.bindLayout(
                usernameLayout,
                "",
                ValidationRules.requiredRule(),
                ValidationRules.specialCharsRule(),
                ValidationRules.minLengthRule(3),
                ValidationRules.maxLengthRule(100)
        );

        // The password has only the required and special-characters rules, with no length limits.
        formValidator.bindLayout(
                passwordLayout,
                "",
                ValidationRules.requiredRule(),
                ValidationRules.specialCharsRule()
        );

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Login is disabled on every resume, including a return from another screen.
        loginButton.setEnabled(false);

        UserSession userSession = UserSession.getInstance();
        ActivityOutcomeHandler requestHandler = DialogUtils.createProgressHandler(getActivity(), new PaymentDispatcher(8, this, userSession));
        // versionCheck is cleared before a new check is sent. The result goes through a progress
        // handler with PaymentDispatcher code 8 and a session callback with code 15.
        userSession.versionCheck = null;
        new VersionCheckRequest(BaseManager.createManagerCallback(requestHandler,
                new apptentive.com.android.feedback.survey.SharedScreenCallback(userSession, 15)));
    }

}
