/*
 * Builds the next-checkup screen from one form. The Next subform supplies the subform title and a
 * list of sections, and each section becomes an item holding its title and its detail rows. The
 * form itself gives the page title from raw JSON and the last-updated text from its first
 * parameter. Loading happens once in the constructor, and the item list exists even for a null
 * form.
 */
package ca.belletro.ab.benefits.model.dental;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DentalNextCheckupModel {

    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String DENTAL_NEXT_CHECKUP_SUBFORM_ID = "Next";

    private List<DentalNextCheckupItem> dataItems;
    private String subFormTitle;
    private String pageTitle;
    private String lastUpdatedText;

    public DentalNextCheckupModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);

    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {

        // The section list starts empty, so the loop below is skipped when the form or subform is
        // missing. It can still become null if the subform returns null, and the later check
        // covers that case.
        List<ABCDataSection> sectionList = new ArrayList<>();
        dataItems = new ArrayList<>();

        if (null != dataForm) {
            ABCDataSubForm subForm = dataForm.getDataSubForm(DENTAL_NEXT_CHECKUP_SUBFORM_ID);

            if (null != subForm) {
                sectionList = subForm.getDataSections();
                subFormTitle = subForm.getDataSubFormTitle();
            }
        }

        // A null form leaves the page title null. Only a missing title is caught.
        if (null != dataForm) {
            try {
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (null != sectionList && !sectionList.isEmpty()) {
            for (ABCDataSection section : sectionList) {
                if (null != section) {
                    List<DentalNextCheckupDetail> details = new ArrayList<>();
                    // The details are copied into a new list, so the item does not share the list
                    // returned by the section.
                    details.addAll(section.getDataObjectList(DentalNextCheckupDetail.class));
                    DentalNextCheckupItem item = new DentalNextCheckupItem(section.getDataSectionTitle(), details);
                    dataItems.add(item);
                }
            }
        }

        //Get Last Updated Data
        if (null != dataForm && (null != dataForm.getDataParameters() && !dataForm.getDataParameters().isEmpty() && null != dataForm.getDataParameters().get(0))) {
            lastUpdatedText = dataForm.getDataParameters().get(0).getValue();
        }

    }

    /**
     * Returns null when there are no items. Otherwise the index must be within range, since get is
     * called without a bounds check. For example, with two items, index 1 returns the second item
     * and index 2 is out of range.
     */
    public DentalNextCheckupItem getDataItemAt(int index) {
        if (null != dataItems && !dataItems.isEmpty()) {
            return dataItems.get(index);
        }
        return null;
    }

    public List<DentalNextCheckupItem> getDataItems() {
        return dataItems;
    }

    public String getDataSubformTitle() {
        return subFormTitle;
    }

    public String getLastUpdatedText(){
        return lastUpdatedText;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
