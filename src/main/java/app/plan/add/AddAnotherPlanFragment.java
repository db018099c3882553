/*
 * Shows a two-field form for adding another plan, validates both fields with a FormValidator and
 * places a cancel/continue button row beneath them. onCreate records whether the screen was opened
 * from the login flow. onCreateView binds the validation rules and wires both buttons to
 * dispatchers that receive this fragment.
 */
package app.plan.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims.ui.SwitchClickListener;
import app.databinding.TextInputFormBinding;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.ViewClickDispatcher;

import claims.submit.fragments.CallbackDispatcher;

public class AddAnotherPlanFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;

    public DoubleButtonLayout buttonLayout;

    public TextInputFormBinding binding;

    public FormValidator validator;

    public boolean openedFromLogin = false;

    public AddAnotherPlanFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The flag is read only when the key is present, and the default keeps it false otherwise.
        if (args != null && args.containsKey("IS_OPENED_FROM_LOGIN_FLOW")) {
            openedFromLogin = args.getBoolean("IS_OPENED_FROM_LOGIN_FLOW", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_another_plan, container, false);

        // The validator reports through a dispatcher bound to this fragment and takes the
        // activity's content view as its root, so the fragment must be attached when its view is
        // created.
        validator = new FormValidator(new CallbackDispatcher(this, 10),
                getActivity().findViewById(android.R.id.content));
        // The first field must be non-empty, use only word characters, spaces and ' ( ) - , . and
        // be at most 7 characters long. "AB-12" passes, "ABC12345" fails the length rule and "A#1"
        // fails the pattern.
        validator.bindLayout(binding.firstLayout, "",
                ValidationRules.requiredRule(),
                ValidationRules.regexRule("^[\\w\\d\\s\\'\\(\\)\\-,\\.]+$",
                        getString(R.string.validation_message_invalid_group_number)),
                ValidationRules.maxLengthRuleWithMessage(7,
                        getString(R.string.validation_message_max_group_number_length_template,
                                7)));

        // The second field accepts only digits and hyphens, up to 20 characters, so "123-456"
        // passes and "12a" fails. Its length message reuses the group-number template with 20.
        validator.bindLayout(binding.secondLayout, "",
                ValidationRules.requiredRule(),
                ValidationRules.regexRule("^[\\d-]+$",
                        StringUtils.getStringById(R.string.validation_message_only_numbers)),
                ValidationRules.maxLengthRuleWithMessage(20,
                        getString(R.string.validation_message_max_group_number_length_template,
                                20)));


        // The button row is built in code rather than in the layout, and it is appended to
        // binding.container with Continue starting disabled.
        buttonLayout = new DoubleButtonLayout(getContext());
        buttonLayout.setRightButtonText(getString(R.string.btn_continue));
        buttonLayout.setLeftButtonText(getString(R.string.cancel));
        buttonLayout.setRightButtonEnabled(false);
        buttonLayout.onLeftButtonPressed(new SwitchClickListener(this, 8));
        buttonLayout.onRightButtonPressed(new ViewClickDispatcher(this, 4));

        binding.container.addView(buttonLayout);

        return binding.getRoot();
    }
}
