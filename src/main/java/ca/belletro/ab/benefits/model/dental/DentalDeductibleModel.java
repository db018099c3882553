/*
 * Reads a deductible title and items from a form. It finds the Home subform, then the
 * DEDUCTIBLE_SECTION section inside it, and converts that section's data objects into simple item
 * models. The form must not be null, because its title is read without a check.
 */
package ca.belletro.ab.benefits.model.dental;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class DentalDeductibleModel {

    private static final String SUBFORM_ID = "Home";
    private static final String SECTION_ID = "DEDUCTIBLE_SECTION";

    private List<SimpleItemModel> items;
    private String title;


    public DentalDeductibleModel(ABCDataForm dataForm) {
        // Items start as an empty list, so a missing subform or section gives an empty list rather
        // than null.
        items = new ArrayList<>();
        title = dataForm.getDataFormTitle();
        ABCDataSubForm homeSubForm = dataForm.getDataSubForm(SUBFORM_ID);
        if (null != homeSubForm) {
            ABCDataSection deductibleSection = homeSubForm.getDataSection(SECTION_ID);
            if (null != deductibleSection) {
                items = deductibleSection.getDataObjectList(SimpleItemModel.class);
            }

        }
    }

    public List<SimpleItemModel> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
