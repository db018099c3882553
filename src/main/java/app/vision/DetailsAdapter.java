/*
 * Binds the benefit detail rows of VisionLookupFragment into one item layout and picks a
 * presentation from each row's type string. "api" rows show a plain value or a coverage link,
 * "list" rows show a text list that may be cut short behind a show more toggle, and "text" rows
 * show one string. Link rows get click listeners from this package that hold this adapter or the
 * row's binding. Each bind first hides the value and label views and removes any earlier
 * deductible link, so those never carry over to another row.
 */
package app.vision;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.databinding.ContactInfoBinding3;
import app.util.DialogUtils;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.ga.LoadGenderAffirmationAndFamilyPlanningRequest;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DetailsAdapter extends GenericRecyclerAdapter<TypedDataObject, ContactInfoBinding3> {

  public final VisionLookupFragment fragment;
  /**
   * Used only to find the last position; VisionLookupFragment passes the same list as the adapter
   * data.
   */
  public final List items;
  /**
   * Maps a row id to how many list entries show before "show more"; rows whose id is absent show
   * in full.
   */
  public final Map<String, Integer> counts;

  public DetailsAdapter(VisionLookupFragment fragment, List data,
                   List items, Map<String, Integer> counts) {
    super(data);
    this.fragment = fragment;
    this.items = items;
    this.counts = counts;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.binder_item_title_detail_and_show_more;
  }

  @Override
  public void onBindData(TypedDataObject data, int position, ContactInfoBinding3 binding) {
    // Only the last row is enabled; with 4 items, position 3 gives true and positions 0 to 2 give
    // false.
    binding.setEnabled(position == this.items.size() - 1);
    ViewBindings.setTextAndVisibility(binding.secondaryText, data.getLabel());
    String type = data.getType().toLowerCase();
    byte typeIndex = -1;
    // The type is lower-cased first, so matching ignores case. The hash cases narrow the
    // candidates and the equals checks confirm them; a type other than api, list or text keeps
    // typeIndex at -1, so the second switch matches no case.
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

    binding.valueText.setVisibility(View.GONE);
    binding.labelText.setVisibility(View.GONE);
    // A binding reused from a HealthDeductible row still holds the link added there; removing it
    // by tag keeps repeated binds from stacking extra links.
    View oldDeductible = binding.container.findViewWithTag("deductible");
    if (oldDeductible != null) {
      binding.container.removeView(oldDeductible);
    }
    switch(typeIndex) {
      case 0:
        binding.footerText.setVisibility(View.GONE);
        // The three coverage rows show only a link in valueText, so their title and secondary text
        // are hidden. Any other api row shows its value as plain title text in the secondary
        // text's colour.
        if (!data.getId().equalsIgnoreCase("ICBT_COVERAGE") && !data.getId().equalsIgnoreCase("GENDER_AFFIRMATION_COVERAGE") && !data.getId().equalsIgnoreCase("FERTILITY_COVERAGE")) {
          binding.titleText.setTextColor(binding.secondaryText.getTextColors());
          binding.titleText.setBackground(null);
          binding.titleText.setText((String) data.getValue());
          ViewBindings.updateVisibility(binding.titleText);
        } else {
          binding.secondaryText.setVisibility(View.GONE);
          binding.titleText.setVisibility(View.GONE);
        }

        if (data.getId().equalsIgnoreCase("HealthDeductible")) {
          TextView deductibleView = DialogUtils.createTextView("View deductible", this.fragment.getContext(), 10);
          deductibleView.setTextAppearance(this.fragment.getContext(), R.style.secondPageTitle);
          float density = this.fragment.getContext().getResources().getDisplayMetrics().density;
          // Converts 16 dp of top padding to pixels; at density 2.0 this gives 32 px, and the int
          // cast drops any fraction.
          deductibleView.setPadding(0, (int)(16.0F * density), 0, 0);
          deductibleView.setOnClickListener(new DeductibleClickListener(this));
          deductibleView.setTag("deductible");
          binding.container.addView(deductibleView);
        } else if (data.getId().equalsIgnoreCase("ICBT_COVERAGE")) {
          binding.valueText.setVisibility(View.VISIBLE);
          binding.valueText.setText(data.getLabel());
          binding.valueText.setOnClickListener(new CoverageClickListener(this));
          binding.valueText.setTextColor(this.fragment.getResources().getColor(R.color.blue_accent_color));
          binding.valueText.setTypeface(binding.valueText.getTypeface(), Typeface.BOLD);
          // Underline the link text
          binding.valueText.setPaintFlags(8);
        } else if (data.getId().equalsIgnoreCase("GENDER_AFFIRMATION_COVERAGE") || data.getId().equalsIgnoreCase("FERTILITY_COVERAGE")) {
          binding.valueText.setVisibility(View.VISIBLE);
          binding.labelText.setVisibility(View.VISIBLE);
          binding.valueText.setText(data.getLabel());
          binding.valueText.setTextColor(this.fragment.getResources().getColor(R.color.blue_accent_color));
          binding.valueText.setTypeface(binding.valueText.getTypeface(), Typeface.BOLD);
          // Both coverage ids share this branch, and only the fertility id switches the request to
          // family planning; unlike the ICBT link, this branch also shows labelText.
          LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM requestType = LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM.GENDER_AFFIRMATION;
          if (data.getId().equalsIgnoreCase("FERTILITY_COVERAGE")) {
            requestType = LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM.FAMILY_PLANNING;
          }
          binding.valueText.setOnClickListener(new CoverageRequestClickListener(this, requestType));
        }
        break;
      case 1:
        binding.footerText.setVisibility(View.GONE);
        binding.titleText.setTextColor(binding.secondaryText.getTextColors());
        binding.titleText.setBackground(null);
        String id = data.getId();
        if (this.counts.containsKey(id)) {
          int count = this.counts.get(data.getId());
          List values = (List)data.getValue();
          // Truncation needs more values than the limit and a product name without "Psychology".
          // For example, a limit of 3 with 5 values shows the first 3 plus a show more footer; 3
          // or fewer values show in full.
          if (values.size() > count && !this.fragment.productName.contains("Psychology")) {
            // subList returns a view, so it is copied into a new list that the toggle listener can
            // hold on its own.
            ArrayList<String> shortList = new ArrayList<>(values.subList(0, count));
            ViewBindings.setTextList(binding.titleText, shortList);
            binding.footerText.setText(R.string.show_more);
            binding.footerText.setVisibility(View.VISIBLE);
            // The listener gets both the full list and the short list and switches between them on
            // each footer click.
            binding.footerText.setOnClickListener(new ToggleListClickListener(binding, values, shortList));
          } else {
            binding.footerText.setVisibility(View.GONE);
            values = (List)data.getValue();
            ViewBindings.setTextList(binding.titleText, values);
          }
        } else {
          binding.footerText.setVisibility(View.GONE);
          List values = (List)data.getValue();
          ViewBindings.setTextList(binding.titleText, values);
        }
        break;
      case 2:
        binding.footerText.setVisibility(View.GONE);
        binding.titleText.setTextColor(binding.secondaryText.getTextColors());
        binding.titleText.setBackground(null);
        String text = (String)data.getValue();
        binding.titleText.setText(text);
        ViewBindings.updateVisibility(binding.titleText);
    }

  }

  @Override
  public void onItemClick(TypedDataObject data, int position) {
  }
}
