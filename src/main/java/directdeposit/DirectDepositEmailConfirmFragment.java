/*
 * Shows the e-mail consent step. onCreateView fills the texts from the deposit info, writes its
 * e-mail into AccountManager.statusText, and observes statusText so the shown address follows
 * later changes. DirectDepositConfirmFragment and UpdateEmailBottomSheet read the same statusText
 * field of AccountManager.getInstance(). The continue button starts disabled, and a checked-change
 * listener is attached to the checkbox.
 */
package directdeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;

import app.account.AccountManager;

import app.databinding.CheckboxFormBinding;

import app.callbacks.CheckedChangeListener;

import analytics.ClickDispatcher;

public class DirectDepositEmailConfirmFragment extends Fragment
{
    public AccountManager viewModel;
    public CheckboxFormBinding binding;
    // Shows the current e-mail address, or nothing when it is unset.
    public final Observer emailObserver = new Observer() {
        @Override
        public final void onChanged(Object t) {
            // The cast assumes statusText holds strings; a null value is shown as empty text.
            String email = (String) t;
            if (email == null) {
                email = "";
            }
            // binding is read at delivery time, and observation starts only after onCreateView has
            // assigned it.
            binding.fourthText.setText(email);
        }
    };
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle activity) {
        // This class does not extend DirectDepositBaseFragment, so it fetches the AccountManager
        // itself on every view creation.
        viewModel = AccountManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_direct_deposit_confirm_email, container, false);
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.setLeftButtonText(getResources().getString(R.string.cancel));
        binding.buttons.setRightButtonText(getResources().getString(R.string.btn_continue));
        binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 8));
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 11));
        binding.firstText.setOnClickListener(new ClickDispatcher(this, 6));

        DirectDepositInfoModel depositInfo = viewModel.directDepositInfo;
        if (depositInfo != null) {
            // The title is the add review page title when showAddDirectDeposit is true, else the
            // general direct deposit header.
            binding.titleView.setText(depositInfo.getShowAddDirectDeposit() ? depositInfo.getAddDdReviewPageTitle() : depositInfo.getDirectDepositHeader());
            binding.secondText.setText(depositInfo.getConfirmEmailScreenTitle());
            binding.thirdText.setText(depositInfo.getConfirmEmailSubText());
            // Storing the e-mail before observe means the observer's first delivery shows it. Each
            // rebuild of the view resets statusText to the deposit info address, replacing any
            // value held there.
            viewModel.statusText.setValue(depositInfo.getEmailIdDirectDeposit());
            binding.descriptionView.setText(depositInfo.getConfirmEmailConsentHeaderText());
            binding.infoView.setText(depositInfo.getConfirmEmailConsentText());
            binding.labelView.setText(depositInfo.getConfirmEmailFooterText());
        }

        // An observer added before the view lifecycle starts gets the current value once it
        // becomes active, and is removed when the view is destroyed.
        viewModel.statusText.observe(getViewLifecycleOwner(), emailObserver);
        return binding.getRoot();
    }
}
