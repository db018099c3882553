/*
 * Fills the acknowledge-before-submit screen from the shared ClaimManager's updateDiscClaim model,
 * setting title, header, footer and the plan-rules link text. It then wires the body text and both
 * buttons to click listeners built from this fragment and a kind code. When that model is null,
 * the views stay as the layout inflates them and get no listeners.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.UpdateDiscClaimModel;

import app.databinding.ButtonsScrollBinding2;
import app.claims3.ClaimManager;
import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.DispatchClickListener;
import claims.submit.fragments.ClickDispatcher2;

public class AcknowledgeSubmitClaimsFragment extends Fragment {

    /**
     * The singleton is fetched when the fragment is constructed, but the claim model is only read
     * from it at view creation.
     */
    public final ClaimManager claimsState = ClaimManager.getInstance();

    public ButtonsScrollBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_acknowledge_submit_claims, container, false);

        final UpdateDiscClaimModel claim = claimsState.updateDiscClaim;

        if (claim != null) {
            binding.titleText.setText(claim.getDataSubFormTitle());
            binding.headerText.setText(claim.getHeaderText());
            binding.footerText.setText(claim.getFooterText());

            binding.bodyText.setText(claim.getViewPlanRulesLink());

            // Each listener receives this fragment and a kind code that selects what it does on
            // tap.
            binding.bodyText.setOnClickListener(new ClickDispatcher(this, 2));

            binding.primaryButton.setOnClickListener(new DispatchClickListener(this, 4));

            binding.secondaryButton.setOnClickListener(new ClickDispatcher2(this, 1));
        }

        return binding.getRoot();
    }
}
