/*
 * Builds a header and a list of deductible items from a data form's Home sub-form, once, in the
 * constructor. Items are made only when Home carries DEDUCTIBLE_INFO_FOUND equal to true ignoring
 * case; each data section then becomes one DeductibleItemModel from its title and SimpleItemModel
 * object. A missing Home sub-form or flag leaves the list empty.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the Drug Deductible  Response model.
 */
public class DrugDeductibleModel {

    private String headerText;

    private List<DeductibleItemModel> items = new ArrayList<>();

    public DrugDeductibleModel(ABCDataForm data) {
        loadModelFromData(data);
    }

    private void loadModelFromData(ABCDataForm data) {
        headerText = data.getDataFormTitle();

        final ABCDataSubForm dataSubForm = data.getDataSubForm("Home");

        if (dataSubForm != null) {
            final List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();

            boolean isDeductibleFound = false;
            if (dataParameters != null) {
                for (ABCDataParameter parameter : dataParameters) {
                    // Parameter IDs must be non-null here; a repeated flag keeps its last value,
                    // and Boolean.valueOf reads null or anything but true as false.
                    if (parameter.getId().equalsIgnoreCase("DEDUCTIBLE_INFO_FOUND")) {
                        isDeductibleFound = Boolean.valueOf(parameter.getValue());
                    }
                }
            }

            if (isDeductibleFound) {
                // The section list is iterated without a null check, so a true flag with no
                // section list throws.
                List<ABCDataSection> dataSections = dataSubForm.getDataSections();

                for (ABCDataSection subFormSection : dataSections) {
                    DeductibleItemModel model = new DeductibleItemModel(subFormSection.getDataSectionTitle(),
                            (SimpleItemModel) subFormSection.getDataObject(SimpleItemModel.class));

                    this.items.add(model);
                }
            }
        }
    }

    public String getHeaderText() {
        return headerText;
    }

    public List<DeductibleItemModel> getItems() {
        return items;
    }
}
