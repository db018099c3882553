/*
 * Lists the claims chosen for audit from ClaimManager's audit details. When details exist,
 * onCreateView fills four texts from them, sets visibility from two string flags, and hands the
 * item list to ClaimAuditItemAdapter, whose taps open the review screen. With no details, the
 * texts and list are left unset and only the title click listener is attached.
 */
package app.claims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import analytics.ClickDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;

import app.databinding.ListFooterBinding;

import app.claims3.ClaimManager;

import java.util.ArrayList;
import java.util.List;

public class ClaimAuditSelectedFragment extends Fragment {

    public static final int NO_INDEX = 0;
    public ListFooterBinding binding;
    public ClaimManager session;
    public List<ClaimDetailsAudit> itemList;

    public ClaimAuditSelectedFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_selected_for_audit, container, false);
        session = ClaimManager.getInstance();
        AuditClaimDetailsModel auditDetails = session.auditClaimDetails;
        itemList = new ArrayList();
        if (auditDetails != null) {
            binding.subtitleText.setText(auditDetails.getAuditClaimDetailsTitle());
            binding.footerText.setText(auditDetails.getHeaderSubText());
            binding.titleText.setText(auditDetails.getClaimsLinkText());
            binding.headerText.setText(auditDetails.getPermBlockedText());
            // A flag counts as set only when it equals the string true in any case; null or any
            // other value counts as unset. The perm-blocked text shows only when the claim is
            // permanently blocked and eclaims are not blocked. For example, eclaims TRUE with perm
            // true hides it.
            if ("true".equalsIgnoreCase(auditDetails.getEclaimsBlocked())) {
                binding.headerText.setVisibility(View.GONE);
            } else if ("true".equalsIgnoreCase(auditDetails.getIsPermBlocked())) {
                binding.headerText.setVisibility(View.VISIBLE);
            } else {
                binding.headerText.setVisibility(View.GONE);
            }
            // The claims link shows only when neither flag is true.
            if (!"true".equalsIgnoreCase(auditDetails.getIsPermBlocked()) && !"true".equalsIgnoreCase(auditDetails.getEclaimsBlocked())) {
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
            itemList = auditDetails.getItemList();
            ClaimAuditItemAdapter auditAdapter = new ClaimAuditItemAdapter(this, itemList);
            binding.itemList.setAdapter(auditAdapter);
        }
        // Attached whether or not audit details were found.
        binding.titleText.setOnClickListener(new ClickDispatcher(this, 21));

        return binding.getRoot();
    }

}
