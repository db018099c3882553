/*
 * Shows the review step before a direct deposit is saved. onCreateView fills the headings from the
 * deposit info and the holder name, transit, institution and account numbers from AccountManager's
 * bankCardDetails. It also fills a note with the e-mail text and wires the review and save
 * buttons. finishWithResult is a static step that reads addUpdateDeleteResult and closes the host
 * activity with RESULT_OK when the outcome allows it. viewModel comes from
 * DirectDepositBaseFragment.onCreate, which runs before onCreateView.
 */
package directdeposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.AddDirectDepositRequestModel;
import ca.belletro.ab.account.model.directdeposit.AddUpdateDeleteDirectDepositModel;
import ca.belletro.ab.account.model.directdeposit.BankCardDetailsModel;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.common.BaseActivity;

import app.databinding.DoubleButtonTextBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import apptentive.com.android.feedback.messagecenter.view.SharedClickListener5;
import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;

public class DirectDepositConfirmFragment extends DirectDepositBaseFragment
{
    public DoubleButtonTextBinding binding;
    public AddDirectDepositRequestModel request;
    public DirectDepositInfoModel depositInfo;
    /**
     * Read from isUpdateDD, where getBoolean without a default yields false if the key is absent;
     * finishWithResult sends it back in the result.
     */
    public boolean isUpdate;
    /**
     * Created once with the fragment and reused as the left button's listener each time the view
     * is built.
     */
    public final TaggedClickListener backClickListener = new TaggedClickListener(this, 5);
    public static final int DEFAULT_VALUE2 = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle activity) {
        if(getArguments() != null) {
            isUpdate = getArguments().getBoolean("isUpdateDD");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_direct_deposit_confirm, container, false);
        // request is only stored here; the screen content comes from depositInfo and
        // bankCardDetails.
        request = viewModel.directDepositRequest;
        depositInfo = viewModel.directDepositInfo;

        // The four review texts always use the add variants, whatever isUpdate holds; a null
        // depositInfo leaves the layout's texts.
        if (depositInfo != null) {
            binding.secondaryView.setText(depositInfo.getAddDdReviewPageTitle());
            binding.valueView.setText(depositInfo.getAddDdReviewSubHeaderText());
            binding.primaryView.setText(depositInfo.getAddDdReviewSubText());
            binding.labelView.setText(depositInfo.getAddDdReviewInfoText());
        }
        // Each value goes through setTextOrEmpty; with no card details, the four views stay as
        // inflated.
        BankCardDetailsModel bankCardDetails = viewModel.bankCardDetails;
        if (bankCardDetails != null) {
            ViewBindings.setTextOrEmpty(binding.titleView, bankCardDetails.getAccountHolderName());
            ViewBindings.setTextOrEmpty(binding.footerView, bankCardDetails.getBankTransitNumber());
            ViewBindings.setTextOrEmpty(binding.detailView, bankCardDetails.getInstituteNumber());
            ViewBindings.setTextOrEmpty(binding.subtitleView, bankCardDetails.getBankAccNumber());
        }

        // The note prefers a non-blank statusText, such as the address
        // DirectDepositEmailConfirmFragment stores there, and falls back to the deposit info
        // e-mail. With neither available, the note keeps its layout text.
        String txt = viewModel.statusText.getValue();
        if (StringUtils.isNotBlank(txt)) {
            binding.noteView.setText(txt);
        } else {
            if (depositInfo != null) {
                binding.noteView.setText(depositInfo.getEmailIdDirectDeposit());
            }
        }
        binding.buttonLayout.setLeftButtonText(getResources().getString(R.string.btn_review));
        binding.buttonLayout.setRightButtonText(getResources().getString(R.string.btn_save));
        binding.buttonLayout.onLeftButtonPressed(backClickListener);
        binding.buttonLayout.onRightButtonPressed(new SharedClickListener5(this, 10));
        return binding.getRoot();
    }

    /**
     * Finishes the activity with an OK result once the save succeeded or a payment run message applies.
     */
    public static void finishWithResult(DirectDepositConfirmFragment fragment, BaseActivity baseActivity)
    {
        // With no result yet, the method returns without touching the activity.
        AddUpdateDeleteDirectDepositModel result = fragment.viewModel.addUpdateDeleteResult;

        if (result == null) {
            return;
        }
        // Each comparison starts from the literal, so a null status or flag simply counts as
        // false; for example, status "y" counts as success.
        boolean isSuccess = "Y".equalsIgnoreCase(result.getSuccessStatus());
        // For example, status "N" with showPaymentRunMessage "Y" also finishes, while "N" with
        // "N", or any status other than Y or N, leaves the activity open.
        boolean isPaymentRun = "N".equalsIgnoreCase(result.getSuccessStatus()) && "Y".equalsIgnoreCase(result.getShowPaymentRunMessage());
        if (isSuccess || isPaymentRun) {
            Intent resultIntent = new Intent();
            // Uses the same isUpdateDD key the launcher sent, holding this fragment's isUpdate.
            resultIntent.putExtra("isUpdateDD", fragment.isUpdate);
            baseActivity.setResult(Activity.RESULT_OK, resultIntent);
            // setResult comes before finish, so this result is the one delivered to the caller.
            baseActivity.finish();
        }
    }
}
