/*
 * Binds deductible rows into the shared spending-info layout. Each DeductibleItemModel puts its
 * name in the subtitle view. When it has a deductible-info sub-item, that sub-item's name goes in
 * the detail view and its value in the title view.
 */
package benefits.drug.view;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DeductibleItemModel;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.AbstractThreeTextBinding;

import java.util.List;

public final class DeductibleInfoAdapter extends GenericRecyclerAdapter {

    public DeductibleInfoAdapter(List<?> data) {
        super(data);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_spending_info;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding viewDataBinding) {

        DeductibleItemModel data = (DeductibleItemModel) item;
        AbstractThreeTextBinding binding = (AbstractThreeTextBinding) viewDataBinding;
        SimpleItemModel subItemModel;

        binding.subtitleView.setText(data.getName());

        subItemModel = data.getDeductibleInfo();
        // When the sub-item is null, the detail and title views are left with whatever text they
        // already held.
        if (subItemModel != null) {
            binding.detailView.setText(subItemModel.getName());
            binding.titleView.setText(subItemModel.getValue());
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        DeductibleItemModel data = (DeductibleItemModel) item;}
}
