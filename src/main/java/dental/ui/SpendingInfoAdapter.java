/*
 * Binds each SimpleItemModel into a three-text row of the list_item_spending_info layout. The name
 * and value go into two fields, and the third field, the title, shows text chosen from the main
 * text and subtext and is shown or hidden based on that text.
 */
package dental.ui;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.AbstractThreeTextBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

public final class SpendingInfoAdapter extends GenericRecyclerAdapter {

    public SpendingInfoAdapter(List list) {
        super(list);
    }

    @Override
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        SimpleItemModel simpleItemModel = (SimpleItemModel) obj;
        AbstractThreeTextBinding abstractThreeTextBinding = (AbstractThreeTextBinding) viewDataBinding;
        String value = simpleItemModel.getValue();
        // The title text is whatever StringUtils.firstNonNull returns for the main text and
        // subtext, in that order.
        String firstNonNull = StringUtils.firstNonNull(simpleItemModel.getMainText(), simpleItemModel.getSubText());
        ViewBindings.setTextOrEmpty(abstractThreeTextBinding.subtitleView, simpleItemModel.getName());
        // The value is set directly, with no visibility handling.
        abstractThreeTextBinding.detailView.setText(value);
        TextView textView = abstractThreeTextBinding.titleView;
        ViewBindings.setTextOrEmpty(textView, firstNonNull);
        // Visibility follows StringUtils.isNotBlank on that chosen text, so the title view's
        // visibility is set again on every bind.
        ViewBindings.setVisible(textView, StringUtils.isNotBlank(firstNonNull));
    }

    @Override
    public final void onItemClick(Object obj, int i) {
        SimpleItemModel simpleItemModel = (SimpleItemModel) obj;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_spending_info;
    }
}
