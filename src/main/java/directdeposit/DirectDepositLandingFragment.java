/*
 * Shows the current direct deposit. onCreateView binds the deposit info, logs a view event through
 * Apptentive, and wires two click listeners. onViewCreated observes progressVisible with a
 * prebuilt handler. bindDepositInfo re-reads directDepositInfo on every call, so it can refresh
 * the screen. DirectDepositClickListener kind 0 uses this fragment's viewModel when a removal is
 * confirmed.
 */
package directdeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import apptentive.com.android.feedback.Apptentive;

import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;

import app.account.ActionHandler;

import app.databinding.SummaryBinding3;

import app.util.StringUtils;

public class DirectDepositLandingFragment extends DirectDepositBaseFragment
{
    public SummaryBinding3 binding;
    public DirectDepositInfoModel depositInfo;
    /**
     * One observer instance per fragment, reused across view recreations; it is registered against
     * the view lifecycle owner in onViewCreated.
     */
    public final ActionHandler observer = new ActionHandler(this, 2);
    public ViewGroup container;
    public static final int DEFAULT_VALUE3 = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle activity) {
        this.binding = (SummaryBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_direct_deposit_landing, container, false);
        this.container = container;
        // Fires each time the view is created, not once per fragment.
        Apptentive.engage("account_direct_deposit_viewed");
        bindDepositInfo();
        binding.value3.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 9));
        binding.value1.setOnClickListener(new TaggedClickListener(this, 6));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle activity) {
        super.onViewCreated(view, activity);
        // Observation starts once the view exists and ends when the view is destroyed.
        viewModel.progressVisible.observe(getViewLifecycleOwner(), observer);
    }
    public final void bindDepositInfo() {
        depositInfo = viewModel.directDepositInfo;

        if (depositInfo != null) {
            binding.label.setText(depositInfo.getDirectDepositHeader());
            binding.value.setText(depositInfo.getCurrentDirectDepositInfoHeader());
            // Only the account number goes through StringUtils.maskAccountNumber; transit and
            // institution are shown as stored.
            binding.title.setText(StringUtils.maskAccountNumber(depositInfo.getBankAcctNbr()));
            binding.detail1To.setText(depositInfo.getBankTransitNumber());
            binding.subtitle.setText(depositInfo.getInstitutionNumber());
            binding.value1.setText(depositInfo.getDeleteDdPageTitle());

            // GONE rather than INVISIBLE, so the notice takes no space when
            // isDirectDepositUnderDeletion is false.
            if (depositInfo.isDirectDepositUnderDeletion()) {
                binding.value2.setVisibility(View.VISIBLE);
                binding.value2.setText(depositInfo.getDirectDepositDeleteNotice());
            } else {
                binding.value2.setVisibility(View.GONE);
            }
        }
    }
}
