/*
 * Builds the password update form. textLayout carries the full set of password rules, inputLayout
 * carries only a required rule, and bindMatchRules ties the two fields together. The FormValidator
 * reports to ActionHandler kind 1. The right button starts disabled, and left and right presses go
 * to SharedClickListener5 kind 4 and ClickDispatcher kind 0. The two text watchers make each
 * field's end icon clickable once that field has text.
 */
package analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.ActionHandler;
import app.bindings.ActionCallback;
import app.databinding.InputFormBinding;
import app.account2.SessionManager;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.SimpleTextRecyclerAdapter;

public class UpdatePasswordFragment extends Fragment {

    /**
     * Kind passed to ClickDispatcher for the right button.
     */
    public static final int INITIAL_INDEX = 0;
    public SessionManager viewModel;
    public InputFormBinding binding;
    public FormValidator validator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        this.viewModel = SessionManager.getInstance();
        this.binding = (InputFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_security_update_password, parent, false);
        // The validator receives the activity's content view, so the fragment must be attached
        // when its view is created.
        this.validator = new FormValidator(new ActionHandler(this, 1), getActivity().findViewById(android.R.id.content));
        // Rules on textLayout are given in this order: required, length 8 to 50, special
        // characters, a match rule fed by ActionCallback kind 1 with the must-not-match-user-name
        // message, password strength, and a match rule fed by ActionRouter kind 0 with the
        // must-not-match-current-password message. For example, a 7-character entry fails the
        // minimum length rule.
        this.validator.bindLayout(this.binding.textLayout, "", ValidationRules.requiredRule(),
                ValidationRules.minLengthRule(8),
                ValidationRules.maxLengthRule(50),
                ValidationRules.specialCharsRule(),
                ValidationRules.matchRule(new ActionCallback(this.viewModel, 1), getString(R.string.validation_message_password_must_not_match_user_name), false),
                ValidationRules.passwordStrengthRule(),
                ValidationRules.matchRule(new ActionRouter(this.viewModel, 0), getString(R.string.validation_message_password_must_not_match_current_password), true));
        this.validator.bindLayout(this.binding.inputLayout, "", ValidationRules.requiredRule());
        this.validator.bindMatchRules(this.binding.textLayout, "", this.binding.inputLayout, "");
        this.binding.recyclerList.setAdapter(new SimpleTextRecyclerAdapter(getResources().getStringArray(R.array.password_rules_description)));
        // Continue starts disabled; nothing in this method enables it.
        this.binding.bottomButtons.setRightButtonEnabled(false);
        this.binding.bottomButtons.setLeftButtonText(R.string.cancel);
        this.binding.bottomButtons.setRightButtonText(R.string.btn_continue);
        this.binding.bottomButtons.onLeftButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 4));
        this.binding.bottomButtons.onRightButtonPressed(new ClickDispatcher(this, INITIAL_INDEX));
        // Sets each end icon's starting clickable state from whether its field already has text.
        // The watchers added below can only turn it on later.
        if (this.binding.textLayout.findViewById(R.id.text_input_end_icon) != null) {
            this.binding.textLayout.findViewById(R.id.text_input_end_icon).setClickable(this.binding.textField.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(this.binding.textField));
        }
        if (this.binding.inputLayout.findViewById(R.id.text_input_end_icon) != null) {
            this.binding.inputLayout.findViewById(R.id.text_input_end_icon).setClickable(this.binding.inputField.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(this.binding.inputField));
        }
        this.binding.inputField.addTextChangedListener(new NewPasswordWatcher(this));
        this.binding.textField.addTextChangedListener(new ConfirmPasswordWatcher(this));
        return this.binding.getRoot();
    }

}
