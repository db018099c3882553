/*
 * Binds deductible entries into three text views: the name as subtitle, the value as detail, and
 * as title the line that StringUtils.firstNonNull picks from the main and sub text.
 */
package app.vision;

import app.databinding.AbstractThreeTextBinding;
import app.util.StringUtils;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class VisionDeductibleAdapter extends GenericRecyclerAdapter<SimpleItemModel, AbstractThreeTextBinding> {

  public VisionDeductibleAdapter(List<SimpleItemModel> data) {
    super(data);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.list_item_spending_info;
  }

  @Override
  public void onBindData(SimpleItemModel data, int position, AbstractThreeTextBinding binding) {
    String body = data.getValue();
    String line = StringUtils.firstNonNull(data.getMainText(), data.getSubText());
    ViewBindings.setTextOrEmpty(binding.subtitleView, data.getName());
    binding.detailView.setText(body);
    ViewBindings.setTextOrEmpty(binding.titleView, line);
    // The title view is hidden when that line is blank by StringUtils.isNotBlank, so such an entry
    // shows only its subtitle and detail.
    ViewBindings.setVisible(binding.titleView, StringUtils.isNotBlank(line));
  }

  @Override
  public void onItemClick(SimpleItemModel data, int position) {
  }
}
