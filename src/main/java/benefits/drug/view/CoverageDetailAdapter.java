/*
 * Binds coverage detail rows, each a typed label and value, into a title, detail and show-more
 * layout. onBindData lowercases the row type and picks one of three renderings. Api rows show
 * plain text or, for some IDs, a link that opens a related screen; list rows show values that may
 * be cut to a limit with a show-more toggle; text rows show plain text. Link listeners get the
 * BenefitDetailsAdapter built in the constructor, and link views are reset on every bind because
 * rows are recycled.
 */
package benefits.drug.view;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.ga.LoadGenderAffirmationAndFamilyPlanningRequest;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.ContactInfoBinding3;
import app.deductible.BenefitDetailsAdapter;
import app.deductible.CoverageRulesClickListener;
import app.deductible.FamilyPlanningClickListener;
import app.deductible.HealthBenefitFragment;
import app.deductible.HealthDeductibleClickListener;

import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CoverageDetailAdapter extends GenericRecyclerAdapter {
  public final HealthBenefitFragment parent;
  /** The health screen's adapter over the same rows; its link listeners open the linked screens. */
  public final BenefitDetailsAdapter detailsAdapter;
  public final List itemList;
  /**
   * Maps a row ID to how many list values are shown before the show-more toggle; IDs without an
   * entry show every value.
   */
  public final Map showMoreCounts;

  public CoverageDetailAdapter(HealthBenefitFragment parent, List items, List itemList, Map showMoreCounts) {
    super(items);
    this.parent = parent;
    this.itemList = itemList;
    this.showMoreCounts = showMoreCounts;
    // Built from the same arguments, so both adapters see the same rows and limits.
    this.detailsAdapter = new BenefitDetailsAdapter(parent, items, itemList, showMoreCounts);
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.binder_item_title_detail_and_show_more;
  }

  @Override
  public final void onBindData(Object item, int position, ViewDataBinding viewBinding) {
    TypedDataObject data = (TypedDataObject) item;
    ContactInfoBinding3 binding = (ContactInfoBinding3) viewBinding;
    // Only the row at the last index of itemList is enabled; itemList is measured here, not the
    // items passed to super, and an empty itemList enables no row.
    binding.setEnabled(position == this.itemList.size() - 1);
    ViewBindings.setTextAndVisibility(binding.secondaryText, data.getLabel());
    String type = data.getType().toLowerCase();
    // Types other than api, list and text leave the index at -1, so no branch below runs. The row
    // then shows its label, with title and footer left as previously bound.
    byte typeIndex = -1;
    switch(type.hashCode()) {
      case 3322014:
        if (type.equals("list")) {
          typeIndex = 1;
        }
        break;
      case 3556653:
        if (type.equals("text")) {
          typeIndex = 2;
        }
        break;
      case 96794:
        if (type.equals("api")) {
          typeIndex = 0;
        }
    }

    // The link views and any link added by an earlier bind are cleared, so a recycled row bound
    // to "HealthDeductible" more than once keeps a single link.
    binding.valueText.setVisibility(View.GONE);
    binding.labelText.setVisibility(View.GONE);
    View oldDeductibleLink = binding.container.findViewWithTag("HealthDeductibleLink");
    if (oldDeductibleLink != null) {
      binding.container.removeView(oldDeductibleLink);
    }
    switch(typeIndex) {
      case 0:
        binding.footerText.setVisibility(View.GONE);
        // The three linked IDs hide the label and title because their label becomes the link text
        // in valueText; every other api row shows its value as plain text in the label's colour.
        if (!data.getId().equalsIgnoreCase("ICBT_COVERAGE") && !data.getId().equalsIgnoreCase("GENDER_AFFIRMATION_COVERAGE") && !data.getId().equalsIgnoreCase("FERTILITY_COVERAGE")) {
          binding.titleText.setTextColor(binding.secondaryText.getTextColors());
          binding.titleText.setBackground(null);
          binding.titleText.setText((String)data.getValue());
          ViewBindings.updateVisibility(binding.titleText);
        } else {
          binding.secondaryText.setVisibility(View.GONE);
          binding.titleText.setVisibility(View.GONE);
        }

        if (data.getId().equalsIgnoreCase("HealthDeductible")) {
          TextView deductibleLink = DialogUtils.createTextView("View deductible", this.parent.getContext(), 10);
          deductibleLink.setTextAppearance(this.parent.getContext(), R.style.secondPageTitle);
          // 16 is scaled by display density into pixels; at density 2.0, for example, the top
          // padding is 32 px.
          deductibleLink.setPadding(0, (int)(this.parent.getContext().getResources().getDisplayMetrics().density * (float)16), 0, 0);
          deductibleLink.setOnClickListener(new HealthDeductibleClickListener(this.detailsAdapter));
          // The tag is what the cleanup above searches for to remove this view on the next bind.
          deductibleLink.setTag("HealthDeductibleLink");
          binding.container.addView(deductibleLink);
        } else if (data.getId().equalsIgnoreCase("ICBT_COVERAGE")) {
          binding.valueText.setVisibility(View.VISIBLE);
          binding.valueText.setText(data.getLabel());
          binding.valueText.setOnClickListener(new CoverageRulesClickListener(this.detailsAdapter));
          binding.valueText.setTextColor(this.parent.getResources().getColor(R.color.blue_accent_color));
          binding.valueText.setTypeface(binding.valueText.getTypeface(), 1);
          binding.valueText.setPaintFlags(8);
        } else if (data.getId().equalsIgnoreCase("GENDER_AFFIRMATION_COVERAGE") || data.getId().equalsIgnoreCase("FERTILITY_COVERAGE")) {
          binding.valueText.setVisibility(View.VISIBLE);
          binding.labelText.setVisibility(View.VISIBLE);
          binding.valueText.setText(data.getLabel());
          binding.valueText.setTextColor(this.parent.getResources().getColor(R.color.blue_accent_color));
          binding.valueText.setTypeface(binding.valueText.getTypeface(), 1);
          LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM requestType = LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM.GENDER_AFFIRMATION;
          // Gender affirmation is the default request type; only the fertility ID switches it to
          // family planning, and the listener carries the chosen type.
          if (data.getId().equalsIgnoreCase("FERTILITY_COVERAGE")) {
            requestType = LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM.FAMILY_PLANNING;
          }

          binding.valueText.setOnClickListener(new FamilyPlanningClickListener(this.detailsAdapter, requestType));
        }
        break;
      case 1:
        binding.footerText.setVisibility(View.GONE);
        binding.titleText.setTextColor(binding.secondaryText.getTextColors());
        binding.titleText.setBackground(null);
        String id = data.getId();
        // With a limit of 3 and five values, the first three are shown and the footer offers show
        // more; the toggle gets both the full list and the shown list. Products whose name
        // contains Psychology always show every value.
        if (this.showMoreCounts.containsKey(id)) {
          int limit = (Integer)this.showMoreCounts.get(data.getId());
          List values = (List)data.getValue();
          if (values.size() > limit && !this.parent.productName.contains("Psychology")) {
            // The sublist is copied into a new ArrayList, so the shown list isn't a view backed by
            // the full values list.
            ArrayList shownValues = new ArrayList<>(values.subList(0, limit));
            ViewBindings.setTextList(binding.titleText, shownValues);
            binding.footerText.setText(R.string.show_more);
            binding.footerText.setVisibility(View.VISIBLE);
            binding.footerText.setOnClickListener(new app.vision.ToggleListClickListener(binding, values, shownValues));
          } else {
            // Both untruncated branches leave showMoreText hidden.
            binding.footerText.setVisibility(View.GONE);
            ViewBindings.setTextList(binding.titleText, (List)data.getValue());
          }
        } else {
          binding.footerText.setVisibility(View.GONE);
          ViewBindings.setTextList(binding.titleText, (List)data.getValue());
        }
        break;
      case 2:
        binding.footerText.setVisibility(View.GONE);
        binding.titleText.setTextColor(binding.secondaryText.getTextColors());
        binding.titleText.setBackground(null);
        binding.titleText.setText((String)data.getValue());
        ViewBindings.updateVisibility(binding.titleText);
    }

  }

  /**
   * Left empty: interaction goes through the link and footer listeners set in onBindData.
   */
  @Override
  public final void onItemClick(Object item, int position) {
  }
}
