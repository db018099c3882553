/*
 * Shows a direct-deposit card when deposit info exists. Its texts come from ClaimManager's
 * claimTypesState when that is set, and from the deposit info otherwise. The button's visibility
 * is set only in the deposit-info branch. With no deposit info, nothing is set and the layout
 * defaults stay.
 */
package directdeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;

import app.databinding.CardActionsBinding;

import app.util.ViewBindings;

import app.claims3.ClaimManager;

import app.formdata.SubmitClaimForm;

public class ProfileDirectDepositFragment extends DirectDepositBaseFragment
    {
    public CardActionsBinding binding;
    public static final int DEFAULT_VALUE4 = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle account) {
        binding = (CardActionsBinding) DataBindingUtil.inflate(inflater, R.layout.profile_direct_deposit_fragment, container, false);
        binding.cancelButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 7));

        DirectDepositInfoModel depositInfo = viewModel.directDepositInfo;
        if (depositInfo != null) {
            // A non-null claimTypesState takes precedence: the claim title and that form's
            // noDirectDepositText replace the deposit texts, and the button keeps its inflated
            // visibility.
            SubmitClaimForm submitClaimForm = ClaimManager.getInstance().claimTypesState;

            if (submitClaimForm != null) {
                binding.titleView.setText(getString(R.string.submit_claim_title));
                binding.subtitleView.setText(submitClaimForm.noDirectDepositText);
            } else {
                boolean isUnderDeletion = depositInfo.isDirectDepositUnderDeletion();

                binding.titleView.setText(depositInfo.getDirectDepositHeader());
                // Under deletion, the subtitle is not set and the body carries the deletion notice
                // instead of the add text.
                if (!isUnderDeletion) {
                    binding.subtitleView.setText(depositInfo.getAddDirectDepositTextBold());
                    binding.bodyView.setText(depositInfo.getAddDirectDepositText());
                } else {
                    binding.bodyView.setText(depositInfo.getDirectDepositDeleteNotice());
                }
                Boolean show = depositInfo.getShowAddDirectDeposit();
                // The button is shown only when showAddDirectDeposit is true.
                ViewBindings.setVisible(binding.cancelButton, show.booleanValue());
            }
        }
        return binding.getRoot();
    }
}
