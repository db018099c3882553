package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Builds the used-to-date page from the "Used" sub-form, one item per non-null section in form
 * order.
 */
public class VisionUsedToDateModel {

    public static final String VISION_USED_TO_DATE_SUBFORM_ID = "Used";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private String pageTitle;
    private String lastUpdatedText;
    private List<VisionUsedToDateItem> dataItems = new ArrayList<>();
    private String subFormTitle;
    private List<VisionUsedToDateDetail> detailItems = new ArrayList<>();

    public VisionUsedToDateModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    /**
     * Loads the items from the passed in ABCDataForm
     *
     * @param dataForm The ABCDataForm to load from
     */
    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        // A null form leaves every field at its default: null strings and empty lists.
        if (dataForm != null) {
            try {
                // Get the page title
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                // A missing title is logged and loading continues with pageTitle null.
                e.printStackTrace();
            }

            // The first data parameter holds the last updated value
            List<ABCDataParameter> dataParams = dataForm.getDataParameters();

            // Does the params exist and does it contain the expected data?
            if (dataParams != null && !dataParams.isEmpty() && dataParams.get(0) != null) {

                // Set the value
                lastUpdatedText = dataParams.get(0).getValue();

            }

            // Get the sub form
            ABCDataSubForm dataSubForm = dataForm.getDataSubForm(VISION_USED_TO_DATE_SUBFORM_ID);

            // Did we find the sub form we were looking for?
            if (dataSubForm != null) {

                // Get the title for the sub-form
                subFormTitle = dataSubForm.getDataSubFormTitle();

                // Get all of the sections
                List<ABCDataSection> dataSections = dataSubForm.getDataSections();

                // Did we find sections?
                if (dataSections != null) {

                    // Loop through sections
                    for (ABCDataSection section : dataSections) {

                        // Skip missing sections
                        if (section != null) {

                            // Each item needs its own list because it keeps a reference to it.
                            List<VisionUsedToDateDetail> detailList = new ArrayList<>();

                            // Add all of the detail items into the list
                            detailList.addAll(section.getDataObjectList(VisionUsedToDateDetail.class));

                            // Add the item to the list of items
                            dataItems.add(new VisionUsedToDateItem(section.getDataSectionTitle(), detailList));

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null only for an empty list; an out-of-range position on a non-empty list throws
     * IndexOutOfBoundsException.
     */
    public VisionUsedToDateItem getDataItemAt(int position) {
        if (dataItems != null && !dataItems.isEmpty()) {
            return dataItems.get(position);
        }
        return null;
    }

    public List<VisionUsedToDateItem> getDataItems() {
        return dataItems;
    }

    public String getLastUpdatedText() {
        return lastUpdatedText;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getSubFormTitle() {
        return subFormTitle;
    }
}
