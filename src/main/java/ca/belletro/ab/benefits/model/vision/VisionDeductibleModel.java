/*
 * Reads a deductible page from a form: the form title, plus a list of SimpleItemModel entries
 * taken from the DEDUCTIBLE_SECTION section of the Home sub-form.
 */
package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class VisionDeductibleModel {
    private static final String SECTION_ID = "DEDUCTIBLE_SECTION";
    private static final String SUBFORM_ID = "Home";
    private List<SimpleItemModel> items = new ArrayList();
    private String title;

    public VisionDeductibleModel(ABCDataForm form) {
        this.title = form.getDataFormTitle();
        ABCDataSubForm dataSubForm = form.getDataSubForm("Home");
        // If the Home sub-form or its DEDUCTIBLE_SECTION section is absent, items keeps the empty
        // list from its initializer. getItems then returns an empty list rather than null.
        if (dataSubForm != null) {
            ABCDataSection dataSection = dataSubForm.getDataSection(SECTION_ID);
            if (dataSection != null) {
                this.items = dataSection.getDataObjectList(SimpleItemModel.class);
            }
        }
    }

    public List<SimpleItemModel> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }
}
