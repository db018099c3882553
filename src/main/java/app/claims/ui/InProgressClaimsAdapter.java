/*
 * Binds in-progress claims into rows of a segmented adapter that is given the load-more button.
 * Each row shows a nested, non-scrolling list of the claim's details. Cancellable claims get a
 * visible action area whose title and subtitle receive click handlers pointing back to this
 * adapter.
 */
package app.claims.ui;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.ClaimStatementManager;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import claims.submit.fragments.ClickDispatcher;
import app.databinding.ListBinding;
import app.util.ViewBindings;

import java.util.List;

public final class InProgressClaimsAdapter extends SegmentedLoadRecyclerAdapter {

    public final InProgressClaimsFragment fragment;
    public final ClaimStatementManager claimStatementManager = ClaimStatementManager.getInstance();

    public InProgressClaimsAdapter(InProgressClaimsFragment fragment, List items, Button loadMoreButton) {
        super(items, loadMoreButton, true, 5);
        this.fragment = fragment;
    }

    @Override public final int getLayoutResId() {
        return R.layout.recent_claims_inprogress_list_items;
    }

    @Override public final void onBindData(Object item, int position, ViewDataBinding dataBinding) {
        RecentClaimsItem recentClaim = (RecentClaimsItem) item;
        ListBinding binding = (ListBinding) dataBinding;

        // Only the first row starts expanded, and rows at even positions (0, 2, 4 and so on) show
        // the alert.
        binding.setExpanded(position == 0);
        binding.setAlertVisible(position % 2 == 0);
        boolean cancellable = recentClaim.isCancellable();

        List<TypedDataObject<Object>> detailsList = recentClaim.getDetails();
        // A claim without details has the adapter of the recycled row view cleared.
        if (detailsList != null && !detailsList.isEmpty()) {
            // A new details adapter is built on every bind, so a recycled row never shows the
            // previous claim's details.
            ClaimNumberDetailsAdapter adapter =
                    new ClaimNumberDetailsAdapter(this, detailsList, detailsList);
            RecyclerView listView = binding.listView;
            // Nested scrolling is off so the inner list moves with the outer list instead of
            // scrolling on its own.
            listView.setNestedScrollingEnabled(false);
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), RecyclerView.VERTICAL, false));
            listView.setAdapter(adapter);
        } else {
            binding.listView.setAdapter(null);
        }

        // A claim that cannot be cancelled hides the action area and is given no listeners.
        ViewBindings.setVisible(binding.rootLayout, cancellable);
        if (cancellable) {
            // Only the title listener carries the claim itself; the subtitle listener gets just
            // this adapter with kind 3.
            binding.titleView.setOnClickListener(new ItemClickHandler(1, this, recentClaim));
            binding.subtitleView.setOnClickListener(new ClickDispatcher(this, 3));
        }
    }

    /**
     * A row click does nothing beyond the cast; actions come only from the title and subtitle
     * listeners.
     */
    @Override public final void onItemClick(Object item, int position) {
        RecentClaimsItem recentClaimsItem = (RecentClaimsItem) item;

    }
}
