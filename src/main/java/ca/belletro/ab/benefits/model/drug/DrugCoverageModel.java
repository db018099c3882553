/*
 * Flattens a drug coverage data form into display texts, flags and lists, read once by the
 * constructor. Every sub-form with ID Coverage yields a CoverageSubformData holding its info
 * sections and, when present, a follow-up call text and type taken from DrugDollarMax or
 * DrugDeductible; its parameters also set the shared flags and texts. Its DRUGS_SECTION supplies
 * the family cost share and deductible texts, and that section's nested sections supply the
 * deductible and family maximum explanations. The FooterText sub-form gives the footer parameters.
 * Values not found stay null or false.
 */
package ca.belletro.ab.benefits.model.drug;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the drug coverage / member cost share model.
 */
public class DrugCoverageModel {

    /**
     * One entry per Coverage sub-form, in the order the form lists them.
     */
    private List<CoverageSubformData> coverageDataItems;

    private String coverageInfoText;

    private String drugSectionTitle;

    private String eligibleAmountPayableText;

    private String familyCostShareAccumulatedText;

    private String familyCostShareMaxReached;

    private String familyCostShareText;

    private String familyDeductibleAccumulatedText;

    private String familyDeductibleCostShareText;

    private String familyDeductibleText;

    /**
     * Set from IS_100%_COVERED with Boolean.parseBoolean, so any value other than true in any
     * case, including null, reads as false; the next two flags follow the same rule.
     */
    private boolean is100PercentCovered;

    private boolean isCostShareOnly;

    private boolean isDeductibleAndCostShare;

    /**
     * Set from IS_GNWT; it starts false like the other flags.
     */
    private boolean isGnwt = false;

    /**
     * Stays null if the footer sub-form has a null parameter list.
     */
    private List<ABCDataParameter> footerData;

    private String headerText;

    private String headerTitle;

    private String payableText;

    private String whatIsAFamilyMaximumLinkText;

    /**
     * Comes from WHAT_IS_A_DEDUCTIBLE_TEXT inside the nested WHAT_IS_A_DEDUCTIBLE_SECTION, not
     * from DRUGS_SECTION itself.
     */
    private String whatIsDeductibleAnswer;

    // "What is a deductible?" section
    private String whatIsDeductibleLinkText;

    // "What is a family maximum?" section
    private String whatIsFamilyMaxText1;

    /**
     * Both family maximum texts come from the WHAT_IS_A_FAMILY_MAXIMUM_TEXT1 and TEXT2 parameters
     * of the nested WHAT_IS_A_FAMILY_MAXIMUM_SECTION.
     */
    private String whatIsFamilyMaxText2;

    public DrugCoverageModel(ABCDataForm data) {
        loadModelFromData(data);
    }

    /**
     * Reads in a fixed order: form title and parameters, every Coverage sub-form, then the footer.
     * The form, its sub-form list, each sub-form ID, each Coverage parameter list, the
     * DRUGS_SECTION parameter list when that section exists, nested section IDs and their
     * parameter IDs, and the FooterText sub-form are all dereferenced directly and must be
     * non-null; the DRUGS_SECTION and its nested section list are optional.
     */
    private void loadModelFromData(ABCDataForm data) {
        headerText = data.getDataFormTitle();

        final List<ABCDataParameter> sectionParams = data.getDataParameters();
        this.headerTitle = FormHelpers.parameterValuesText(sectionParams);

        // Prepare Cover / Member Pays section items
        this.coverageDataItems = new ArrayList<>();

        final List<ABCDataSubForm> coverageSubForms = data.getDataSubForms();

        for (ABCDataSubForm subForm : coverageSubForms) {

            // Only IDs equal to Coverage ignoring case are read. With several Coverage sub-forms
            // each adds its own item, but all share the scalar fields, so the last one read wins.
            if (subForm.getDataSubFormID().equalsIgnoreCase("Coverage")) {
                // Cover sub-form data parameters
                CoverageSubformData drugCoverageData = new CoverageSubformData(subForm.getDataSubFormTitle(),
                        subForm.getDataObjectList(CoverageInfoSection.class));

                final List<ABCDataParameter> coverageParams = subForm.getDataParameters();

                // read coverage data sub-form parameters
                for (ABCDataParameter parameter : coverageParams) {
                    // The two call parameters write the same two properties, so the later one in
                    // the list decides: [DrugDeductible=a, DrugDollarMax=b] leaves text b with
                    // DOLLAR_MAX.
                    if ("DrugDollarMax".equalsIgnoreCase(parameter.getId())) {
                        drugCoverageData.setApiCallText(parameter.getValue());
                        drugCoverageData.setApiCallType(CoverageSubformData.ApiCallType.DOLLAR_MAX);
                    } else if ("DrugDeductible".equalsIgnoreCase(parameter.getId())) {
                        drugCoverageData.setApiCallText(parameter.getValue());
                        drugCoverageData.setApiCallType(CoverageSubformData.ApiCallType.DEDUCTIBLE_ACCUMULATED);
                    }

                    // The remaining checks are separate ifs, but each tests a different ID, so a
                    // parameter sets at most one value; a repeated ID keeps its last value.
                    if ("IS_GNWT".equalsIgnoreCase(parameter.getId())) {
                        isGnwt = Boolean.parseBoolean(parameter.getValue());
                    }

                    if ("IS_100%_COVERED".equalsIgnoreCase(parameter.getId())) {
                        is100PercentCovered = Boolean.parseBoolean(parameter.getValue());
                    }

                    if ("IS_DEDUCTIBLE_AND_COST_SHARE".equalsIgnoreCase(parameter.getId())) {
                        isDeductibleAndCostShare = Boolean.parseBoolean(parameter.getValue());
                    }

                    if ("IS_COST_SHARE_ONLY".equalsIgnoreCase(parameter.getId())) {
                        isCostShareOnly = Boolean.parseBoolean(parameter.getValue());
                    }

                    if ("ELIGIBLE_AMOUNT_PAYABLE_TEXT".equalsIgnoreCase(parameter.getId())) {
                        eligibleAmountPayableText = parameter.getValue();
                    }

                    //COVERAGE_INFO_TEXT
                    if ("COVERAGE_INFO_TEXT".equalsIgnoreCase(parameter.getId())) {
                        coverageInfoText = parameter.getValue();
                    }
                }

                // The item is added even when neither call parameter appeared, in which case this
                // loop never sets its call text or type.
                coverageDataItems.add(drugCoverageData);

                // Drugs section member cost breakdown
                final ABCDataSection dataSection = subForm.getDataSection("DRUGS_SECTION");

                // Prepare drug coverage data sub-form parameters
                if (dataSection != null) {

                    // Each Coverage sub-form with a DRUGS_SECTION overwrites the title and texts
                    // read from an earlier one.
                    drugSectionTitle = dataSection.getDataSectionTitle();

                    final List<ABCDataParameter> drugsSectionParams = dataSection.getDataParameters();

                    for (ABCDataParameter param : drugsSectionParams) {

                        // IDs match case-insensitively, and a null ID simply fails every check
                        // here.
                        if ("PAYABLE_TEXT".equalsIgnoreCase(param.getId())) {
                            payableText = param.getValue();
                        }
                        if ("FAMILY_COST_SHARE_TEXT".equalsIgnoreCase(param.getId())) {
                            familyCostShareText = param.getValue();
                        }
                        if ("FAMILY_DEDUCTIBLE_TEXT".equalsIgnoreCase(param.getId())) {
                            familyDeductibleText = param.getValue();
                        }
                        if ("FAMILY_COST_SHARE_ACCUMULATED_TEXT".equalsIgnoreCase(param.getId())) {
                            familyCostShareAccumulatedText = param.getValue();
                        }
                        if ("WHAT_IS_A_FAMILY_MAXIMUM_LINK_TEXT".equalsIgnoreCase(param.getId())) {
                            whatIsAFamilyMaximumLinkText = param.getValue();
                        }
                        if ("FAMILY_COST_SHARE_MAXIMUM_REACHED_TEXT".equalsIgnoreCase(param.getId())) {
                            familyCostShareMaxReached = param.getValue();
                        }
                        if ("FAMILY_DEDUCTIBLE_ACCUMULATED_TEXT".equalsIgnoreCase(param.getId())) {
                            familyDeductibleAccumulatedText = param.getValue();
                        }
                        if ("WHAT_IS_A_DEDUCTIBLE_LINK_TEXT".equalsIgnoreCase(param.getId())) {
                            whatIsDeductibleLinkText = param.getValue();
                        }
                        if ("FAMILY_DEDUCTIBLE_COST_SHARE_TEXT".equalsIgnoreCase(param.getId())) {
                            familyDeductibleCostShareText = param.getValue();
                        }
                    }

                    // Nested sections are optional; a null list skips both explanations and leaves
                    // them null.
                    final List<ABCDataSection> sectionsList = dataSection.getDataSections();

                    if (sectionsList != null) {
                        for (ABCDataSection section : sectionsList) {

                            // Sections are recognised by ID ignoring case; other nested sections
                            // are ignored.
                            if (section.getDataSectionID().equalsIgnoreCase("WHAT_IS_A_DEDUCTIBLE_SECTION")) {
                                final List<ABCDataParameter> deductibleSectionParams = section.getDataParameters();

                                if (deductibleSectionParams != null) {
                                    for (ABCDataParameter param : deductibleSectionParams) {
                                        if (param.getId().equalsIgnoreCase("WHAT_IS_A_DEDUCTIBLE_TEXT")) {
                                            whatIsDeductibleAnswer = param.getValue();
                                        }
                                    }
                                }
                            }

                            if (section.getDataSectionID().equalsIgnoreCase("WHAT_IS_A_FAMILY_MAXIMUM_SECTION")) {
                                final List<ABCDataParameter> familyMaxSectionParams = section.getDataParameters();

                                if (familyMaxSectionParams != null) {
                                    for (ABCDataParameter param : familyMaxSectionParams) {
                                        if (param.getId().equalsIgnoreCase("WHAT_IS_A_FAMILY_MAXIMUM_TEXT1")) {
                                            whatIsFamilyMaxText1 = param.getValue();
                                        }

                                        // Both text IDs are tested on each parameter, so TEXT1 and
                                        // TEXT2 may appear in either order.
                                        if (param.getId().equalsIgnoreCase("WHAT_IS_A_FAMILY_MAXIMUM_TEXT2")) {
                                            whatIsFamilyMaxText2 = param.getValue();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Prepare footer data parameters
        final ABCDataSubForm footerDataSubForm = data.getDataSubForm("FooterText");

        // The footer sub-form is read without a null check, so a form lacking FooterText throws a
        // NullPointerException here.
        final List<ABCDataParameter> dataParameters = footerDataSubForm.getDataParameters();

        if (dataParameters != null) {
            footerData = dataParameters;
        }
    }

    public List<CoverageSubformData> getCoverageDataItems() {
        return coverageDataItems;
    }

    /**
     * Holds the last COVERAGE_INFO_TEXT value from any Coverage sub-form, or null.
     */
    public String getCoverageInfoText(){ return coverageInfoText; }

    public String getDrugSectionTitle() {
        return drugSectionTitle;
    }

    public String getEligibleAmountPayableText() {
        return eligibleAmountPayableText;
    }

    public String getFamilyCostShareAccumulatedText() {
        return familyCostShareAccumulatedText;
    }

    public String getFamilyCostShareMaxReached() {
        return familyCostShareMaxReached;
    }

    public String getFamilyCostShareText() {
        return familyCostShareText;
    }

    public String getFamilyDeductibleAccumulatedText() {
        return familyDeductibleAccumulatedText;
    }

    public String getFamilyDeductibleCostShareText() {
        return familyDeductibleCostShareText;
    }

    public String getFamilyDeductibleText() {
        return familyDeductibleText;
    }

    public boolean is100PercentCovered() {
        return is100PercentCovered;
    }

    public boolean isCostShareOnly() {
        return isCostShareOnly;
    }

    public boolean isDeductibleAndCostShare() {
        return isDeductibleAndCostShare;
    }

    public boolean isGnwt() {
        return isGnwt;
    }

    public List<ABCDataParameter> getFooterData() {
        return footerData;
    }

    public String getHeaderText() {
        return headerText;
    }

    /**
     * headerTitle is the form-level parameters joined by FormHelpers.parameterValuesText, while
     * headerText is the form title.
     */
    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getPayableText() {
        return payableText;
    }

    public String getWhatIsAFamilyMaximumLinkText() {
        return whatIsAFamilyMaximumLinkText;
    }

    public String getWhatIsDeductibleAnswer() {
        return whatIsDeductibleAnswer;
    }

    public String getWhatIsDeductibleLinkText() {
        return whatIsDeductibleLinkText;
    }

    public String getWhatIsFamilyMaxText1() {
        return whatIsFamilyMaxText1;
    }

    public String getWhatIsFamilyMaxText2() {
        return whatIsFamilyMaxText2;
    }
}
