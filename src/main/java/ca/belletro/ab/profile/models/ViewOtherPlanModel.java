/*
 * Builds a list of BenefitGroup plans from the JSON array carried as a form's data object, handing
 * each plan the form's parameter list.
 */
package ca.belletro.ab.profile.models;

import app.menu.BenefitGroup;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewOtherPlanModel {
    private ArrayList<BenefitGroup> plans = new ArrayList<>();

    public ViewOtherPlanModel(ABCDataForm dataForm) {
        Object jsonObj = dataForm.getDataObject();
        // No data object leaves the plan list empty.
        if (jsonObj == null) {
            return;
        }
        JSONArray jsonArray = (JSONArray) jsonObj;
        for (int i = 0; i < jsonArray.length(); i++) {
            // An element that fails to read is skipped with its stack trace printed, and the loop
            // goes on to the next one.
            try {
                JSONObject plan = (JSONObject) jsonArray.get(i);
                List<ABCDataParameter> listParam = dataForm.getDataParameters();
                plans.add(new BenefitGroup(plan, listParam));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<BenefitGroup> getPlans() {
        return this.plans;
    }
}
