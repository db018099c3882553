/*
 * Binds one beneficiary per row into the info card layout, and the review screen uses it for its
 * primary, contingent and trustee lists alike. Rows for a MINOR beneficiary show only the name,
 * while the others also show relationship and percentage.
 */
package app.beneficiaries.ui;

import android.view.View;
import android.widget.TextView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.databinding.InfoCardBinding;
import app.util.StringUtils;

import java.util.List;

public final class BeneficiaryItemAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, InfoCardBinding> {

  public BeneficiaryItemAdapter(List<BeneficiaryItemModel> data) {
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

    // A null name, or one reading n/a in any case after trimming such as " N/A ", becomes empty,
    // so the label falls back to empty_string.
    if (name == null || name.trim().equalsIgnoreCase("n/a")) {
      name = "";
    }

    int stringResId = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
    view.dateText.setText(stringResId);
    view.amountText.setText(name);
    String beneficiaryType = data.getBeneficiaryType();
    // getBeneficiaryType is called without a null check, so every item needs a type.
    boolean isMinor = beneficiaryType.equalsIgnoreCase("MINOR");
    TextView footerText = view.footerText;
    TextView trailingText = view.trailingText;
    TextView noteText = view.noteText;
    TextView captionText = view.captionText;
    // Hidden fields are made visible again in the other branch, so a recycled row that once
    // held a minor shows them.
    if (isMinor) {
      footerText.setVisibility(View.GONE);
      trailingText.setVisibility(View.GONE);
      noteText.setVisibility(View.GONE);
      captionText.setVisibility(View.GONE);
    } else {
      footerText.setVisibility(View.VISIBLE);
      trailingText.setVisibility(View.VISIBLE);
      noteText.setVisibility(View.VISIBLE);
      captionText.setVisibility(View.VISIBLE);
      footerText.setText(R.string.beneficiaries_relationship);
      trailingText.setText(R.string.beneficiaries_percentage);
      noteText.setText(data.getRelationshipTypeDisplayValue());
      // The name variable is reused for the percentage text, so a percentage of "50" shows as
      // "50%".
      name = data.getPercentage().concat("%");
      captionText.setText(name);
    }
  }

  @Override
  public void onItemClick(BeneficiaryItemModel data, int position) {
    // do nothing
  }

}
