/*
 * Lists strings in single-text health-category rows, giving the last row the expanded state and
 * the second-to-last the visible state; taps do nothing.
 */
package claims.ui.submit;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.FieldBinding;

import java.util.List;

public final class HealthCategoryAdapter extends GenericRecyclerAdapter<String, FieldBinding> {

    public HealthCategoryAdapter(List<String> data) {
        super(data);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.binder_item_single_text_health_category;
    }

    @Override
    public final void onBindData(String item, final int index, FieldBinding rowBinder) {
        // With four items, index 3 is expanded and index 2 is visible. With one item, index 0 is
        // expanded and no row is visible.
        rowBinder.setExpanded(index == items.size() -1);
        rowBinder.setVisible(index == items.size() -2);
        rowBinder.setTitle(item);
    }

    @Override
    public final void onItemClick(String item, int index) {
    }
}
