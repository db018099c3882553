/*
 * Binds dollar-maximum rows into the spending-info layout. Each DollarMaxItemModel shows its
 * section title. When it has a data object, the row also shows two texts built from the fragment's
 * string templates. One uses the object's name and the other uses the shared model's benefit
 * period title.
 */
package benefits.drug.view;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DollarMaxItemModel;
import ca.belletro.ab.benefits.model.drug.DrugDollarMaxModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.AbstractThreeTextBinding;

import java.util.List;

public final class DollarMaxAdapter extends GenericRecyclerAdapter {
    public final DollarMaxFragment fragment;
    public final DrugDollarMaxModel model;

    public DollarMaxAdapter(DollarMaxFragment fragment, List<?> data, DrugDollarMaxModel model) {
        super(data);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_spending_info;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding viewDataBinding) {
        DollarMaxItemModel data = (DollarMaxItemModel) item;
        AbstractThreeTextBinding binding = (AbstractThreeTextBinding) viewDataBinding;

        binding.subtitleView.setText(data.getDataSectionTitle());

        // With no data object, the detail and title views are left unchanged.
        if (data.getDataObject() != null) {
            Object[] args = {data.getDataObject().getName()};
            String htmlText = fragment.getString(R.string.dollar_max_spent_template, args);
            binding.detailView.setText(htmlText);

            // The period title comes from the model that every row shares, so each row with a data
            // object shows the same maximum-allowed line.
            htmlText = fragment.getString(R.string.dollar_max_maximum_allowed_template, model.getBenefitPeriodTitle());
            binding.titleView.setText(htmlText);
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        DollarMaxItemModel data = (DollarMaxItemModel) item;
    }
}
