/*
 * Turns a form into a page title plus one PelroToCoverageItem per section of its SECTIONS_FORM
 * sub-form, in the order the sub-form lists them. All the work happens once, in the constructor,
 * and the getters only return what that pass stored. With a null form, both fields stay null.
 */
package ca.belletro.ab.benefits.model.pelroto;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PelroToModel {
    private static final String DATA_FORM_ID = "ID";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String SECTIONS_FORM_ID = "SECTIONS_FORM";
    private String pageTitle;
    private List<PelroToCoverageItem> pelroToCoverageItems;

    public PelroToModel(ABCDataForm form) {
        loadItemsFromABCDataForm(form);
    }

    private void loadItemsFromABCDataForm(ABCDataForm form) {
        if (form != null) {
            try {
                // If the title lookup throws JSONException, the trace is printed and pageTitle
                // stays null, but the sections are still read.
                this.pageTitle = form.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.pelroToCoverageItems = new ArrayList();
            // A form without SECTIONS_FORM yields an empty list of coverage items.
            ABCDataSubForm dataSubForm = form.getDataSubForm(SECTIONS_FORM_ID);
            for (int i = 0; dataSubForm != null && i < dataSubForm.getDataSections().size(); i++) {
                ABCDataSection section = dataSubForm.getDataSections().get(i);
                List<PelroToObjectItem> dataObjectList = section.getDataObjectList(PelroToObjectItem.class);
                PelroToCoverageItem pelroToCoverageItem = new PelroToCoverageItem();
                pelroToCoverageItem.setSectionId(section.getDataSectionID());
                pelroToCoverageItem.setDataItemList(dataObjectList);
                if (section.getDataSectionTitle() != null) {
                    pelroToCoverageItem.setSectionTitle(section.getDataSectionTitle());
                }
                List<ABCDataParameter> dataParameters = section.getDataParameters();
                // Parameters are kept only when the list is non-null and non-empty and its first
                // entry is non-null; otherwise dataParameter stays null. For example, a section
                // whose parameter list is [null, p] gets no parameters at all, even though p
                // exists.
                if (dataParameters != null && !dataParameters.isEmpty() && dataParameters.get(0) != null) {
                    pelroToCoverageItem.setDataParameter(dataParameters);
                }
                this.pelroToCoverageItems.add(pelroToCoverageItem);
            }
        }
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public List<PelroToCoverageItem> getPelroToCoverageItems() {
        return this.pelroToCoverageItems;
    }
}
