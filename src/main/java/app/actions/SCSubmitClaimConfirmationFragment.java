/*
 * Builds the whole screen from the confirmationModel held by the shared SalaryContinuanceManager,
 * so that model must be set before this fragment's view is created. Texts go through
 * CommonUtils.setTextAsHTML, and the documentation link, the clickable phrase and the action
 * button each hand off to their own click class, which receives this fragment. The root view takes
 * focus so that BackKeyListener can see the back key.
 */
package app.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims3.SalaryContinuanceManager;
import app.databinding.ClaimStatusBinding;
import app.util.AppConstants;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimConfirmationModel;
import ca.belletro.ab.common.CommonUtils;

/**
 * Confirmation shown once a salary-continuance claim is submitted: the claim number, the next
 * steps with a link to the submitted documentation, and the way back out of the claim flow.
 */
public class SCSubmitClaimConfirmationFragment extends Fragment {
    /**
     * Taken once when the fragment is constructed. The model is read from it on every view
     * creation, so a rebuilt view shows the current model.
     */
    public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();
    public SCSubmitClaimConfirmationModel claimDetails;
    public ClaimStatusBinding binding;

    /** Leaves the claim flow: the submit activity is closed. */
    public static void finishClaim(SCSubmitClaimConfirmationFragment fragment) {
        // getActivity is null once the fragment is detached, so a late call does nothing instead
        // of failing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_confirmation, container, false);
        claimDetails = claimSession.confirmationModel;

        binding.subtitleText.setText(claimDetails.getHeaderText());
        CommonUtils.setTextAsHTML(binding.noteText, claimDetails.getSubHeaderText());
        CommonUtils.setTextAsHTML(binding.titleText, claimDetails.getClaimNumberText());
        CommonUtils.setTextAsHTML(binding.headerText, claimDetails.getNextStepInstruction1());
        // The first next step is the link to the submitted documentation.
        if (claimDetails.getNextStep1() != null) {
            AppConstants.setupDownloadLink(getActivity(), binding.bodyText, claimDetails.getNextStep1());
            // A fresh DownloadSubmissionClick is created on each tap. When there is no first next
            // step, the text gets neither the link setup nor a listener.
            binding.bodyText.setOnClickListener(v -> new DownloadSubmissionClick(this).onClick());
        }
        CommonUtils.setTextAsHTML(binding.detailText, claimDetails.getNextStepInstruction2());
        // The three parts are joined with single spaces, and only the middle part is passed as the
        // clickable phrase, which leads to CancelClaimClick.
        String steps = claimDetails.getNextStep21() + " " + claimDetails.getNextStep22() + " " + claimDetails.getNextStep23();
        AppConstants.setClickableText(getActivity(), binding.valueText, steps, claimDetails.getNextStep22(), new CancelClaimClick(this));
        CommonUtils.setTextAsHTML(binding.footerText, claimDetails.getQuestionText());
        binding.actionButton.setOnClickListener(v -> new SubmitClaimClick(this).onClick());

        View root = binding.getRoot();
        // The root is made focusable in touch mode and given focus so the key listener receives
        // the back key, since a view without focus gets no key events.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new BackKeyListener(this));
        return root;
    }
}
