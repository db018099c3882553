/*
 * Builds the user name update form: a rules list, one input field registered with a FormValidator,
 * and Cancel/Continue buttons handled by shared listeners. The validator watches the activity's
 * content view and is given an ActionRouter built with this fragment and id 2.
 */
package analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.RecyclerFormBinding;
import app.account2.SessionManager;
import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.SimpleTextRecyclerAdapter;

public class UserNameUpdateFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;
    public RecyclerFormBinding binding;
    public SessionManager securityState;
    public FormValidator validator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        securityState = SessionManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_security_update_username, container, false);
        binding.recyclerView.setAdapter(new SimpleTextRecyclerAdapter(getResources()
                .getStringArray(R.array.user_name_rules_description)));
        validator = new FormValidator(new ActionRouter(this, 2),
                getActivity().findViewById(android.R.id.content));
        // A name must be present, 3 to 100 characters long (so "ab" fails and "abc" passes the
        // length checks) and pass the special character rule. It must then differ from the value
        // DispatchingCallback supplies and from the decrypted remembered user id. Mode 1 takes
        // CredentialDecryptor's default branch, which returns the same value as mode 0.
        validator.bindLayout(binding.inputLayout, "", new ValidationRule[]{
                ValidationRules.requiredRule(),
                ValidationRules.minLengthRule(3),
                ValidationRules.maxLengthRule(100),
                ValidationRules.specialCharsRule(),
                ValidationRules.matchRule(
                        new DispatchingCallback(securityState, 2),
                        getString(R.string.validation_message_user_name_must_not_match_password),
                        true),
                ValidationRules.matchRule(
                        new CredentialDecryptor(securityState, 1),
                        getString(R.string.validation_message_user_name_must_not_match_current_user_name),
                        false)});
        binding.doubleButton.setLeftButtonText(R.string.cancel);
        binding.doubleButton.setRightButtonText(R.string.btn_continue);
        binding.doubleButton.onLeftButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 3));
        binding.doubleButton.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 6));
        return binding.getRoot();
    }

}
