/*
 * Renders each ABCDataSection of a health benefit as one row of the same layout
 * BenefitDetailsAdapter uses. HealthBenefitFragment uses this adapter when the model has no typed
 * details. The section id is matched case-insensitively to one of five known kinds. Each kind
 * reads its text from data parameters whose names start with that id. The eligible-amount kind
 * also builds a link that opens a URL through EligibleAmountClickListener.
 */
package app.deductible;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.ContactInfoBinding3;
import app.util.AppConstants;
import app.util.ViewBindings;

import java.util.List;

public final class BenefitSectionAdapter extends GenericRecyclerAdapter {

    /**
     * Read only to find the last position. HealthBenefitFragment passes the same list here as the
     * adapter data.
     */
    public final List sections;
    public final HealthBenefitFragment fragment;

    public BenefitSectionAdapter(HealthBenefitFragment healthBenefitFragment, List data, List sections) {
        super(data);
        this.fragment = healthBenefitFragment;
        this.sections = sections;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.binder_item_title_detail_and_show_more;
    }

    @Override
    public void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        ABCDataSection aBCDataSection = (ABCDataSection) obj;
        ContactInfoBinding3 itemBinding = (ContactInfoBinding3) viewDataBinding;

        final int index = i;
        // Only the last section row is enabled; for example, with 3 sections only position 2 is
        // enabled.
        itemBinding.setEnabled(index == this.sections.size() - 1);
        ViewBindings.setTextAndVisibility(itemBinding.secondaryText, aBCDataSection.getDataSectionTitle());
        String sectionDataID = aBCDataSection.getDataSectionID();

        // 65535 is the largest char value and matches no case below, so an unknown section id gets
        // only the title set above.
        char c = 65535;
        // Dispatch runs in two steps: the id maps to a char code, then the code picks the binding.
        // A new section kind needs an entry in both switches.
        switch (sectionDataID.toUpperCase()) {
            case "FAMILY_MAXIMUM_SECTION":
                c = 0;
                break;
            case "ELIGIBILITY_CRITERIA_SECTION":
                c = 1;
                break;
            case "COVERAGE_SECTION":
                c = 2;
                break;
            case "ELIGIBLE_AMOUNT_SECTION":
                c = 3;
                break;
            case "COST_SHARE_SECTION":
                c = 4;
                break;
        }
        switch (c) {
        case 0:
            itemBinding.secondaryText.setText(aBCDataSection.getDataSectionTitle());
            itemBinding.footerText.setVisibility(View.GONE);
            ViewBindings.setTextAndVisibility(itemBinding.titleText, aBCDataSection.getDataParameter("FAMILY_MAXIMUM_SECTION_TEXT"));
            break;
        case 1:
                itemBinding.secondaryText.setText(aBCDataSection.getDataSectionTitle());
                itemBinding.footerText.setVisibility(View.GONE);
            // The eligibility criteria and eligible amount texts are rendered as HTML, while the
            // other three kinds are set as plain text.
            ViewBindings.setHtmlAndVisibility(itemBinding.titleText, aBCDataSection.getDataParameter("ELIGIBILITY_CRITERIA_SECTION_TEXT"));
            break;
        case 2:
                itemBinding.secondaryText.setText(aBCDataSection.getDataSectionTitle());
                itemBinding.footerText.setVisibility(View.GONE);
            ViewBindings.setTextAndVisibility(itemBinding.titleText, aBCDataSection.getDataParameter("COVERAGE_SECTION_TEXT"));
            break;
        case 3:
                itemBinding.secondaryText.setText(aBCDataSection.getDataSectionTitle());
                itemBinding.footerText.setVisibility(View.GONE);
            // The appended <br/> ends the first paragraph with a line break in the HTML rendering.
            ViewBindings.setHtmlAndVisibility(itemBinding.titleText, aBCDataSection.getDataParameter("ELIGIBLE_AMOUNT_SECTION_TEXT1") + "<br/>");
            // labelText is made visible only in this branch. It holds the second paragraph
            // followed by a link with an icon; tapping the link opens the section's link URL.
            itemBinding.labelText.setVisibility(View.VISIBLE);
            AppConstants.setLinkWithIcon(this.fragment.getActivity(), true, 2131231016, itemBinding.labelText, aBCDataSection.getDataParameter("ELIGIBLE_AMOUNT_SECTION_TEXT2") + "  ", aBCDataSection.getDataParameter("ELIGIBLE_AMOUNT_SECTION_LINK_TEXT"), new EligibleAmountClickListener(BenefitSectionAdapter.this, aBCDataSection));
            break;
        case 4:
                itemBinding.secondaryText.setText(aBCDataSection.getDataSectionTitle());
                itemBinding.footerText.setVisibility(View.GONE);
            ViewBindings.setTextAndVisibility(itemBinding.titleText, aBCDataSection.getDataParameter("COST_SHARE_SECTION_TEXT"));
            break;
        }
    }

    @Override
    public void onItemClick(Object obj, int i) {
        ABCDataSection aBCDataSection = (ABCDataSection) obj;
    }
}
