/*
 * Flattens the ReviewBeltaLixChange form into fields read through getters. Every screen text comes
 * from a named data parameter and the title from the form's title; plan details are then read from
 * the JSON data object when one is present. Plan names get a superscript registered mark as HTML
 * markup, rates are read as doubles, and the two module-level arrays are kept as raw JSONArrays.
 * All reads of the data object use opt methods, so missing keys yield defaults instead of
 * exceptions, and without a data object every data field stays null.
 */
package ca.belletro.ab.profile.models.beltaLix;

import ca.belletro.ab.common.objects.ABCDataForm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class supports parsing JSON data for the ABCDataForm of the screen "ReviewBeltaLixChange"
 */
public class ReviewBeltaLixChangeModel {

    // DataForm Elements
    private String title;
    private String reviewCurrentPlanTitle;
    private String planNameLabel;
    private String monthlyRateLabel;
    private String monthlyRateUnit;
    private String reviewNewPlanTitle;
    private String newPlanDesc;
    private String newPlanDescPhoneLinkText;
    private String brochureLabel;
    private String brochureLabelLinkText;
    private String rateNotice;
    private String acceptTitle;
    private String cancelTitle;
    private String acceptDesc;
    private String cancelDesc;
    private String actionTitle;
    private String proceedLabel;
    private String cancelLabel;
    private String summaryTitle;
    private String summaryDesc;
    private String considerationsTitle;
    private String considerationsDesc;
    private String consentLabel;

    // DataObject Elements
    private String planName;
    /**
     * Set from optDouble, so a missing or non-numeric rate becomes NaN rather than null; it is
     * null only when the form has no data object.
     */
    private Double monthlyRate;
    private String newPlanName;
    private Double newMonthlyRate;
    private String potentialSaleId;
    private String coverageEffectiveDate;
    private String newPlanBrochureUrl;
    /**
     * Null when the key is missing or its value is not an array, because optJSONArray returns null
     * in that case.
     */
    private JSONArray currentModuleLevels;
    private JSONArray newModuleLevels;


    /**
     * Constructor that receives the ABCDataForm, and parses the fields of the ABCDataForm
     * @param form ABCDataForm
     */
    public ReviewBeltaLixChangeModel(ABCDataForm form) {
        // The title comes from the form's own title accessor, not from a data parameter.
        title = form.getDataFormTitle();
        // Each text is looked up by a key equal to its field name.
        reviewCurrentPlanTitle = form.getDataParameter("reviewCurrentPlanTitle");
        planNameLabel = form.getDataParameter("planNameLabel");
        monthlyRateLabel = form.getDataParameter("monthlyRateLabel");
        monthlyRateUnit = form.getDataParameter("monthlyRateUnit");
        reviewNewPlanTitle = form.getDataParameter("reviewNewPlanTitle");
        newPlanDesc = form.getDataParameter("newPlanDesc");
        newPlanDescPhoneLinkText = form.getDataParameter("newPlanDescPhoneLinkText");
        brochureLabel = form.getDataParameter("brochureLabel");
        brochureLabelLinkText = form.getDataParameter("brochureLabelLinkText");
        rateNotice = form.getDataParameter("rateNotice");
        acceptTitle = form.getDataParameter("acceptTitle");
        cancelTitle = form.getDataParameter("cancelTitle");
        acceptDesc = form.getDataParameter("acceptDesc");
        cancelDesc = form.getDataParameter("cancelDesc");
        actionTitle = form.getDataParameter("actionTitle");
        proceedLabel = form.getDataParameter("proceedLabel");
        cancelLabel = form.getDataParameter("cancelLabel");
        summaryTitle = form.getDataParameter("summaryTitle");
        summaryDesc = form.getDataParameter("summaryDesc");
        considerationsTitle = form.getDataParameter("considerationsTitle");
        considerationsDesc = form.getDataParameter("considerationsDesc");
        consentLabel = form.getDataParameter("consentLabel");

        // Without a data object the texts above are still set, but every plan field below stays
        // null.
        if (form.getDataObject() != null) {
            JSONObject response = (JSONObject) form.getDataObject();
            // The registered trademark symbol is appended to the plan names
            planName = response.optString("currentPlanName") + "<sup><small>\u00AE</small></sup>";
            monthlyRate = response.optDouble("currentMonthlyRate");
            newPlanName = response.optString("newPlanName") + "<sup><small>\u00AE</small></sup>";
            newMonthlyRate = response.optDouble("newMonthlyRate");
            // Missing keys give empty strings here, not null.
            potentialSaleId = response.optString("potentialSaleId");
            coverageEffectiveDate = response.optString("coverageEffectiveDate");
            // A value whose text is "null", in any letter case, is stored as Java null; a missing
            // key yields an empty string, which is kept.
            newPlanBrochureUrl = "null".equalsIgnoreCase(response.optString("newPlanBrochureUrl")) ? null : response.optString("newPlanBrochureUrl");
            currentModuleLevels = response.optJSONArray("currentModuleLevels");
            newModuleLevels = response.optJSONArray("newModuleLevels");
        }
    }

    public String getAcceptDesc() {
        return acceptDesc;
    }

    public String getAcceptTitle() {
        return acceptTitle;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getBrochureLabel() {
        return brochureLabel;
    }

    public String getBrochureLabelLinkText() {
        return brochureLabelLinkText;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public String getConsentLabel() {
        return consentLabel;
    }

    public String getConsiderationsDesc() {
        return considerationsDesc;
    }

    public String getConsiderationsTitle() {
        return considerationsTitle;
    }

    public String getCoverageEffectiveDate() {
        return coverageEffectiveDate;
    }

    public JSONArray getCurrentModuleLevels() {
        return currentModuleLevels;
    }

    public Double getMonthlyRate() {
        return monthlyRate;
    }

    public String getMonthlyRateLabel() {
        return monthlyRateLabel;
    }

    public String getMonthlyRateUnit() {
        return monthlyRateUnit;
    }

    public JSONArray getNewModuleLevels() {
        return newModuleLevels;
    }

    public Double getNewMonthlyRate() {
        return newMonthlyRate;
    }

    /**
     * Null either when there was no data object or when the value read as "null"; empty when the
     * key was missing.
     */
    public String getNewPlanBrochureUrl() {
        return newPlanBrochureUrl;
    }

    public String getNewPlanDesc() {
        return newPlanDesc;
    }

    public String getNewPlanDescPhoneLinkText() {
        return newPlanDescPhoneLinkText;
    }

    /**
     * Already carries the registered-mark markup appended in the constructor, so it must be
     * rendered as HTML.
     */
    public String getNewPlanName() {
        return newPlanName;
    }

    /**
     * Includes the same HTML markup as the new plan name.
     */
    public String getPlanName() {
        return planName;
    }

    public String getPlanNameLabel() {
        return planNameLabel;
    }

    public String getPotentialSaleId() {
        return potentialSaleId;
    }

    public String getProceedLabel() {
        return proceedLabel;
    }

    public String getRateNotice() {
        return rateNotice;
    }

    public String getReviewCurrentPlanTitle() {
        return reviewCurrentPlanTitle;
    }

    public String getReviewNewPlanTitle() {
        return reviewNewPlanTitle;
    }

    public String getSummaryDesc() {
        return summaryDesc;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public String getTitle() {
        return title;
    }
}
