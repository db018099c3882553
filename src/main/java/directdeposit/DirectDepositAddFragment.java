/*
 * Builds the direct-deposit entry form for both adding and updating. onCreateView picks the add or
 * update wording from the deposit info, empties the inputs in update mode, and wires a
 * FormValidator with per-field rules plus three pairwise match checks. The continue button starts
 * disabled. onResume shows any errors that FieldErrorManager holds under
 * DirectDepositConfirmFragment's class on the validator's fields, then recomputes the button.
 * onResume relies on onCreateView having built binding and validator first, which the fragment
 * lifecycle guarantees.
 */
package directdeposit;

import app.account.AccountManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import analytics.ClickDispatcher;
import analytics.ActionRouter;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.common.FieldErrorManager;

import app.callbacks.AlternatePhoneFormatter;

import app.databinding.AccountFormBinding;

import app.observers.FieldErrorObserver;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

public class DirectDepositAddFragment extends Fragment
{
    public AccountFormBinding binding;
    public FormValidator validator;
    /**
     * Taken from AccountManager.getInstance() when the fragment is constructed; its
     * directDepositInfo supplies the texts, and its fieldErrors are observed while the view lives.
     */
    public final AccountManager viewModel = AccountManager.getInstance();
    public final FieldErrorManager errorManager = FieldErrorManager.getInstance();
    public DirectDepositInfoModel depositInfo;
    /**
     * False unless the arguments carry isUpdateDD set to true; it selects the update wording over
     * the add wording and triggers clearing of the inputs.
     */
    public boolean isUpdate;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle account) {
        // Read once per view creation, so a later change to directDepositInfo shows only after the
        // view is rebuilt.
        depositInfo = viewModel.directDepositInfo;

        // Without arguments isUpdate keeps its field default of false, so the add texts are shown.
        if (getArguments() != null) {
            isUpdate = getArguments().getBoolean("isUpdateDD", false);
        }
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_add_direct_deposit, container, false);
        binding.buttonLayout.setLeftButtonText(getResources().getString(R.string.cancel));
        binding.buttonLayout.setRightButtonText(getResources().getString(R.string.btn_continue));
        binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 5));
        binding.buttonLayout.onRightButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 4));
        // Continue starts disabled; onResume below enables it only when the validator reports no
        // invalid field.
        binding.buttonLayout.setRightButtonEnabled(false);

        // When depositInfo is null the layout's own texts stay; otherwise each of the four views
        // gets the update variant when isUpdate is true, else the add variant.
        if (depositInfo != null) {
            binding.titleText.setText(isUpdate ? depositInfo.getUpdateDdSubFormTitle() : depositInfo.getAddDdPageTitle());
            binding.labelText1.setText(isUpdate ? depositInfo.getUpdateDdSubText() : depositInfo.getAddDdSubText());
            binding.subtitleText.setText(isUpdate ? depositInfo.getUpdateDdConfirmHeaderText(): depositInfo.getAddDdConfirmText());
            binding.labelText2.setText(isUpdate ? depositInfo.getUpdateDdConfirmSubText() : depositInfo.getAddDdConfirmSubText());
        }

        // Registered with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and a new one is added on each recreation.
        viewModel.fieldErrors.observe(getViewLifecycleOwner(), new FieldErrorObserver(this, 0));
        // In update mode all seven inputs are set to empty text, including the confirmation
        // fields.
        if (isUpdate && depositInfo != null) {
            ViewBindings.setTextOrEmpty(binding.inputField1, "");
            ViewBindings.setTextOrEmpty(binding.inputField6, "");
            ViewBindings.setTextOrEmpty(binding.inputField4, "");
            ViewBindings.setTextOrEmpty(binding.inputField2, "");
            ViewBindings.setTextOrEmpty(binding.inputField7, "");
            ViewBindings.setTextOrEmpty(binding.inputField5, "");
            ViewBindings.setTextOrEmpty(binding.inputField3, "");
        }
        // The validator is anchored to the activity's content root rather than this fragment's
        // view, which has not been returned or attached at this point.
        validator = new FormValidator(new ActionRouter(this, 4), getActivity().findViewById(android.R.id.content));

        validator.bindLayout(binding.inputLayout1, "accHolderName", ValidationRules.requiredRule(), ValidationRules.nameRule());
        // Transit needs exactly 5 digits: 12345 passes, 1234 fails the length rule, and 12a45
        // fails the digits rule.
        validator.bindLayout(binding.inputLayout6, "transit1", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.exactLengthRule(5));
        // Institution needs exactly 3 digits, followed by a fourth rule built from
        // AlternatePhoneFormatter(25) and paired with the async institution-number message.
        validator.bindLayout(binding.inputLayout4, "institution1", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.exactLengthRule(3),  new ValidationRule(new AlternatePhoneFormatter(25), StringUtils.getStringById(R.string.validation_message_async_institution_number_check)));
        // Account numbers accept 3 to 12 digits: 123 and 123456789012 pass, while 12 and any
        // 13-digit value fail.
        validator.bindLayout(binding.inputLayout2, "account1", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.minLengthRule(3), ValidationRules.maxLengthRule(12));
        validator.bindLayout(binding.inputLayout3, "account2", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.minLengthRule(3), ValidationRules.maxLengthRule(12));
        // Each pair ties a first field to its confirmation field and carries the given not-match
        // message. transit2 and institution2 get only this pairing, with no required or digit
        // rules of their own.
        validator.bindRules(binding.inputLayout6, "transit1", binding.inputLayout7, "transit2", getString( R.string.transit_not_match));
        validator.bindRules(binding.inputLayout4, "institution1", binding.inputLayout5, "institution2", getString( R.string.institution_not_match));
        validator.bindRules(binding.inputLayout2, "account1", binding.inputLayout3, "account2", getString( R.string.bank_acct_not_match));
        return binding.getRoot();
    }
    @Override public final void onResume() {
        super.onResume();
        // Only errors recorded under DirectDepositConfirmFragment's class are considered; with
        // none, the button state set earlier is left alone.
        if (errorManager.hasErrors(DirectDepositConfirmFragment.class)) {
            DialogUtils.showErrors(errorManager.getErrors(DirectDepositConfirmFragment.class), validator.getFields());
            // Recomputed after the errors are displayed, so continue stays enabled only while no
            // bound field is invalid.
            binding.buttonLayout.setRightButtonEnabled(!validator.hasInvalidFields());
        }
    }
}
