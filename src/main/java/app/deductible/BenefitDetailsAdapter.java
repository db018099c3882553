/*
 * Renders each TypedDataObject of a health benefit's details as one row of the shared title,
 * detail and show-more layout, and picks the row's look from the object's type. A "text" row shows
 * a plain value. A "list" row shows entries that can be shortened behind a show-more footer. An
 * "api" row may add a link to a follow-up screen. The owning HealthBenefitFragment supplies the
 * product name that turns off shortening, and the context and activity the click listeners need.
 * Each link gets its own listener holding this adapter, so the listener can reach that fragment
 * when tapped.
 */
package app.deductible;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.ga.LoadGenderAffirmationAndFamilyPlanningRequest;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.ContactInfoBinding3;
import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BenefitDetailsAdapter extends GenericRecyclerAdapter {

    /**
     * Maps a detail id to how many list entries show before the show-more footer. A list whose id
     * is absent from the map is always shown in full.
     */
    public final Map itemCountsToShow;
    public final HealthBenefitFragment fragment;
    /**
     * Read only to find the last position. HealthBenefitFragment passes the same list here as the
     * adapter data.
     */
    public final List items;

    public BenefitDetailsAdapter(HealthBenefitFragment healthBenefitFragment, List data, List items, Map itemCountsToShow) {
        super(data);
        this.fragment = healthBenefitFragment;
        this.items = items;
        this.itemCountsToShow = itemCountsToShow;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.binder_item_title_detail_and_show_more;
    }

    @Override
    public void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        TypedDataObject typedDataObject = (TypedDataObject) obj;
        ContactInfoBinding3 itemBinding = (ContactInfoBinding3) viewDataBinding;

        final int index = i;
        // Only the last row is enabled. For example, with 4 items only position 3 gets
        // setEnabled(true).
        itemBinding.setEnabled(index == this.items.size() - 1);
        ViewBindings.setTextAndVisibility(itemBinding.secondaryText, typedDataObject.getLabel());
        String type = typedDataObject.getType();
        // Rows are reused, so valueText is hidden first. Only the ICBT branch and the gender
        // affirmation/fertility branch show it again.
        itemBinding.valueText.setVisibility(View.GONE);
        // Any link added by an earlier bind of a reused row is removed before the row is bound.
        View oldLink = itemBinding.container.findViewWithTag("HealthDeductible");
        if (oldLink != null) {
            itemBinding.container.removeView(oldLink);
        }

        String value;

        // The type is matched case-insensitively. A type other than text, list or api gets only
        // its label bound above.
        switch (type.toLowerCase()) {
            case "text":
                itemBinding.footerText.setVisibility(View.GONE);
                // The title takes the label's colors and has its background removed, so a reused
                // row does not keep the styling of an earlier bind.
                itemBinding.titleText.setTextColor(itemBinding.secondaryText.getTextColors());
                itemBinding.titleText.setBackground(null);
                value = (String) typedDataObject.getValue();
                itemBinding.titleText.setText(value);
                ViewBindings.updateVisibility(itemBinding.titleText);
                break;
            case "list":
                itemBinding.footerText.setVisibility(View.GONE);
                itemBinding.titleText.setTextColor(itemBinding.secondaryText.getTextColors());
                itemBinding.titleText.setBackground(null);

                if (itemCountsToShow.containsKey(typedDataObject.getId())) {

                    // Worked example: with a limit of 3, a 5-entry list shows its first 3 entries
                    // plus a show-more footer, while a 3-entry list shows in full with no footer.
                    int itemsToShow = (int) itemCountsToShow.get(typedDataObject.getId());

                    final List listValue = (List) typedDataObject.getValue();

                    // Any product whose name contains "Psychology" shows the whole list whatever
                    // the limit.
                    if (listValue.size() <= itemsToShow || fragment.productName.contains("Psychology")) {
                        itemBinding.footerText.setVisibility(View.GONE);
                        ViewBindings.setTextList(itemBinding.titleText, (List) typedDataObject.getValue());
                    } else {
                        // The first itemsToShow entries are copied into a new ArrayList, so the
                        // short list is not a subList view backed by the full list.
                        final ArrayList<String> shortList = new ArrayList<>(listValue.subList(0, itemsToShow));
                        ViewBindings.setTextList(itemBinding.titleText, shortList);
                        itemBinding.footerText.setText(R.string.show_more);
                        itemBinding.footerText.setVisibility(View.VISIBLE);
                        // The listener keeps both lists and swaps between them on this row's
                        // binding each time the footer is tapped.
                        itemBinding.footerText.setOnClickListener(new ShowMoreClickListener(itemBinding, listValue, shortList));
                    }
                } else {
                    itemBinding.footerText.setVisibility(View.GONE);
                    ViewBindings.setTextList(itemBinding.titleText, (List) typedDataObject.getValue());
                }
                break;
            case "api":
                itemBinding.footerText.setVisibility(View.GONE);
                // For these three coverage ids the label and title are hidden, so the row shows
                // only the valueText link set up below.
                if ((typedDataObject.getId()).equalsIgnoreCase("ICBT_COVERAGE") ||
                        (typedDataObject.getId()).equalsIgnoreCase("GENDER_AFFIRMATION_COVERAGE") ||
                        (typedDataObject.getId()).equalsIgnoreCase("FERTILITY_COVERAGE")) {
                    itemBinding.secondaryText.setVisibility(View.GONE);
                    itemBinding.titleText.setVisibility(View.GONE);
                } else {
                    itemBinding.titleText.setTextColor(itemBinding.secondaryText.getTextColors());
                    itemBinding.titleText.setBackground(null);
                    value = (String) typedDataObject.getValue();
                    itemBinding.titleText.setText(value);
                    ViewBindings.updateVisibility(itemBinding.titleText);
                }

                // Only HealthDeductible adds a separate TextView to the container. Its tag lets
                // the removal at the top of onBindData find it when the row is bound again.
                if ((typedDataObject.getId()).equalsIgnoreCase("HealthDeductible")) {
                    TextView textViewMain = DialogUtils.createTextView("View deductible", fragment.getContext(), 10);
                    textViewMain.setTextAppearance(fragment.getContext(), R.style.secondPageTitle);
                    // 16dp top padding
                    textViewMain.setPadding(0, (int) (16 * fragment.getContext().getResources().getDisplayMetrics().density), 0, 0);

                    ContactInfoBinding3 finalDviewBinding = itemBinding;
                    textViewMain.setOnClickListener(new HealthDeductibleClickListener(BenefitDetailsAdapter.this));
                    textViewMain.setTag("HealthDeductible");
                    finalDviewBinding.container.addView(textViewMain);

                } else if ((typedDataObject.getId()).equalsIgnoreCase("ICBT_COVERAGE")) {
                    // The ICBT label is shown again in valueText as a bold, accent-colored link
                    // that loads coverage rules. setPaintFlags replaces all paint flags with the
                    // underline flag alone.
                    itemBinding.valueText.setVisibility(View.VISIBLE);
                    itemBinding.valueText.setText(typedDataObject.getLabel());

                    itemBinding.valueText.setOnClickListener(new CoverageRulesClickListener(BenefitDetailsAdapter.this));
                    itemBinding.valueText.setTextColor(fragment.getResources().getColor(R.color.blue_accent_color));
                    itemBinding.valueText.setTypeface(itemBinding.valueText.getTypeface(), Typeface.BOLD);
                    itemBinding.valueText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                } else if ((typedDataObject.getId()).equalsIgnoreCase("GENDER_AFFIRMATION_COVERAGE")||(typedDataObject.getId()).equalsIgnoreCase("FERTILITY_COVERAGE")) {
                    itemBinding.valueText.setVisibility(View.VISIBLE);
                    itemBinding.labelText.setVisibility(View.VISIBLE);
                    itemBinding.valueText.setText(typedDataObject.getLabel());
                    itemBinding.valueText.setTextColor(fragment.getResources().getColor(R.color.blue_accent_color));

                    // Gender affirmation is the default request type and fertility switches it to
                    // family planning. The listener carries the chosen type to the coverage load,
                    // so one listener class serves both ids.
                    LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM rqTypeEnum = LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM.GENDER_AFFIRMATION;
                    itemBinding.valueText.setTypeface(itemBinding.valueText.getTypeface(), Typeface.BOLD);
                    if((typedDataObject.getId()).equalsIgnoreCase("FERTILITY_COVERAGE")){
                        rqTypeEnum = LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM.FAMILY_PLANNING;
                    }

                    itemBinding.valueText.setOnClickListener(new FamilyPlanningClickListener(BenefitDetailsAdapter.this, rqTypeEnum));
                }
                break;
        }
    }

    @Override
    public void onItemClick(Object obj, int i) {
        TypedDataObject cast = (TypedDataObject) obj;
    }
}
