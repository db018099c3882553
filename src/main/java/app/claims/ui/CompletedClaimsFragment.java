/*
 * Shows the user's completed claims as a list of cards, with sorting and section filters.
 * onCreateView takes whatever completedClaims the shared ClaimManager already holds. It builds a
 * RecentClaimsCompletedAdapter when there is at least one claim and shows an empty-state card
 * otherwise. onViewCreated then asks the manager to load completed claims through a callback bound
 * to this fragment. The sidebar calls onFiltersChanged and the date sort methods, which rebuild
 * the list from the model, keep only claims whose section title matches a filter label, and
 * re-sort.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.CancelClaimDetailsModel;
import ca.belletro.ab.claims.model.recentclaims.CompletedClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.SortingSidebarFilterCallback;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.SortingSidebarFragment;

import app.databinding.CardListBinding3;
import app.claims3.ClaimManager;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import claims.submit.fragments.ClickDispatcher2;
import app.claims.expense.ClickHandler;
import app.claims.drugexpense.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompletedClaimsFragment extends Fragment implements SortingSidebarFilterCallback {

    /**
     * Holds the filter entries chosen in the sorting sidebar.
     */
    public final ArrayList filters = new ArrayList();
    public CompletedClaimsModel claimsModel;
    /**
     * Reset to the default date sort on each resume; the two date sort methods overwrite it.
     */
    public SortingType sortingType = SortingSidebarFragment.SORTING_TYPE_BY_DATE_DEFAULT;
    public RecentClaimsCompletedAdapter adapter;
    public CardListBinding3 binding;
    public ArrayList claims;
    public ClaimManager claimsState;

    /**
     * Does nothing when the manager has no completed claims yet, leaving adapter and claims as
     * they were.
     */
    public final void loadClaims() {
        // try to load our model
        if ((claimsModel = claimsState.completedClaims) == null)
            return;
        // prepare claim list
        claims = new ArrayList(claimsModel.getCompletedClaims());
        // An empty list leaves adapter null, which makes refreshList show the empty-state card.
        if (!claims.isEmpty()) {
            adapter = new RecentClaimsCompletedAdapter(this, claims, binding.actionButton);
        }
        List details = new ArrayList();
        // show the button only when there are more than five claims
        ViewBindings.setVisible(binding.actionButton, claims.size() > 5);
        updateSubmitButton();
    }

    /**
     * Must run after loadClaims: a null adapter means there are no claims, so only the card is
     * shown.
     */
    public final void refreshList() {
        if (adapter != null) {
            binding.list.setNestedScrollingEnabled(false);
            binding.list.setAdapter(adapter);
            binding.list.setNestedScrollingEnabled(false);
            binding.card.setVisibility(View.GONE);
            binding.actionButton.setEnabled(true);
            ViewBindings.setVisible(binding.actionButton, claims.size() > 5);
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(
                        inflater, R.layout.fragment_completed_claims, container, false
                );
        // Assigned before loadClaims, which reads completedClaims from it.
        claimsState = ClaimManager.getInstance();
        // default states
        binding.card.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        binding.titleView.setOnClickListener(new ClickDispatcher2(this, 3));
        // attempt to load claims
        loadClaims();
        refreshList();
        // hookup listeners
        binding.closeButton.setOnClickListener(new ClickHandler(this, 11));

        // Records a recent_claims_viewed event with Apptentive each time the view is created.
        Apptentive.engage("recent_claims_viewed");
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Requests the "Completed" claims; the result is handled by a CallbackDispatcher of kind
        // 12 bound to this fragment.
        claimsState
                .loadCompletedClaims(
                        DialogUtils.wrapCallback(getActivity(), new CallbackDispatcher(this, 12)
                        ), "Completed");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // One-shot flag: when it is set, a toast reports the cancelled claim using
        // providerSearchKey, the patient's full name and the submission date. The flag is then
        // cleared so the toast does not repeat on the next resume.
        if (claimsState.isProviderSearching) {
            // cancelDetails must be set whenever the flag is.
            CancelClaimDetailsModel detailsModel = claimsState.cancelDetails;
            String name = detailsModel.getPatientFirstName() + " " + detailsModel.getPatientLastName();
            String status = detailsModel.getSubmissionDate();
            String message = StringUtils.
                    getStringById(
                            R.string.cancel_claim_message,
                            claimsState.providerSearchKey,
                            name,
                            status
                    );
            CommonUtils.showCustomToast(requireActivity(), message);
            claimsState.isProviderSearching = false;
        }
        sortingType = SortingSidebarFragment.SORTING_TYPE_BY_DATE_DEFAULT;
        // Resyncs the adapter from the model's current list; filters are not applied here.
        if (claimsModel != null && claimsModel.getCompletedClaims() != null && adapter != null) {
            claims = new ArrayList(claimsModel.getCompletedClaims());
            adapter.setItems(claims);
        }
    }

    @Override
    public final void onFiltersChanged(List<SimpleDataObject> sData) {
        // Clearing first makes the new selection replace the old one rather than extend it.
        filters.clear();
        filters.addAll(sData);
    }

    @Override
    public final void sortDelistedProviderByType(SortingType sortingType) {

    }

    @Override
    public final void sortAscendingName(SortingType sortingType) {

    }

    @Override
    public final void sortDescendingName(SortingType sortingType) {

    }

    @Override
    public final void sortAscendingDate(SortingType sortingType) {
        this.sortingType = SortingType.ASCENDING_DATE;
        // Without a model, the current list is filtered instead.
        if (claimsModel != null)
            claims = new ArrayList(claimsModel.getCompletedClaims());
        // Only matching sections survive; with no filters selected, every claim is dropped and the
        // list is empty.
        claims = filterClaims(claims);
        // Sorts by the claims' natural order, then reverses it.
        Collections.sort(claims);
        Collections.reverse(claims);
        adapter.setItems(claims);
        ViewBindings.setVisible(binding.actionButton, claims.size() > 5);
        updateSubmitButton();
    }

    @Override
    public final void sortDelistedProviderByDate(SortingType sortingType) {

    }

    @Override
    public final void sortDelistedProviderByCity(SortingType sortingType) {

    }

    @Override
    public final void sortDelistedProviderByName(SortingType sortingType) {

    }

    @Override
    public final void sortDescendingDate(SortingType sortingType) {
        this.sortingType = SortingType.DESCENDING_DATE;
        if (claimsModel != null)
            claims = new ArrayList(claimsModel.getCompletedClaims());
        claims = filterClaims(claims);
        // Uses the claims' natural order as is, without reversing.
        Collections.sort(claims);
        adapter.setItems(claims);
        ViewBindings.setVisible(binding.actionButton, claims.size() > 5);
        updateSubmitButton();
    }

    public final void updateSubmitButton() {
        // An empty list offers a first claim submission; otherwise the button offers another one.
        binding.closeButton.setText(claims.isEmpty() ? R.string.home_submit_claim : R.string.submit_another_claim);
    }

    /**
     * Returns a new list and leaves the input untouched.
     */
    public final ArrayList filterClaims(List claims) {

        ArrayList filteredClaims = new ArrayList(claims.size());
        for (RecentClaimsItem claim : (List<RecentClaimsItem>) claims) {
            String claimSection = claim.getDataSectionTitle();
            for (SimpleDataObject filter : (ArrayList<SimpleDataObject>) filters) {
                // A claim is added once per matching filter. With filters "Dental" and "Vision", a
                // "Dental" claim is kept once; two filters with the same label would add it twice.
                if (filter.getLabel().equals(claimSection)) {
                    filteredClaims.add(claim);
                }
            }
        }
        return filteredClaims;
    }
}
