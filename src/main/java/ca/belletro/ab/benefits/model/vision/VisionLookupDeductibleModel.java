package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the deductible page; a missing sub-form or section leaves the defaults rather than
 * throwing.
 */
public class VisionLookupDeductibleModel {

    private static final String HEALTH_DEDUCTIBLE_TEXT = "HEALTH_DEDUCTIBLE_TEXT";
    private static final String SECTION_ID = "Benefit_Vision_Deductible";
    private static final String SUBFORM_ID = "Home";

    private String title;
    private String visionLookupDeductibleText;
    private List<VisionLookupDeductibleItem> items = new ArrayList<>();

    /**
     * The title is read before the sub-form check, so it is set even when "Home" is absent.
     */
    public VisionLookupDeductibleModel(ABCDataForm dataForm) {

        // get the page title
        title = dataForm.getDataFormTitle();

        // Get the sub form
        ABCDataSubForm dataSubForm = dataForm.getDataSubForm(SUBFORM_ID);

        // Did we find the sub form we were looking for?
        if (dataSubForm != null) {

            // Get the section
            ABCDataSection dataSection = dataSubForm.getDataSection(SECTION_ID);

            // Did we find the section that we were looking for?
            if (dataSection != null) {

                // get all of the objects
                items = dataSection.getDataObjectList(VisionLookupDeductibleItem.class);

            }

            // Get the specific data parameter
            visionLookupDeductibleText = dataSubForm.getDataParameter(HEALTH_DEDUCTIBLE_TEXT);

        }

    }

    public List<VisionLookupDeductibleItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getVisionLookupDeductibleText() {
        return visionLookupDeductibleText;
    }

}
