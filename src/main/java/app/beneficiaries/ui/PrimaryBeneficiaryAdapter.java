/*
 * Binds primary beneficiaries into the info card layout, showing name, relationship and percentage
 * on every row; BeneficiariesFragment uses it for listTwo.
 */
package app.beneficiaries.ui;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.databinding.InfoCardBinding;
import app.util.StringUtils;

import java.util.List;

public final class PrimaryBeneficiaryAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, InfoCardBinding> {

  public PrimaryBeneficiaryAdapter(List<BeneficiaryItemModel> data) {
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
    view.setPrimary(primary);
    view.setSecondary(position % 2 == 0);

    // populate the data
    String name = data.getName();

    // Null names and any name reading n/a after trimming, in any case, become empty, so the label
    // text becomes empty_string.
    if (name == null || name.trim().equalsIgnoreCase("n/a")) {
      name = "";
    }

    int stringResId = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
    view.dateText.setText(stringResId);
    view.footerText.setText(R.string.beneficiaries_relationship);
    view.trailingText.setText(R.string.beneficiaries_percentage);
    view.amountText.setText(name);
    view.noteText.setText(data.getRelationshipTypeDisplayValue());
    // The name variable is reused for the percentage, so "40" shows as "40%".
    name = data.getPercentage().concat("%");
    view.captionText.setText(name);
  }

  @Override
  public void onItemClick(BeneficiaryItemModel data, int position) {
    // do nothing
  }

}
