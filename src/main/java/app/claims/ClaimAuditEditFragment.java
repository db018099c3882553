/*
 * Collects a written reason for removing an expense from an audited claim. onCreateView inflates
 * the form, binds a required-reason rule to the single input, fills the label, sub-text and hint
 * from auditItems, and wires Cancel and Continue. The validator's error callback and onResume both
 * enable Continue only when no field is invalid, so Continue stays disabled until a reason passes
 * the rule. auditItems must be assigned before the view is created, because it is dereferenced
 * without a null check.
 */
package app.claims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;

import app.callbacks.CallbackDispatcher;
import app.claims.drugexpense.ClickHandler;
import app.databinding.DoubleButtonFormBinding2;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.ValidationRule;

public class ClaimAuditEditFragment extends Fragment {

    public static final int NO_INDEX = 0;
    public DoubleButtonFormBinding2 binding;
    public FormValidator validator;
    public ClaimAuditItems auditItems;

    public ClaimAuditEditFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remove_expense_edit, container, false);
        // getActivity() must be non-null here, since the activity's content view is handed to the
        // validator.
        validator = new FormValidator(layout -> binding.buttons.setRightButtonEnabled(!validator.hasInvalidFields()), getActivity().findViewById(android.R.id.content));
        validator.bindLayout(binding.inputLayout, "", new ValidationRule(new CallbackDispatcher(14), StringUtils.getStringById(R.string.validation_message_please_enter_a_reason)));
        binding.labelText.setText(auditItems.getRemovalTextTitle());
        binding.hintText.setText(auditItems.getRemovalSubText());
        // The character-limit text is shown as the input hint.
        binding.inputLayout.setHint(auditItems.getRemovalCharacterLimit());
        binding.buttons.setLeftButtonText(getString(R.string.cancel));
        binding.buttons.setRightButtonText(getString(R.string.btn_continue));
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.onLeftButtonPressed(new ClickHandler(this, 3));
        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 25));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.buttons.setRightButtonEnabled(!validator.hasInvalidFields());
    }
}
