/*
 * Builds the ICBT psychology coverage page from a data form: the page title from the form's raw
 * JSON, then one ICBTPsychologyCoverageItem for each section of the BODY subform, in section
 * order. No section is filtered or routed by ID; each one becomes an item with its ID, title,
 * parsed entries and first parameter. All work happens in the constructor; with a null form, the
 * title and the list stay null.
 */
package ca.belletro.ab.benefits.model.icbt;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ICBTPsychologyCoverageModel {

    private String pageTitle;
    private List<ICBTPsychologyCoverageItem> icbtPsychologyCoverageItems;
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    /**
     * Despite the constant's name, the subform read with it is the one whose ID is BODY.
     */
    private static final String SECTIONS_FORM_ID = "BODY";

    public List<ICBTPsychologyCoverageItem> getIcbtPsychologyCoverageItems() {
        return icbtPsychologyCoverageItems;
    }

    public String getTitle() {
        return pageTitle;
    }

    public ICBTPsychologyCoverageModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {
            try {
                // A JSONException is only printed; the title stays null and the sections are still
                // loaded.
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            icbtPsychologyCoverageItems = new ArrayList<>();
            // Precondition: the form has a BODY subform whose section list is non-null, since both
            // are dereferenced without a check.
            ABCDataSubForm contactsSubForm = dataForm.getDataSubForm(SECTIONS_FORM_ID);
            List<ABCDataSection> contactSections = contactsSubForm.getDataSections();

            final int contactSectionsCount = contactSections.size();
            for (int i = 0; i < contactSectionsCount; i++) {
                ABCDataSection contactSection = contactSections.get(i);
                List<ICBTPsychologyCoverageObjectItem> contactList = contactSection.getDataObjectList(ICBTPsychologyCoverageObjectItem.class);
                ICBTPsychologyCoverageItem dataItem = new ICBTPsychologyCoverageItem();
                dataItem.setSectionId(contactSection.getDataSectionID());
                dataItem.setSectionTitle(contactSection.getDataSectionTitle());
                dataItem.setIcbtPsychologyCoverageItemList(contactList);
                List<ABCDataParameter> contactSectionDataParameterList = contactSection.getDataParameters();
                // The first parameter is kept only when the list is non-null and non-empty and its
                // first entry is non-null; otherwise the item's parameter stays null.
                if (contactSectionDataParameterList != null && !contactSectionDataParameterList.isEmpty() && contactSectionDataParameterList.get(0) != null) {
                    dataItem.setDataParameter(contactSectionDataParameterList.get(0));
                }
                icbtPsychologyCoverageItems.add(dataItem);
            }

        }
    }

}
