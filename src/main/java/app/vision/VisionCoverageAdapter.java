/*
 * Binds vision coverage items into the coverage list layout, putting the coverage name, payable
 * percentage and plan maximum in three text views; item clicks do nothing.
 */
package app.vision;

import app.databinding.TripleTextBinding2;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionCoverageItem;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class VisionCoverageAdapter extends GenericRecyclerAdapter<VisionCoverageItem, TripleTextBinding2> {

  public VisionCoverageAdapter(List<VisionCoverageItem> data) {
    super(data);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.list_item_coverage;
  }

  @Override
  public void onBindData(VisionCoverageItem data, int position, TripleTextBinding2 binding) {

    binding.footerText.setText(data.getCoverageName());
    binding.subtitleText.setText(data.getPayablePercentage());
    // The plan maximum goes through setHtmlText, so it can carry markup, while the other two
    // fields are set as plain text.
    ViewBindings.setHtmlText(binding.titleText, data.getPlanMaximum());
  }

  @Override
  public void onItemClick(VisionCoverageItem data, int position) {
  }
}
