/*
 * Binds trustee beneficiaries into the info card layout, showing only the name and hiding the
 * relationship and percentage fields.
 */
package app.beneficiaries.ui;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.databinding.InfoCardBinding;
import app.util.StringUtils;

import java.util.List;

public final class TrusteeBeneficiaryAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, InfoCardBinding> {

  public TrusteeBeneficiaryAdapter(List<BeneficiaryItemModel> data) {
    super(data);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.list_item_info_card;
  }

  @Override
  public void onBindData(BeneficiaryItemModel data, int position, InfoCardBinding view) {
    // determine card prominence
    boolean primary = position == 0;
    // Row 0 is both primary and secondary; every other even row is secondary only.
    view.setPrimary(primary);
    view.setSecondary(position % 2 == 0);

    // populate the data
    String name = data.getName();
    // A blank or null name gives empty_string as the label, while the name itself is set
    // unchanged.
    int stringResId = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
    view.dateText.setText(stringResId);
    // The four relationship and percentage views are hidden on every bind, and this adapter never
    // shows them again.
    view.footerText.setVisibility(View.GONE);
    view.trailingText.setVisibility(View.GONE);
    view.amountText.setText(name);
    view.noteText.setVisibility(View.GONE);
    view.captionText.setVisibility(View.GONE);
  }

  @Override
  public void onItemClick(BeneficiaryItemModel data, int position) {
    // do nothing
  }

}
