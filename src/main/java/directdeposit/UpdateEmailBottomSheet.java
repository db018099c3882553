/*
 * Presents a bottom sheet for changing the e-mail address. onCreate applies the sheet theme, and
 * onCreateView inflates the form. onViewCreated fills the texts, prefills both inputs from
 * AccountManager.statusText, and wires the two text buttons and a FormValidator. The validator
 * requires a well-formed address in the first input and a matching value in the second.
 */
package directdeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;

import app.databinding.AccountFormBinding2;

import app.account.AccountManager;
import app.account.ActionDispatcher;

import app.validation.FormValidator;
import app.validation.ValidationRules;

import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;

public class UpdateEmailBottomSheet extends BottomSheetDialogFragment
{
    public AccountFormBinding2 binding;
    public FormValidator validator;
    public AccountManager viewModel;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle activity) {
        // setStyle has to run here, before DialogFragment builds its dialog, for the theme to take
        // effect.
        super.onCreate(activity);
        // Normal style, with the app's bottom sheet theme applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle account) {
        // viewModel is assigned here, so onViewCreated, which runs afterwards, can rely on it.
        viewModel = AccountManager.getInstance();
        binding = (AccountFormBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_update_email_bottom_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle account) {
        super.onViewCreated(view, account);
        AccountManager viewModel = this.viewModel;
        DirectDepositInfoModel depositInfo = viewModel.directDepositInfo;
        // statusText may hold the address stored by DirectDepositEmailConfirmFragment; when it is
        // null, the inputs keep their layout text.
        String email = viewModel.statusText.getValue();

        if (depositInfo != null) {
            binding.thirdText.setText(depositInfo.getUpdateEmailScreenTitle());
            binding.fifthText.setText(depositInfo.getMemberName());
            binding.fourthText.setText(depositInfo.getUpdateEmailSubtext());
        }
        // Both inputs receive the same value, so the match rule holds at first.
        if (email != null) {
            binding.firstInput.setText(email);
            binding.secondInput.setText(email);
        }
        // secondText starts disabled while still receiving a click listener below.
        binding.secondText.setEnabled(false);

        binding.firstText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 10));
        binding.secondText.setOnClickListener(new TaggedClickListener(this, 7));
        // As in DirectDepositAddFragment, the validator is anchored to the activity's content
        // root, not the sheet's view.
        validator = new FormValidator(new ActionDispatcher(this, 6), getActivity().findViewById(android.R.id.content));
        validator.bindLayout(binding.firstInputLayout, "EMAIL_FIELD_TAG", ValidationRules.requiredRule(), ValidationRules.emailRule());
        // Ties the confirmation input to the first by their tags; only the first input has its own
        // required and e-mail rules.
        validator.bindMatchRules(binding.firstInputLayout, "EMAIL_FIELD_TAG", binding.secondInputLayout, "EMAIL_CONFIRM_FIELD_TAG");
    }
}
