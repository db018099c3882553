/*
 * Reads the Benefit_Drug_DollarMax sub-form of a data form into header texts and a list of benefit
 * period items, once, in the constructor. The sub-form title serves as subHeaderTitle and,
 * trimmed, as benefitPeriodTitle; capExclusionText and dollarMaxText parameters fill subHeaderText
 * and dollarMaxText, and the sub-form's data objects become the item list.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the Drug Dollar Maximum Response model.
 */
public class DrugDollarMaxModel {

    private String benefitPeriodTitle;

    private String dollarMaxText;

    private String headerText;

    private String subHeaderText;

    private String subHeaderTitle;

    private List<DollarMaxItemModel> items = new ArrayList<>();

    private List<ABCDataParameter> formParams;

    public DrugDollarMaxModel(ABCDataForm data) {
        loadModelFromData(data);
    }

    private void loadModelFromData(ABCDataForm data) {
        headerText = data.getDataFormTitle();

        // The sub-form, its title and its parameter list are used without null checks, so all
        // three must be present.
        final ABCDataSubForm dataSubForm = data.getDataSubForm("Benefit_Drug_DollarMax");

        subHeaderTitle = dataSubForm.getDataSubFormTitle();

        formParams = dataSubForm.getDataParameters();

        // IDs match case-insensitively; a repeated ID keeps its last value and a missing one
        // leaves the text null.
        for (ABCDataParameter parameter : formParams) {
            if ("capExclusionText".equalsIgnoreCase(parameter.getId())) {
                subHeaderText = parameter.getValue();
            }

            if ("dollarMaxText".equalsIgnoreCase(parameter.getId())) {
                dollarMaxText = parameter.getValue();
            }
        }

        // Set benefit period title
        benefitPeriodTitle = dataSubForm.getDataSubFormTitle().trim();

        // Benefit period items list
        this.items = dataSubForm.getDataObjectList(DollarMaxItemModel.class);
    }

    public String getBenefitPeriodTitle() {
        return benefitPeriodTitle;
    }

    public String getDollarMaxText() {
        return dollarMaxText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public List<DollarMaxItemModel> getItems() {
        return items;
    }

    public String getSubHeaderText() {
        return subHeaderText;
    }

    public String getSubHeaderTitle() {
        return subHeaderTitle;
    }
}
