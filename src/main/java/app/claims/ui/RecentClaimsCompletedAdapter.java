/*
 * Adapter for completed-claim cards, loaded in segments by a base class that is given the
 * fragment's action button. Each card shows its section title and a nested list of detail rows
 * through StatementDetailsAdapter. It can also show a modify action and a last-modified footer
 * whose icon opens statement-number info. Statement requests from detail rows go through appState.
 */
package app.claims.ui;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.SectionListBinding;
import app.claims3.StatementPdfManager;
import app.ui.actions.ClickDispatchListener;
import app.util.ViewBindings;

import java.util.List;

public final class RecentClaimsCompletedAdapter extends SegmentedLoadRecyclerAdapter {

    public final CompletedClaimsFragment owner;
    /**
     * Shared singleton; StatementDetailsAdapter reaches it through owner to request statements.
     */
    public final StatementPdfManager appState = StatementPdfManager.getInstance();

    public RecentClaimsCompletedAdapter(CompletedClaimsFragment owner, List all, Button button) {
        // The 5 passed here matches the fragment, which shows the same button only when there are
        // more than five claims.
        super(all, button, true, 5);
        this.owner = owner;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.recent_claims_completed_list_items;
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding binding) {
        final SectionListBinding itemBinding = (SectionListBinding) binding;
        final RecentClaimsItem item = (RecentClaimsItem) data;
        // Only the first card gets showEmpty. showError is true on even positions, so cards 0, 2
        // and 4 get it and cards 1 and 3 do not.
        itemBinding.setShowEmpty(position == 0);
        itemBinding.setShowError(position % 2 == 0);
        itemBinding.subtitleText.setText(R.string.benefit_type_label);
        String title = item.getDataSectionTitle();
        itemBinding.titleText.setText(title);
        List<TypedDataObject<Object>> details = item.getDetails();
        // Cards without details have their nested adapter cleared.
        if (details != null && !details.isEmpty()) {
            // The same list is passed twice so the last-row flag falls on the last detail.
            StatementDetailsAdapter adapter = new StatementDetailsAdapter(this, details, details);
            RecyclerView itemList = itemBinding.itemList;
            // Turned off so the nested list scrolls along with the outer list.
            itemList.setNestedScrollingEnabled(false);
            itemList.setLayoutManager(new LinearLayoutManager(itemList.getContext(), LinearLayoutManager.VERTICAL, false));
            itemList.setAdapter(adapter);
        } else {
            itemBinding.itemList.setAdapter(null);
        }

        // The modify action shows only for modifiable claims; its listener gets kind 3 and the
        // item.
        boolean hasAction = item.isModifiable();
        ViewBindings.setVisible(itemBinding.contentLayout, hasAction);
        if (hasAction) {
            itemBinding.emptyText.setOnClickListener(new ClickDispatchListener(3, this, item));
        }

        boolean hasIcon = item.hasLastModifiedDate();
        ViewBindings.setVisible(itemBinding.footerLayout, hasIcon);
        if (hasIcon) {
            itemBinding.iconImage.setOnClickListener(new StatementNumberInfoClickListener(this));
            itemBinding.actionText.setText(item.getLastModifiedDate());
        }
    }

    @Override
    public final void onItemClick(Object data, int position) {
        final RecentClaimsItem item = (RecentClaimsItem) data;

    }
}
