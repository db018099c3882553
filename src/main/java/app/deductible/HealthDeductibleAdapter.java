/*
 * Binds each health deductible item into a three-text list row. The subtitle holds the person's
 * name and the detail holds the accumulated amount as a currency string. The title holds one
 * deductible text taken from the shared coverage manager, so every row shows the same title.
 */
package app.deductible;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.health.HealthDeductibleItem;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.benefits.state.HealthCoverageManager;

import app.databinding.AbstractThreeTextBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

public final class HealthDeductibleAdapter extends GenericRecyclerAdapter {

  public final SpendingInfoFragment fragment;

  public HealthDeductibleAdapter(SpendingInfoFragment fragment, List itemList) {
    super(itemList);
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Object item, final int itemPosition) {
    HealthDeductibleItem healthDeductibleItem = (HealthDeductibleItem) item;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.list_item_spending_info;
  }

  @Override
  public void onBindData(Object item, int itemPosition, ViewDataBinding binding) {
    HealthDeductibleItem healthDeductibleItem = (HealthDeductibleItem) item;
    AbstractThreeTextBinding cast = (AbstractThreeTextBinding) binding;
    // The item's deductible decimal becomes a string through String.valueOf, is formatted as
    // currency, and is then placed into the accumulated-usage template.
    String accumulatedText =
        fragment.getString(
            R.string.usage_accumulated_template,
            StringUtils.formatCurrencyString(
                String.valueOf(healthDeductibleItem.getDeductableDecimal())));

    // This text comes from the HealthCoverageManager singleton and not from the item, so it is
    // identical on every row.
    String description =
        StringUtils.firstNonNull(
            HealthCoverageManager.getInstance()
                .deductibleModel
                .getHealthDeductibleText());

    ViewBindings.setTextOrEmpty(cast.subtitleView, healthDeductibleItem.getFullName());
    cast.detailView.setText(accumulatedText);
    TextView titleView = cast.titleView;
    ViewBindings.setTextOrEmpty(titleView, description);
    // The title's visibility follows whether the description is non-blank, so a row with no
    // deductible text keeps only its name and amount.
    ViewBindings.setVisible(titleView, StringUtils.isNotBlank(description));
  }
}
