/*
 * Binds each DentalNextCheckupDetail into an info card from the list_item_info_card layout. Three
 * header labels come from fixed string resources, and the item's name, subtext and value fill the
 * matching value fields. The card's primary and secondary flags are derived from the row position.
 */
package dental.ui;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupDetail;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import java.util.List;

public final class NextCheckupDetailAdapter extends GenericRecyclerAdapter {

    public NextCheckupDetailAdapter(List list) {
        super(list);
    }

    @Override
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        DentalNextCheckupDetail dentalNextCheckupDetail = (DentalNextCheckupDetail) obj;
        InfoCardBinding cardBinding = (InfoCardBinding) viewDataBinding;

        // Only position 0 is primary, while every even position is secondary. So row 0 is both
        // primary and secondary, row 1 is neither, and row 2 is secondary only.
        boolean primary = i == 0;
        cardBinding.setPrimary(primary);
        cardBinding.setSecondary(i % 2 == 0);

        // These labels are the same on every card; only the three fields below change per item.
        cardBinding.dateText.setText(R.string.next_checkup_card_header_procedure_name);
        cardBinding.footerText.setText(R.string.next_checkup_card_header_code);
        cardBinding.trailingText.setText(R.string.next_checkup_card_header_next_eligible_date);

        cardBinding.amountText.setText(dentalNextCheckupDetail.getName());

        String subtext = dentalNextCheckupDetail.getSubtext();
        cardBinding.noteText.setText(subtext);

        String value = dentalNextCheckupDetail.getValue();
        cardBinding.captionText.setText(value);
    }

    @Override
    public final void onItemClick(Object obj, int index) {
        DentalNextCheckupDetail dentalNextCheckupDetail = (DentalNextCheckupDetail) obj;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_info_card;
    }
}
