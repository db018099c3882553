/*
 * Builds the plan-rules view model from a data form, all in the constructor. Sub-forms are matched
 * by ID, ignoring case. PLAN_RULES_SUMMARY supplies the card title and a list of SimpleItemModel
 * entries. PLAN_RULES_DETAILS supplies the details header and the rule strings from its
 * Benefit_SA_Plan_Rules section. A SpendingAccountDCPlanRulesModel is built from the same form
 * only when the form carries parameters.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class SpendingAccountPlanRulesModel {
    private static final String BENEFIT_SA_PLAN_RULES_SECTION_ID = "Benefit_SA_Plan_Rules";
    private static final String PLAN_RULES_DETAILS = "PLAN_RULES_DETAILS";
    private static final String PLAN_RULES_SUMMARY = "PLAN_RULES_SUMMARY";
    /**
     * The card and details fields start as an empty string and empty lists, so they read as empty
     * rather than null when the matching sub-form is absent.
     */
    private String cardTitle = "";
    private List<SimpleItemModel> cardDetails = new ArrayList();
    private String detailsHeader = "";
    private SpendingAccountDCPlanRulesModel dcPlanRulesModel;
    private String header;
    private List<String> rules = new ArrayList();

    /**
     * If several sub-forms share one of the two IDs, each match overwrites the fields, so the last
     * one in the list wins.
     */
    public SpendingAccountPlanRulesModel(ABCDataForm dataForm) {
        this.header = dataForm.getDataFormTitle();
        List<ABCDataSubForm> dataSubForms = dataForm.getDataSubForms();
        if (dataSubForms != null) {
            for (ABCDataSubForm subForm : dataSubForms) {
                if (PLAN_RULES_SUMMARY.equalsIgnoreCase(subForm.getDataSubFormID())) {
                    this.cardTitle = subForm.getDataSubFormTitle();
                    this.cardDetails = subForm.getDataObjectList(SimpleItemModel.class);
                }
                if (PLAN_RULES_DETAILS.equalsIgnoreCase(subForm.getDataSubFormID())) {
                    this.detailsHeader = subForm.getDataSubFormTitle();
                    ABCDataSection section = subForm.getDataSection(BENEFIT_SA_PLAN_RULES_SECTION_ID);
                    // A missing section, or a section with no data object, leaves rules as the
                    // empty list.
                    if (!(section == null || section.getDataObject() == null)) {
                        this.rules = section.getDataObjectList(String.class);
                    }
                }
            }
        }
        List<ABCDataParameter> parameters = dataForm.getDataParameters();
        // With a null or empty parameter list, dcPlanRulesModel stays null, so callers of
        // getDcPlanRulesModel must handle null.
        if (parameters != null && parameters.size() > 0) {
            this.dcPlanRulesModel = new SpendingAccountDCPlanRulesModel(dataForm);
        }
    }

    public List<SimpleItemModel> getCardDetails() {
        return this.cardDetails;
    }

    public String getCardTitle() {
        return this.cardTitle;
    }

    public SpendingAccountDCPlanRulesModel getDcPlanRulesModel() {
        return this.dcPlanRulesModel;
    }

    public String getDetailsHeader() {
        return this.detailsHeader;
    }

    public String getHeader() {
        return this.header;
    }

    public List<String> getRules() {
        return this.rules;
    }
}
