/*
 * Gathers what a dental coverage screen shows from one form. The page title is read from the
 * form's raw JSON, the coverage rows from the Coverage subform and the footer parameters from the
 * FooterText subform. The first form parameter supplies the last-updated text, and the flag
 * records whether a FindADentist subform exists. Everything is loaded once in the constructor, and
 * a null form leaves every field at its default.
 */
package ca.belletro.ab.benefits.model.dental;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DentalCoverageModel {

    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String DENTAL_COVERAGE_SUBFORM_ID = "Coverage";
    private static final String FOOTER_SUBFORM_ID = "FooterText";
    private static final String FIND_A_DENTIST_SUBFORM_ID = "FindADentist";

    private List<DentalCoverageItem> dataItems;
    private List<ABCDataParameter> footerData;
    private String lastUpdatedText;
    private String pageTitle;
    private boolean shouldShowFindADentist;

    public DentalCoverageModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (null != dataForm) {

            // A missing title is only logged, so loading continues and the title stays null.
            try {
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The footer starts as an empty list, so for a non-null form it is never null, even
            // when the footer subform or its parameters are missing.
            footerData = new ArrayList<>();

            ABCDataSubForm dentalCoverageSub = dataForm.getDataSubForm(DENTAL_COVERAGE_SUBFORM_ID);
            ABCDataSubForm footerSub = dataForm.getDataSubForm(FOOTER_SUBFORM_ID);

            // The coverage rows stay null, not empty, when the subform or its data object is
            // absent.
            if (null != dentalCoverageSub && null != dentalCoverageSub.getDataObject()) {
                dataItems = dentalCoverageSub.getDataObjectList(DentalCoverageItem.class);
            }

            if (null != footerSub) {
                List<ABCDataParameter> params = footerSub.getDataParameters();
                if (null != params) {
                    footerData = params;
                }
            }

            //Get Last Updated Data
            List<ABCDataParameter> parameters = dataForm.getDataParameters();
            // Only the first parameter is read, after its presence is checked, and any later
            // parameters are ignored.
            if (null != parameters && !parameters.isEmpty() && null != parameters.get(0)) {
                lastUpdatedText = parameters.get(0).getValue();
            }

            if (dataForm.getDataSubForm(FIND_A_DENTIST_SUBFORM_ID) != null) {
                shouldShowFindADentist = true;
            } else {
                shouldShowFindADentist = false;
            }

        }

    }
    public List<DentalCoverageItem> getDataItems() {
        return dataItems;
    }

    public List<ABCDataParameter> getFooterData() {
        return footerData;
    }

    public String getLastUpdatedText() {
        return lastUpdatedText;
    }

    public String getTitle() {
        return pageTitle;
    }

    public boolean isShouldShowFindADentist() {
        return shouldShowFindADentist;
    }
}
