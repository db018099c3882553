/*
 * Binds one cap-exclusion row per item: a DollarMaxItemModel fills four text views of the
 * list_item_drug_capexclusion_info layout. The section title goes in as is, and the three amount
 * texts each get a leading dollar sign.
 */
package benefits.drug.view;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DollarMaxItemModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.FourTextBinding;

import java.util.List;

public final class CapExclusionAdapter extends GenericRecyclerAdapter {
    public CapExclusionAdapter(List<?> data) {
        super(data);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_drug_capexclusion_info;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding viewDataBinding) {

        // The list must hold only DollarMaxItemModel items, and the layout must bind as
        // FourTextBinding; any other type throws ClassCastException here.
        DollarMaxItemModel data = (DollarMaxItemModel) item;
        FourTextBinding binding = (FourTextBinding) viewDataBinding;

        binding.detailText.setText(data.getDataSectionTitle());

        if (data.getDataObject() != null) {
            // The object's name is used as the amount. Example: a data object named 250 gives the
            // text $250.
            String dataText = "$" + data.getDataObject().getName();
            binding.bodyText.setText(dataText);
        } else {
            binding.bodyText.setText("");
        }

        if (data.getTotalAmountUsed() != null) {
            // Example: an amount used of 120 with dollar-max text Used gives $120 - Used.
            String boldText = "$" + data.getTotalAmountUsed()
                              + " - " + data.getDollarMaxText();
            binding.footerText.setText(boldText);
        } else {
            binding.footerText.setText("");
        }

        // When a value is null its text view is cleared, so a recycled row shows no earlier text.
        if (data.getCapExclusionAmountUsed() != null) {
            String greyedOutText = "$" + data.getCapExclusionAmountUsed() + " - " + data.getCapExclusionAmtText();
            binding.titleText.setText(greyedOutText);
        } else {
            binding.titleText.setText("");
        }

    }

    @Override
    public final void onItemClick(Object item, int position) {
        DollarMaxItemModel data = (DollarMaxItemModel) item;
    }
}
