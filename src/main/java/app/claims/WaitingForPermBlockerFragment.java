/*
 * Shows three texts given at construction on a blocker screen, and uses the shared audit claim
 * details to decide whether the footer text is visible.
 */
package app.claims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;

import app.databinding.ThreeTextBinding3;
import app.claims3.ClaimManager;

public class WaitingForPermBlockerFragment extends Fragment {
    /**
     * Set only by the three-argument constructor; the no-argument constructor leaves all three
     * null.
     */
    public String headerText, bodyText, footerText;
    public ThreeTextBinding3 binding;

    public WaitingForPermBlockerFragment() {}

    public WaitingForPermBlockerFragment(String headerText, String bodyText, String footerText) {
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting_for_perm_blocker_removed, container, false);
        binding.titleView.setText(headerText);
        binding.subtitleView.setText(bodyText);
        binding.valueView.setText(footerText);
        AuditClaimDetailsModel auditClaimDetailsModel = ClaimManager.getInstance().auditClaimDetails;
        // With no audit details loaded, the footer keeps the visibility the layout gives it.
        if (auditClaimDetailsModel != null) {
            // The footer shows only when the perm block is set and the eClaims block is not; the
            // eClaims block hides it even when both are true.
            if ("true".equalsIgnoreCase(auditClaimDetailsModel.getEclaimsBlocked())) {
                binding.valueView.setVisibility(View.GONE);
            } else if ("true".equalsIgnoreCase(auditClaimDetailsModel.getIsPermBlocked())) {
                binding.valueView.setVisibility(View.VISIBLE);
            } else {
                binding.valueView.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }
}
