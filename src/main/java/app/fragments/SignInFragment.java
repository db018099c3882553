/*
 * Runs the sign-in form. onCreateView binds the fields, attaches one text watcher to both inputs
 * and wires the forgot-ID, forgot-password, sign-in and left buttons. It refills the username from
 * the remembered, encrypted id and sets the sign-in button's starting state. A FormValidator then
 * checks the username (required, special characters, 3 to 100 characters) and the password
 * (required, special characters), and reports changes through onErrorChanged. After creation, the
 * text watcher, showError and onErrorChanged all set the button's state, so whichever runs last
 * decides it.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.Keystore.KeystoreUtils;
import ca.belletro.ab.common.interfaces.LocationManagerCallback;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.ViewClickDispatcher;

import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.claims.ui.SwitchClickListener;
import app.menu.SessionPreferences;
import app.session.UserSession;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignInFragment extends Fragment implements LocationManagerCallback, FieldErrorListener {

    public TextInputEditText usernameEditText, passwordEditText;

    public UserSession sessionManager;
    public FormValidator formValidator;

    public TextInputLayout usernameLayout, passwordLayout;

    public AppCompatCheckBox rememberMeCheckBox;
    public DoubleButtonLayout bottomButtons;

    public TextView errorText;

    public static final Integer STEP_ONE_CODE = 3;
    public static final Integer STEP_TWO_CODE = 4;
    public static final Integer STEP_THREE_CODE = 5;

    public final SwitchClickListener forgotIdListener = new SwitchClickListener(this, 20);
    public final ViewClickDispatcher forgotPasswordListener = new ViewClickDispatcher(SignInFragment.this, 24);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_signin, container, false);

        sessionManager = UserSession.getInstance();

        rememberMeCheckBox = layout.findViewById(R.id.checkboxRememberMe);
        errorText = layout.findViewById(R.id.error_text);
        usernameEditText = layout.findViewById(R.id.username_edit_text);
        passwordEditText = layout.findViewById(R.id.password_edit_text);
        usernameLayout = layout.findViewById(R.id.username);
        passwordLayout = layout.findViewById(R.id.password);

        // One watcher serves both inputs, so an edit to either one re-runs the same enable check.
        usernameEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);

        TextView forgotId = layout.findViewById(R.id.tvForgotID);
        TextView forgotPassword = layout.findViewById(R.id.tvForgotPassword);
        forgotId.setOnClickListener(forgotIdListener);
        forgotPassword.setOnClickListener(forgotPasswordListener);

        bottomButtons = layout.findViewById(R.id.bottom_buttons);
        bottomButtons.setRightButtonText(R.string.btn_Sign_in);

        bottomButtons.onRightButtonPressed(new ClickDispatcher(this, 24));
        bottomButtons.onLeftButtonPressed(new ClickHandler(this, 20));

        // Runs only when remember-me was saved; otherwise the username stays empty and the
        // checkbox keeps its layout state.
        if (SessionPreferences.preferences.getBoolean("PREFS_REMEMBER_ME", false)) {

            String encryptedId = SessionPreferences.getRememberMeUserId();
            // A stored id of any nonzero length counts as remembered, and that same result drives
            // both the prefill and the checkbox.
            boolean checked = SessionPreferences.getRememberMeUserId().length() != 0;

            if (checked) {
                // The stored id is encrypted, so it is decrypted through KeystoreUtils before
                // being shown.
                String decryptedId = KeystoreUtils.decrypt(getContext(), encryptedId);
                usernameEditText.setText(decryptedId);
            }

            rememberMeCheckBox.setChecked(checked);
        }

        // Disabled by default; an existing session token is the only case that enables it before
        // any typing.
        bottomButtons.setRightButtonEnabled(false);
        if (sessionManager.sessionToken != null) bottomButtons.setRightButtonEnabled(true);

        if (passwordLayout.findViewById(R.id.text_input_end_icon) != null) {
            // The password's end icon stays unclickable while the field is empty, and
            // afterTextChanged turns it on once text appears.
            passwordLayout.findViewById(R.id.text_input_end_icon).setClickable(passwordEditText.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(passwordEditText));
        }

        String string = "";

        // The validator is given the activity's root content view, so the fragment must already be
        // attached when this runs.
        formValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        // Example: the username "ab" fails the minimum of 3 characters, and a 101-character
        // username fails the maximum.
        formValidator.bindLayout(
                                                usernameLayout,
                                                string,
                                                ValidationRules.requiredRule(),
                                                ValidationRules.specialCharsRule(),
                                                ValidationRules.minLengthRule(3),
                                                ValidationRules.maxLengthRule(100)
        );

        formValidator.bindLayout(
                passwordLayout,
                string,
                ValidationRules.requiredRule(),
                ValidationRules.specialCharsRule()
        );

        return layout;
    }

    @Override
    public void onFailedLocationDetect() {

    }

    @Override
    public void onLocationDetected(Location currentLocation) {

    }

    /**
     * Clickable span that opens the dialer with the support number.
     **/
    public final class DialSpan extends ClickableSpan {
        // Phone number opened in the dialer.
        public final String phoneNumber = "1-800-555-0100";

        @Override
        public void onClick(View view) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(String.format("tel:%s", phoneNumber)));
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Styles the span as a bold, underlined link in the app's blue so that it reads as
            // tappable.
            ds.setColor(getResources().getColor(R.color.abc_blue));
            ds.setUnderlineText(true);
            ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // A visible error is cleared by the first edit, and the button is re-enabled even if a
            // field is now empty.
            if (errorText.getVisibility() == View.VISIBLE) {
                errorText.setVisibility(View.GONE);
                bottomButtons.setRightButtonEnabled(true);
            } else if (usernameEditText.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(usernameEditText) &&
                    passwordEditText.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(passwordEditText)) {
                // Otherwise the button is enabled only once both fields hold text. This watcher
                // never disables it.
                bottomButtons.setRightButtonEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This only ever turns the end icon on; clearing the password later does not make it
            // unclickable again here.
            if (passwordLayout.findViewById(R.id.text_input_end_icon) != null) {
                if (passwordEditText.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(passwordEditText)) {
                    passwordLayout.findViewById(R.id.text_input_end_icon).setClickable(true);
                }
            }
        }
    };

    public void showError(String error) {
        // Showing an error disables sign-in until the next edit, which hides the error again
        // through the text watcher.
        errorText.setVisibility(View.VISIBLE);
        bottomButtons.setRightButtonEnabled(false);
        ViewBindings.setHtmlText(errorText, error);
    }

    @Override
    public void onErrorChanged(TextInputLayout layout) {
        // Any invalid bound field keeps sign-in disabled; once every field passes, it is enabled.
        boolean hasErrors = formValidator.hasInvalidFields();
        bottomButtons.setRightButtonEnabled(!hasErrors);
    }
}
