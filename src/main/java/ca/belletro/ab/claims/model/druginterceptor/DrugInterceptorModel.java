/*
 * Builds a read-only view of a page's content from an ABCDataForm. The constructor loads
 * everything once: the title from the form's JSON, the sections of the "SECTIONS_FORM" sub-form,
 * and three texts taken from those sections' parameters by case-insensitive ID. The getters only
 * return what was captured. When the form is null, every field stays null.
 */
package ca.belletro.ab.claims.model.druginterceptor;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Model class for Page Drug Interceptor
 *
 */
public class DrugInterceptorModel {

    private static final String SECTIONS_FORM_ID = "SECTIONS_FORM";
    private static final String DATA_FORM_ID = "provDrugIntercept";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private List<ABCDataSection> dataSections;
    private String pageTitle;
    private String healthClaimLink;
    private String providerText;
    private String healthProviderText;

    public DrugInterceptorModel(ABCDataForm abcDataForm) {
        loadItemsFromABCDataForm(abcDataForm);
    }

    /**
     * Get data from ABCDataForm
     */
    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {

            try {
                // The title is read from the form's JSON under "dataFormTitle". If that key is
                // missing, the JSONException is printed, pageTitle stays null, and section loading
                // still goes on.
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            dataSections = new ArrayList<ABCDataSection>();

            // Each section of the sub-form is scanned for the three known parameter IDs and then
            // kept in the same order in dataSections.
            List<ABCDataSection> rules = dataForm.getDataSubForm(SECTIONS_FORM_ID).getDataSections();

            for (int i = 0; i < rules.size(); i++) {

                ABCDataSection rule = rules.get(i);

                List<ABCDataParameter> parameters = rule.getDataParameters();

                for (int j = 0; j < parameters.size(); j++) {

                    ABCDataParameter parameter = parameters.get(j);

                    // IDs are matched ignoring case. If several sections or parameters carry the
                    // same ID, the last one scanned overwrites the earlier values.
                    if (parameter.getId().equalsIgnoreCase("PROVIDER_INFO_TEXT")) {
                        providerText = parameter.getValue();
                    } else if (parameter.getId().equalsIgnoreCase("HEALTH_PROVIDER_CLICK_TEXT")) {
                        healthProviderText = parameter.getValue();
                    }

                    if (parameter.getId().equalsIgnoreCase("HEALTH_CLAIM_LINK")) {
                        healthClaimLink = parameter.getValue();
                    }

                }

                // Every section is added whether or not any of its parameters matched, so
                // dataSections mirrors the whole sub-form.
                dataSections.add(rule);
            }
        }
    }

    /**
     * Returns the list built during construction, or null when the form passed in was null.
     */
    public List<ABCDataSection> getDataSections() {
        return dataSections;
    }

    public String getHealthClaimLink() {
        return healthClaimLink;
    }

    public String getHealthProviderText() {
        return healthProviderText;
    }

    public String getProviderText() {
        return providerText;
    }


    public String getTitle() {
        return pageTitle;
    }

}
