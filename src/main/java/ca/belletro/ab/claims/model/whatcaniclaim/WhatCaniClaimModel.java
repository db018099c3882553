/*
 * Builds a page model from a data form: the title comes from the form's JSON, and only the
 * parameters whose id equals COVERAGE_DETAILS, ignoring case, are kept, in the form's order.
 */
package ca.belletro.ab.claims.model.whatcaniclaim;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class WhatCaniClaimModel {
    private static final String COVERAGE_DETAILS = "COVERAGE_DETAILS";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private List<ABCDataParameter> whatcaniclaimdetails = new ArrayList<>();
    private String pageTitle;


    public WhatCaniClaimModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        // A null form leaves the title null and the list empty.
        if (dataForm != null) {
            try {
                // A missing title only prints the stack trace and leaves the title null; the
                // parameters are still collected below.
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<ABCDataParameter> dataParameterList = dataForm.getDataParameters();
            for (int i = 0; i < dataParameterList.size(); i++) {
                ABCDataParameter aDataParameter = dataParameterList.get(i);
                if (aDataParameter.getId().equalsIgnoreCase(COVERAGE_DETAILS)) {
                    whatcaniclaimdetails.add(aDataParameter);
                }
            }
        }
    }

    public String getTitle() {
        return pageTitle;
    }

    /**
     * Hands out the internal list itself, so changes made by a caller show up here.
     */
    public List<ABCDataParameter> getWhatcaniclaimdetails() {
        return whatcaniclaimdetails;
    }


}
