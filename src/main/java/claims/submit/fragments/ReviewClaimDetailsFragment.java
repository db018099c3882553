/*
 * Shows the review step of a claim. The layout is always inflated, but only on a first creation
 * while CommonUtils.isCurrentIDEqualToPrevious() holds does the fragment take the ClaimManager
 * singleton, request review details for the selected provider and wire its controls and expense
 * list. The response goes to a ClaimModelConsumer on the singleton, behind a loading indicator
 * whose outcome is handled by an ActionDispatcher on this fragment. ExpenseClickListener reads
 * claimManager and writes expenseEditorFragment; digits holds the strings "1" to "6".
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.ReviewClaimDetailsRequest;
import ca.belletro.ab.claims.model.submitclaim.reviewclaim.ReviewClaimDetailsModel;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;

import app.databinding.WebContentBinding7;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.ClickHandler;
import app.actions.ActionDispatcher;
import app.claims3.ClaimManager;
import app.claims3.ClaimModelConsumer;
import app.callbacks.ConsentCheckedListener;
import app.claims.expense.AddHsaExpenseFragment;
import analytics.ClickDispatcher;

public class ReviewClaimDetailsFragment extends Fragment
{
    public static final String[] digits;
    public WebContentBinding7 binding;
    public ClaimManager claimManager;
    public ReviewClaimDetailsModel reviewModel;
    public AddHsaExpenseFragment expenseEditorFragment;

    static {
        digits = new String[] { "1", "2", "3", "4", "5", "6" };
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (WebContentBinding7)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_review_claim_details, viewGroup, false);
        // With a saved bundle or a changed ID nothing is requested or wired, so claimManager stays
        // null and the view has no listeners or adapter.
        if (bundle == null && CommonUtils.isCurrentIDEqualToPrevious()) {
            final ClaimManager instance = ClaimManager.getInstance();
            this.claimManager = instance;
            final ActivityOutcomeHandler d = DialogUtils.createLoadingIndicator(this.getActivity(), new ActionDispatcher(this, 4));
            final String normalizeProviderCode = ClaimManager.normalizeProviderCode(this.claimManager.lookUp.getId());
            final String i = this.claimManager.providerSelection.claimReference;
            // Cleared before the request, so until the response is handled the singleton holds no
            // details from an earlier review.
            instance.reviewClaimDetails = null;
            // The request object is not kept; its only outcome reaches the app through the wrapped
            // callback.
            new ReviewClaimDetailsRequest(BaseManager.createManagerCallback(d, new ClaimModelConsumer(instance, 4)), normalizeProviderCode, i);
            this.binding.sixthText.setOnClickListener(new DispatchClickListener(this, 1));
            this.binding.fifthText.setOnClickListener(new ClickHandler(this, 1));
            this.binding.checkBox.setOnCheckedChangeListener(new ConsentCheckedListener(this, 3));
            this.binding.button.setOnClickListener(new ClickDispatcher(this, 28));
            // The adapter shares the manager's expenseDetails list and does not copy it.
            this.binding.recyclerView.setAdapter(new ExpenseDetailsAdapter(this, this.claimManager.expenseDetails));
            // Turning nested scrolling off stops the list from running its own nested scroll
            // inside the page.
            this.binding.recyclerView.setNestedScrollingEnabled(false);
        }
        return this.binding.getRoot();
    }
}
