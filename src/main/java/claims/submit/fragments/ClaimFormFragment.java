/*
 * Builds the submitted-claim screen in onCreateView from ClaimManager's claimSubmitted. The main
 * expense lines are always shown, and the other sections appear only when their data is present.
 * The pending expenses, the paid amount and the documents card each set their views' visibility
 * and are filled only when shown. Both expense lists go through showExpenses, which picks the
 * dental or general adapter from the manager's lookUp. Clicks go to dispatcher objects selected by
 * small ints.
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.CommonUtils;

import analytics.ClickDispatcher;
import app.claims.expense.ClickHandler;
import app.claims3.ClaimManager;
import app.databinding.LoadingListBinding;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

/**
 * Confirmation of a submitted claim: the claim's expense lines, the pending ones, what the plan
 * paid and, when documents are required, the card to upload them.
 */
public class ClaimFormFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public final ClaimManager claimManager = ClaimManager.getInstance();
    public ClaimSubmittedModel claimSubmittedModel;
    public StringBuilder explanationBuilder;
    public LoadingListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submitted_claim_info, container, false);
        // claimSubmitted must be set before the view is created. It is read once here and kept in
        // the field for showExpenses.
        claimSubmittedModel = claimManager.claimSubmitted;
        CommonUtils.setText(binding.subtitleText, claimSubmittedModel.getPageSubTitle());
        CommonUtils.setTextAsHTML(binding.titleText, claimSubmittedModel.getFooterText());
        showExpenses(binding.secondList, claimSubmittedModel.getExpenseExplanations());

        List pending = claimSubmittedModel.getPendingExpenseExplanations();
        // A null list and an empty list both hide the pending section, so the three views stay
        // hidden instead of showing an empty list.
        boolean hasPending = pending != null && !pending.isEmpty();
        ViewBindings.setVisible(binding.footerContainer, hasPending);
        ViewBindings.setVisible(binding.noteText, hasPending);
        ViewBindings.setVisible(binding.itemList, hasPending);
        if (hasPending) {
            CommonUtils.setText(binding.noteText, claimSubmittedModel.getPendingClaimNumber());
            showExpenses(binding.itemList, pending);
        }

        // Visibility and content both depend on getPlanInfo being non-null. The same check in
        // showExpenses decides whether the adapters show paid amounts.
        ViewBindings.setVisible(binding.listContainer, claimSubmittedModel.getPlanInfo() != null);
        if (claimSubmittedModel.getPlanInfo() != null) {
            binding.cardDetail.actionView.setText(StringUtils.formatCurrencyString(claimSubmittedModel.getPlanInfo().getTotalAmountPaid()));
        }

        // The action-required card (documents to upload) is shown only when the claim asks for them.
        binding.setLoading(claimSubmittedModel.isPWORequired());
        // The footer follows the same flag, so it stays hidden for claims that need no documents.
        ViewBindings.setVisible(binding.footerText, claimSubmittedModel.isPWORequired());
        if (claimSubmittedModel.isPWORequired()) {
            CommonUtils.setText(binding.cardRow.titleText, claimSubmittedModel.getSupporting_documents_title());
            binding.cardRow.titleText.setOnClickListener(new DispatchClickListener(this, 3));
            SpannableString footer = new SpannableString(claimSubmittedModel.getSupporting_documents_footer());
            // The span covers the whole footer, so any tap on it reaches TermsLinkSpan. The
            // LinkMovementMethod set below is what lets the span receive clicks.
            footer.setSpan(new TermsLinkSpan(this), 0, footer.length(), 0);
            binding.footerText.setText(footer);
            binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        binding.secondaryText.setOnClickListener(new ClickDispatcher(this, 29));
        binding.primaryButton.setOnClickListener(new ClickHandler(this, 6));
        binding.secondaryButton.setOnClickListener(new ClickDispatcher2(this, 0));
        return binding.getRoot();
    }

    private void showExpenses(RecyclerView list, List items) {
        boolean paidShown = claimSubmittedModel.getPlanInfo() != null;
        // Each list gets its own new layout manager, because one manager cannot be attached to two
        // RecyclerViews.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dental claims, found by comparing the lookUp id with ClaimType.DENTAL's id ignoring
        // case, get DentalClaimInfoAdapter; all other types get ClaimInfoAdapter. A null lookUp
        // would throw here.
        list.setAdapter(ClaimType.DENTAL.getId().equalsIgnoreCase(claimManager.lookUp.getId())
                ? new DentalClaimInfoAdapter(this, items, paidShown) : new ClaimInfoAdapter(this, items, paidShown));
    }
}
