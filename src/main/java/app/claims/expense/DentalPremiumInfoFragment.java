/*
 * Shows the health and dental premium info screen. Each time the view is created it clears the
 * shared acknowledgment-and-consent text and requests it again. The request's callback pairs a
 * dialog outcome handler over a PaymentDispatcher with a ClaimsStateConsumer on the same
 * ClaimManager, and the title text gets a click listener.
 */
package app.claims.expense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.GetHDAckAndConsentTextRequest;
import ca.belletro.ab.common.BaseManager;

import app.databinding.SummaryBinding2;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import app.claims3.ClaimManager;
import app.claims3.ClaimsStateConsumer;
import app.receipt.PaymentDispatcher;
import apptentive.com.android.feedback.textmodal.SharedClickListener6;

public class DentalPremiumInfoFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public SummaryBinding2 binding;

    public DentalPremiumInfoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_dental_premium_info, container, false);
        ClaimManager claimManager = ClaimManager.getInstance();
        ActivityOutcomeHandler outcomeHandler = DialogUtils.createOutcomeHandler(getActivity(), new PaymentDispatcher(4,this,claimManager));
        // Cleared before the request, so the value held afterwards comes only from this request's
        // result.
        claimManager.ackAndConsentText = null;
        new GetHDAckAndConsentTextRequest(BaseManager.createManagerCallback(outcomeHandler, new ClaimsStateConsumer(claimManager, 3)));
        binding.titleText.setOnClickListener(new SharedClickListener6(this,21));
        return binding.getRoot();
    }
}
