/*
 * Shows the member's in-process claims with date sorting and section filters. Once the view
 * exists, it clears the in-process claims cached on the shared ClaimManager and builds an
 * InProcess request whose callback passes the result to ClaimModelConsumer kind 3 on that manager,
 * with outcomes routed through CallbackDispatcher kind 13. The sidebar fills sectionFilters
 * through onFiltersChanged, and each date sort then copies the claims from inProcessClaimsModel,
 * keeps only those whose section title matches a filter, sorts them and pushes them to
 * claimsAdapter. Sorting needs claimsAdapter to be non-null, and resume refreshes only when both
 * the model and the adapter exist.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.InProcessRecentClaimRequest;
import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.SortingSidebarFilterCallback;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.SortingSidebarFragment;

import app.databinding.CardListBinding5;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.ViewBindings;
import app.claims.drugexpense.CallbackDispatcher;
import app.claims.expense.ClickHandler;
import claims.submit.fragments.ClickDispatcher2;
import app.claims3.ClaimManager;
import app.claims3.ClaimModelConsumer;

import java.util.ArrayList;
import ca.belletro.ab.common.comparators.ComparatorDescDateAscName;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class InProgressClaimsFragment extends Fragment implements SortingSidebarFilterCallback {

    public static final int DEFAULT_INDEX = 0;
    public InProgressClaimsAdapter claimsAdapter;
    public InProcessClaimsModel inProcessClaimsModel;
    public CardListBinding5 binding;
    /**
     * Working list shown by the adapter; replaced by each refresh and each sort.
     */
    public ArrayList claims;
    public ArrayList unusedClaims;
    /**
     * Labels chosen in the sidebar; a sort keeps a claim only if its section title equals one of
     * these labels.
     */
    public final ArrayList sectionFilters = new ArrayList();
    /**
     * Put back to the default date order on every resume.
     */
    public SortingType sortingType = SortingSidebarFragment.SORTING_TYPE_BY_DATE_DEFAULT;
    public ClaimManager claimsManager;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_progress_claims, container, false);
        claimsManager = ClaimManager.getInstance();

        // The card, primary button and title start hidden; a sort shows the primary button only
        // when more than 5 claims remain.
        binding.cardView.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.titleText.setOnClickListener(new ClickDispatcher2(this, 4));
        binding.secondaryButton.setOnClickListener(new ClickHandler(this, 12));
        return binding.getRoot();
    }

    /**
     * The outcome handler binds the activity to CallbackDispatcher kind 13, and the manager's
     * cached in-process claims are cleared before the request is built so no earlier result is
     * held while it runs.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {        ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(getActivity(), new CallbackDispatcher(this, 13));
        claimsManager.inProcessClaims = null;
        new InProcessRecentClaimRequest(BaseManager.createManagerCallback(handler, new ClaimModelConsumer(claimsManager, 3)), "InProcess");
    }

    @Override public void onResume() {
        super.onResume();
        // Resume discards any earlier sort and filter: the adapter gets the full copied claim list
        // in the model's order.
        sortingType = SortingSidebarFragment.SORTING_TYPE_BY_DATE_DEFAULT;
        if(inProcessClaimsModel != null && inProcessClaimsModel.getInProcessClaims() != null) {
            if(claimsAdapter != null) {
                refreshClaims();
                claimsAdapter.setItems(claims);
            }
        }
    }

    /**
     * Replaces the whole filter list rather than merging; the shown list changes only at the next
     * sort.
     */
    @Override public void onFiltersChanged(List<SimpleDataObject> filters) {
        sectionFilters.clear();
        sectionFilters.addAll(filters);
    }

    /**
     * Ascending order sorts with the same comparator as sortDescendingDate and then reverses the
     * list, so ties are reversed as well.
     */
    @Override public void sortAscendingDate(SortingType sortingType) {
        this.sortingType = SortingType.ASCENDING_DATE;
        // Rebuilt from the model first, so an earlier filter does not narrow this one; with no
        // model the previous claims list is reused.
        refreshClaims();
        ArrayList<RecentClaimsItem> outputList = filterByLabel(claims);
        Collections.sort(outputList, new ComparatorDescDateAscName());
        Collections.reverse(outputList);
        claims = outputList;

        claimsAdapter.setItems(outputList);
        // The primary button appears only above 5 claims, e.g. 6 shows it and 5 hides it.
        ViewBindings.setVisible(binding.primaryButton, outputList.size() > 5);
    }

    @Override public void sortDescendingDate(SortingType sortingType) {
        this.sortingType = SortingType.DESCENDING_DATE;
        refreshClaims();
        ArrayList<RecentClaimsItem> outputList = filterByLabel(claims);
        Collections.sort(outputList, new ComparatorDescDateAscName());
        // The filtered, sorted list becomes the working list, so the button check below uses the
        // same count as the ascending sort.
        claims = outputList;

        claimsAdapter.setItems(outputList);
        ViewBindings.setVisible(binding.primaryButton, claims.size() > 5);
    }

    /**
     * Name and delisted-provider sorts leave this screen unchanged.
     */
    @Override public void sortAscendingName(SortingType sortingType) {}

    @Override public void sortDescendingName(SortingType sortingType) {}

    @Override public void sortDelistedProviderByName(SortingType sortingType) {}

    @Override public void sortDelistedProviderByCity(SortingType sortingType) {}

    @Override public void sortDelistedProviderByType(SortingType sortingType) {}

    @Override public void sortDelistedProviderByDate(SortingType sortingType) {}

    /**
     * Copies the model's list so sorting and reversing never reorder it; with no model or no
     * claims the current list is kept.
     */
    public final void refreshClaims() {
        if(inProcessClaimsModel != null && inProcessClaimsModel.getInProcessClaims() != null) {
            claims = new ArrayList(inProcessClaimsModel.getInProcessClaims());
        }
    }

    /**
     * Keeps input order and adds an item for each filter whose label equals the item's section
     * title; with no filters the result is empty, and a null section title matches nothing.
     */
    public final ArrayList filterByLabel(List input) {
        ArrayList output = new ArrayList(input.size());
        Iterator iterator = input.iterator();

        while (iterator.hasNext()) {
            RecentClaimsItem item = (RecentClaimsItem) iterator.next();
            String label = item.getDataSectionTitle();
            Iterator filterIterator = sectionFilters.iterator();
            while (filterIterator.hasNext()) {
                SimpleDataObject sectionFilter = (SimpleDataObject) filterIterator.next();
                if (sectionFilter.getLabel().equals(label)) {
                    output.add(item);
                }
            }
        }
        return output;
    }
}
