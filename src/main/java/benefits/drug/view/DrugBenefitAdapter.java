/*
 * Binds drug coverage rows into a SummaryBinding and picks one of two layouts from the shared
 * DrugCoverageModel. When isGnwt is true, most text comes from the model rather than the row. The
 * row then shows coverage, payable and family cost-share or deductible texts, with underlined
 * links whose listeners receive the fragment and the model. Otherwise the row's own
 * CoverageSubformData supplies up to three coverage sections and an optional linked header. That
 * header's click listener is chosen by the API call type. The fragment serves as the listeners'
 * target and provides the setHtmlText and linkifyTextView helpers.
 */
package benefits.drug.view;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.CoverageInfoSection;
import ca.belletro.ab.benefits.model.drug.CoverageSubformData;
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import directdeposit.DirectDepositClickListener;

import app.databinding.SummaryBinding;

import app.ui.ClickDispatcher;
import app.ui.DeductibleLinkClickListener;

import app.util.ViewBindings;

import java.util.List;

public final class DrugBenefitAdapter extends GenericRecyclerAdapter {
    public final DrugBenefitFragment fragment;
    public final DrugCoverageModel model;

    public DrugBenefitAdapter(DrugBenefitFragment fragment, List<?> data, DrugCoverageModel model) {
        super(data);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_drug_benefit;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding viewDataBinding) {
        CoverageSubformData data = (CoverageSubformData) item;
        SummaryBinding binding = (SummaryBinding) viewDataBinding;

        binding.tenthText.setText(data.getSubFormTitle());

        // Both layouts are hidden first and made visible again below only for the cost-share
        // cases, so a recycled row does not keep them showing.
        if (model.isGnwt()) {
            binding.detailsLayout.setVisibility(View.GONE);
            binding.rowLayout.setVisibility(View.GONE);

            // Coverage info
            ViewBindings.setHtmlAndVisibility(binding.fifthText, model.getCoverageInfoText());

            // Eligible amount payable text
            ViewBindings.setHtmlAndVisibility(binding.sixthText, model.getEligibleAmountPayableText());

            // Coverage section header
            ViewBindings.setHtmlAndVisibility(binding.eighthText, model.getDrugSectionTitle());

            // The three flags are tested in order, so only the first one that is true decides
            // whether seventhText gets the payable text or ninthText gets a family text.
            if (model.is100PercentCovered()) {
                // Payable text
                ViewBindings.setHtmlAndVisibility(binding.seventhText, model.getPayableText());

                // Reads row zero of the model, not this row's data. The get(0) calls throw on a
                // list that is too short, and the null checks only cover null elements.
                CoverageSubformData rowZeroData = model.getCoverageDataItems().get(0);
                if (rowZeroData != null) {
                    CoverageInfoSection coverageInfoSection =
                            rowZeroData.getCoverageInfoSections().get(0);
                    if (coverageInfoSection != null) {
                        ViewBindings.setHtmlAndVisibility(binding.fourthText, coverageInfoSection.getCoverageInfoTitle());
                        ViewBindings.setHtmlAndVisibility(binding.thirdText, coverageInfoSection.getCoverageInfoText());
                    }

                    // The second section is read only when the list has more than one entry; with
                    // a single section, secondText and firstText are left as they were.
                    coverageInfoSection = rowZeroData.getCoverageInfoSections().size() > 1
                            ? rowZeroData.getCoverageInfoSections().get(1) : null;
                    if (coverageInfoSection != null) {
                        ViewBindings.setHtmlAndVisibility(binding.secondText, coverageInfoSection.getCoverageInfoTitle());
                        ViewBindings.setHtmlAndVisibility(binding.firstText, coverageInfoSection.getCoverageInfoText());
                    }
                }
            } else if (model.isCostShareOnly()) {
                binding.seventhText.setVisibility(View.GONE);
                ViewBindings.setHtmlAndVisibility(binding.ninthText, model.getFamilyCostShareText());
            } else if (model.isDeductibleAndCostShare()) {
                binding.seventhText.setVisibility(View.GONE);
                ViewBindings.setHtmlAndVisibility(binding.ninthText, model.getFamilyDeductibleText());
            }

            // These blocks run after the chain above and independently of it. If both flags are
            // true, the later block sets thirteenthText again, and its listener replaces the one
            // set here.
            if (model.isCostShareOnly()) {
                binding.detailsLayout.setVisibility(View.VISIBLE);
                ViewBindings.setHtmlAndVisibility(binding.captionText, model.getFamilyCostShareAccumulatedText());
                ViewBindings.setHtmlAndVisibility(binding.thirteenthText, model.getWhatIsAFamilyMaximumLinkText());
                // setPaintFlags replaces every paint flag with just the underline flag rather than
                // adding underline to the existing ones.
                binding.thirteenthText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.thirteenthText.setOnClickListener(new ClickDispatcher(3, fragment, model));
                ViewBindings.setHtmlAndVisibility(binding.subHeaderText, model.getFamilyCostShareMaxReached());
            }

            if (model.isDeductibleAndCostShare()) {
                binding.rowLayout.setVisibility(View.VISIBLE);
                ViewBindings.setHtmlAndVisibility(binding.eleventhText, model.getFamilyDeductibleAccumulatedText());
                ViewBindings.setHtmlAndVisibility(binding.fourteenthText, model.getWhatIsDeductibleLinkText());
                binding.fourteenthText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.fourteenthText.setOnClickListener(new DeductibleLinkClickListener(1, fragment, model));

                ViewBindings.setHtmlAndVisibility(binding.twelfthText, model.getFamilyDeductibleCostShareText());

                binding.detailsLayout.setVisibility(View.VISIBLE);
                ViewBindings.setHtmlAndVisibility(binding.captionText, model.getFamilyCostShareAccumulatedText());
                ViewBindings.setHtmlAndVisibility(binding.thirteenthText, model.getWhatIsAFamilyMaximumLinkText());
                binding.thirteenthText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.thirteenthText.setOnClickListener(new DirectDepositClickListener(fragment, model, 1));
                ViewBindings.setHtmlAndVisibility(binding.subHeaderText, model.getFamilyCostShareMaxReached());
            }
        } else {
            // Rows outside isGnwt use their own sections. The first section is read without a size
            // check, so an empty list throws here, while the second and third sections are read
            // only when present.
            List<CoverageInfoSection> coverageInfoSections = data.getCoverageInfoSections();

            CoverageInfoSection coverageInfoSection = coverageInfoSections.get(0);

            if (coverageInfoSection != null) {
                binding.eighthText.setText(coverageInfoSection.getCoverageInfoTitle());
                // Example: a 25-character text sets 18sp. A 20-character text leaves the size as
                // it is, which on a recycled row may be an 18sp size set earlier.
                if (coverageInfoSection.getCoverageInfoText().length() > 20) {
                    binding.seventhText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
                binding.seventhText.setText(coverageInfoSection.getCoverageInfoText());
            }

            if (coverageInfoSections.size() > 1) {
                coverageInfoSection = coverageInfoSections.get(1);
                if (coverageInfoSection != null) {
                    DrugBenefitFragment.setHtmlText(binding.fourthText, coverageInfoSection.getCoverageInfoTitle());
                    DrugBenefitFragment.setHtmlText(binding.thirdText, coverageInfoSection.getCoverageInfoText());
                }
            }

            if (coverageInfoSections.size() > 2) {
                coverageInfoSection = coverageInfoSections.get(2);
                if (coverageInfoSection != null) {
                    DrugBenefitFragment.setHtmlText(binding.secondText, coverageInfoSection.getCoverageInfoTitle());
                    DrugBenefitFragment.setHtmlText(binding.firstText, coverageInfoSection.getCoverageInfoText());
                }
            }

            // The header link appears only when the row has API call text. Call types other than
            // the two listed pass a null listener to linkifyTextView.
            if (data.getApiCallText() != null) {
                DrugBenefitFragment.setHtmlText(binding.headerText, data.getApiCallText());
                View.OnClickListener listener;
                switch (data.getApiCallType()) {
                    case DOLLAR_MAX:
                        listener = new apptentive.com.android.feedback.enjoyment.SharedClickListener3(fragment, 10);
                        break;
                    case DEDUCTIBLE_ACCUMULATED:
                        listener = new apptentive.com.android.feedback.enjoyment.SharedClickListener4(fragment, 14);
                        break;
                    default:
                        listener = null;
                        break;
                }
                fragment.linkifyTextView(binding.headerText, listener);
            }
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        CoverageSubformData data = (CoverageSubformData) item;
    }
}
