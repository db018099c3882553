/*
 * Builds the used-to-date screen from one form. The Used subform supplies the subform title and
 * the sections, and each section becomes an item of its title and detail rows. The FooterText
 * subform supplies the footer parameters. The form gives the page title from raw JSON and the
 * last-updated text from its first parameter. Loading runs once in the constructor, and both lists
 * exist even when the form is null.
 */
package ca.belletro.ab.benefits.model.dental;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DentalUsedToDateModel {

    private static final String DATA_FORM_TITLE = "dataFormTitle";

    private static final String DENTAL_USED_TO_DATE_SUBFORM_ID = "Used";

    private static final String FOOTER_SUBFORM_ID = "FooterText";

    private List<DentalUsedToDateItem> dataItems;
    private List<ABCDataParameter> footerData;
    private String lastUpdatedText;
    private String pageTitle;
    private String subFormTitle;

    public DentalUsedToDateModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);

    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {

        List<ABCDataSection> sectionList = new ArrayList<>();
        // The footer subform is looked up inside the null check but read only after the sections
        // are built. Holding it here lets that later step run only when the footer was found.
        ABCDataSubForm footer = null;
        footerData = new ArrayList<>();
        dataItems = new ArrayList<>();

        if (null != dataForm) {
            ABCDataSubForm usedToDateSubForm = dataForm.getDataSubForm(DENTAL_USED_TO_DATE_SUBFORM_ID);
            footer = dataForm.getDataSubForm(FOOTER_SUBFORM_ID);

            if (null != usedToDateSubForm) {
                sectionList = usedToDateSubForm.getDataSections();
                subFormTitle = usedToDateSubForm.getDataSubFormTitle();
            }
        }

        // A null form leaves the page title unset. Only a missing title is caught.
        if (null != dataForm) {
            try {
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The section list can be null here if the subform returns no sections, so both null and
        // empty are checked.
        if (null != sectionList && !sectionList.isEmpty()) {

            for (ABCDataSection section : sectionList) {
                if (null != section) {
                    List<DentalUsedToDateItemDetail> details = new ArrayList<>();
                    // Copying into a fresh list keeps each item independent of the section's own
                    // list.
                    details.addAll(section.getDataObjectList(DentalUsedToDateItemDetail.class));
                    DentalUsedToDateItem item = new DentalUsedToDateItem(section.getDataSectionTitle(), details);
                    dataItems.add(item);
                }
            }

        }


        // The footer list is replaced only when the footer has parameters; otherwise the empty
        // list created at the start remains.
        if (null != footer) {
            List<ABCDataParameter> params = footer.getDataParameters();
            if (null != params) {
                footerData = params;
            }

        }

        //Get Last Updated Data
        if (null != dataForm && (null != dataForm.getDataParameters() && !dataForm.getDataParameters().isEmpty() && null != dataForm.getDataParameters().get(0))) {
            lastUpdatedText = dataForm.getDataParameters().get(0).getValue();
        }
    }

    /**
     * Returns null when no items were loaded. Otherwise the index must be in range, so with three
     * items only 0, 1 and 2 are valid.
     */
    public DentalUsedToDateItem getDataItemAt(int index) {

        if (null != dataItems && !dataItems.isEmpty()) {
            return dataItems.get(index);
        }

        return null;
    }

    public List<DentalUsedToDateItem> getDataItems() {
        return dataItems;
    }

    public String getDataSubformTitle() {
        return subFormTitle;
    }

    public List<ABCDataParameter> getFooterData() {
        return footerData;
    }

    public String getLastUpdatedText() {
        return lastUpdatedText;
    }

    public String getPageTitle() {
        return pageTitle;
    }


}
