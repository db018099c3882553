/*
 * Binds contingent beneficiaries into the info card layout with name, relationship and percentage
 * on every row, without the n/a filtering the primary adapter applies.
 */
package app.beneficiaries.ui;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.databinding.InfoCardBinding;
import app.util.StringUtils;

import java.util.List;

public final class ContingentBeneficiaryAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, InfoCardBinding> {

  public ContingentBeneficiaryAdapter(List<BeneficiaryItemModel> data) {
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
    // A blank or null name switches the label to empty_string, but the raw name still goes into
    // amountText.
    int stringResId = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
    view.dateText.setText(stringResId);
    view.footerText.setText(R.string.beneficiaries_relationship);
    view.trailingText.setText(R.string.beneficiaries_percentage);
    view.amountText.setText(name);
    view.noteText.setText(data.getRelationshipTypeDisplayValue());
    // getPercentage must return a non-null value; "25" shows as "25%".
    name = data.getPercentage().concat("%");
    view.captionText.setText(name);
  }

  @Override
  public void onItemClick(BeneficiaryItemModel data, int position) {
    // do nothing
  }

}
