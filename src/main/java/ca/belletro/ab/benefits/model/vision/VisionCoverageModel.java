/*
 * Reads a vision coverage form into a page title, a last-updated text, a list of coverage rows and
 * a list of footer parameters, all in one pass in the constructor. With a null form,
 * visionCoverageItems stays an empty list, while footerData and both strings stay null.
 */
package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class VisionCoverageModel {
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String FOOTER_SUBFORM_ID = "FooterText";
    private static final String VISION_COVERAGE_DATA_SECTION_ID = "Benefit_Vision_Coverage";
    private static final String VISION_COVERAGE_SUBFORM_ID = "Coverage";
    private List<ABCDataParameter> footerData;
    private String lastUpdatedText;
    private String pageTitle;
    private List<VisionCoverageItem> visionCoverageItems = new ArrayList();

    public VisionCoverageModel(ABCDataForm form) {
        loadItemsFromABCDataForm(form);
    }

    private void loadItemsFromABCDataForm(ABCDataForm form) {
        if (form != null) {
            try {
                // If reading dataFormTitle from the form's JSON throws JSONException, the trace is
                // printed and pageTitle stays null, but the rest of the form is still read.
                this.pageTitle = form.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<ABCDataParameter> dataParameters = form.getDataParameters();
            // Only the value of the first form-level parameter is used. For parameters [p0, p1],
            // lastUpdatedText is p0's value and p1 is ignored.
            if (dataParameters != null && !dataParameters.isEmpty() && dataParameters.get(0) != null) {
                this.lastUpdatedText = dataParameters.get(0).getValue();
            }
            ABCDataSubForm dataSubForm = form.getDataSubForm(VISION_COVERAGE_SUBFORM_ID);
            ABCDataSubForm dataSubForm2 = form.getDataSubForm(FOOTER_SUBFORM_ID);
            if (dataSubForm != null) {
                ABCDataSection dataSection = dataSubForm.getDataSection(VISION_COVERAGE_DATA_SECTION_ID);
                // The coverage list is replaced only when the Benefit_Vision_Coverage section
                // exists and has a data object; otherwise the empty list from the field
                // initializer is kept.
                if (!(dataSection == null || dataSection.getDataObject() == null)) {
                    this.visionCoverageItems = dataSection.getDataObjectList(VisionCoverageItem.class);
                }
            }
            // footerData is reset to an empty list and replaced only when the FooterText
            // sub-form's parameters are non-null, so for a non-null form it is never null.
            this.footerData = new ArrayList();
            if (dataSubForm2 != null) {
                List<ABCDataParameter> dataParameters2 = dataSubForm2.getDataParameters();
                if (dataParameters2 != null) {
                    this.footerData = dataParameters2;
                }
            }
        }
    }

    public List<ABCDataParameter> getFooterData() {
        return this.footerData;
    }

    public String getLastUpdatedText() {
        return this.lastUpdatedText;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public List<VisionCoverageItem> getVisionCoverageItems() {
        return this.visionCoverageItems;
    }
}
