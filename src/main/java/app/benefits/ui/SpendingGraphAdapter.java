/*
 * Recycler adapter that shows each Integer item as text in the spending account graph row layout.
 */
package app.benefits.ui;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.SingleTextBinding2;

import java.util.List;

public final class SpendingGraphAdapter extends GenericRecyclerAdapter {
    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_spending_account_graph_view;
    }


    @Override
    public final void onBindData(Object item, int position, ViewDataBinding binding) {
        Integer integer = (Integer) item;
        SingleTextBinding2 singleTextBinding2 = (SingleTextBinding2) binding;
        // Concatenation gives the decimal digits, and a null item shows as "null".
        singleTextBinding2.valueText.setText("" + integer);
    }

    @Override
    public final void onItemClick(Object item, int position) {
        Integer integer = (Integer) item;
    }

    public SpendingGraphAdapter(List list) {
        super(list);
    }
}
