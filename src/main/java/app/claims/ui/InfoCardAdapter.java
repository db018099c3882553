/*
 * Renders each claim in the cancel-claim list as an info card. The submitted date comes from the
 * fragment's cancel details model rather than from the claim, so every card shows the same date.
 * The other fields are filled by matching each data item's name, ignoring case, against three
 * labels, each of which sets a label view and a value view.
 */
package app.claims.ui;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import java.util.List;

public final class InfoCardAdapter extends GenericRecyclerAdapter {

    public final CancelClaimFragment fragment;

    public InfoCardAdapter(CancelClaimFragment fragment, List dataSet) {
        super(dataSet);
        this.fragment = fragment;
    }

    @Override public final int getLayoutResId() {
        return R.layout.list_item_info_card;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding dataBinding) {
        RecentClaimsItem claimsItem = (RecentClaimsItem) item;
        InfoCardBinding binding = (InfoCardBinding) dataBinding;

        // The first card is primary and cards at even positions are secondary, so card 0 is both.
        binding.setPrimary(position == 0);
        binding.setSecondary(position % 2 == 0);

        binding.dateText.setText(R.string.date_submitted);
        // The fragment's model is read directly; CancelClaimFragment creates this adapter only
        // after that model was found non-null.
        String submissionDate = fragment.cancelDetailsModel.getSubmissionDate();
        binding.amountText.setText(submissionDate);

        List<SimpleItemModel> cardItems = claimsItem.getDataObject();
        for (int i = 0; i < cardItems.size(); i++) {
            SimpleItemModel cardItem = cardItems.get(i);
            // Lower-casing lets "Amount" or "PROVIDER" match; items with other names are skipped,
            // and a later item with a matching name overwrites an earlier one.
            String label = cardItem.getName().toLowerCase();

            switch (label) {
                case "amount":
                    // The item's name is shown as written, not lower-cased, next to its value.
                    binding.labelText.setText(cardItem.getName());
                    binding.statusText.setText(cardItem.getValue());
                    break;
                case "provider":
                    binding.footerText.setText(cardItem.getName());
                    binding.noteText.setText(cardItem.getValue());
                    break;
                case "product or service":
                    binding.trailingText.setText(cardItem.getName());
                    binding.captionText.setText(cardItem.getValue());
                    break;
            }
        }
    }

    /**
     * A card tap does nothing beyond the cast.
     */
    @Override public final void onItemClick(Object item, int position) {
        RecentClaimsItem recentClaimsItem = (RecentClaimsItem) item;
    }
}
