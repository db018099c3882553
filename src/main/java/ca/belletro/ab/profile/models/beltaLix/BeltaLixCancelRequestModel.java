/*
 * Builds the cancel-plan screen model from an ABCDataForm in one constructor pass. Display texts
 * come from the form's data parameters, the title comes from its raw JSON object, and phone,
 * email, plan name and coverage come from its JSON data object. Two lookup subforms supply the
 * call-time choices and the cancel reasons, and the coverage list is assembled with a built
 * current-plan row first. Parsing runs top to bottom inside one JSONException handler, so a
 * missing required JSON key stops it at that point and leaves every later field null or its list
 * empty.
 */
package ca.belletro.ab.profile.models.beltaLix;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class supports parsing JSON data to create a Cancel Effective Benefit Plan screen
 */
public class BeltaLixCancelRequestModel {

    /**
     * Read with getString from the form's top-level JSON object rather than through
     * getDataParameter, so it must be present or parsing stops at the very first step.
     */
    private static final String HEADER = "dataFormTitle";

    // the main keys of the cancel benefit plan datsForm
    private static final String REVIEW_PLAN_TEXT = "REVIEW_PLAN_TEXT";
    private static final String REVIEW_PLAN_DESC_TEXT = "REVIEW_PLAN_DESC_TEXT";

    private static final String CONFIRM_CONTACT_TEXT = "CONFIRM_CONTACT_TEXT";
    private static final String CONFIRM_CONTACT_DESC_TEXT = "CONFIRM_CONTACT_DESC_TEXT";

    private static final String PHONE_TEXT = "PHONE_TEXT";
    private static final String TIME_TO_CALL_TEXT = "TIME_TO_CALL_TEXT";
    private static final String EMAIL_TEXT = "EMAIL_TEXT";

    private static final String SUBMIT_BTN_TEXT = "SUBMIT_BTN_TEXT";

    // the main keys of the coverage card
    private static final String CURRENT_PLAN_LABEL_TEXT = "CURRENT_PLAN_LABEL_TEXT";

    /**
     * Keys in the form's data object: planName gives the value of the first coverage row, and
     * coverage must be a JSON array whose object entries follow that row.
     */
    private static final String PLAN_NAME = "planName";
    private static final String COVERAGE = "coverage";

    // subform keys
    private static final String TIME_TO_CALL_LOV = "timeToCallLOV";

    // the main keys
    private static final String CANCEL_DESC_TEXT = "CANCEL_DESC_TEXT";
    private static final String WHY_CANCEL_TITLE_TEXT = "WHY_CANCEL_TITLE_TEXT";
    private static final String WHY_CANCEL_DESC_TEXT = "WHY_CANCEL_DESC_TEXT";

    // the subform keys
    private static final String RSN_TO_CANC_SUBFRM = "reasonToCancel";

    private static final String CONFIRM_CANCEL_TEXT = "CONFIRM_CANCEL_TEXT";

    // the main keys

    private static final String OTHER_WAYS_LABEL = "OTHER_WAYS_LABEL";
    private static final String OTHER_WAYS_TEXT = "OTHER_WAYS_TEXT";

    private static final String CHANGE_PLAN_LABEL = "CHANGE_PLAN_LABEL";

    private static final String CHANGE_PLAN_TEXT = "CHANGE_PLAN_TEXT";
    private static final String CHANGE_PLAN_TEXT_1 = "CHANGE_PLAN_TEXT_1";
    private static final String CHANGE_PLAN_TEXT_2 = "CHANGE_PLAN_TEXT_2";

    private String header;

    private String reviewPlanText;

    private String confirmContactText;
    private String confirmContactDescText;


    private String phoneText;
    private String timeToCallText;

    private String emailText;

    private String submitBtnText;

    /**
     * Taken from the data object with getString, so a missing phone key throws and ends parsing
     * before email, the lookups and the coverage list are filled.
     */
    private String phone; // from json
    private String email; // from json

    private String cancDesText;
    private String curPlanLabelText;

    /**
     * Built in the constructor: index 0 is a label/value row for the current plan, followed by one
     * entry per JSON object in the coverage array, in array order.
     */
    private List<JSONObject> cvgList = new ArrayList<JSONObject>();
    /**
     * Filled from the timeToCallLOV subform; it stays empty when the subform, its data object or
     * its list is absent.
     */
    private List<LookUp> timeToCallLovList = new ArrayList<LookUp>();

    /**
     * Filled last, by parsePlanCancelReasons, from the reasonToCancel subform.
     */
    private List<LookUp> cancelReasons = new ArrayList<LookUp>();

    private String whyCancTitleText;
    private String whyCancDescText;

    private String confirmCancelText;

    private String otherWaysLabel;
    private String otherWaysText;

    private String changePlanLabel;
    private String changePlanText;

    private String changePlanText1;
    private String changePlanText2;

    /**
     * Constructor that receives the ABCDataForm, and parses the fields of the ABCDataForm
     * @param form ABCDataForm
     */
    public BeltaLixCancelRequestModel(ABCDataForm form) {
        try {
            this.header = form.getJsonObject().getString(HEADER);

            this.reviewPlanText = form.getDataParameter(REVIEW_PLAN_TEXT);

            this.confirmContactText = form.getDataParameter(CONFIRM_CONTACT_TEXT);
            this.confirmContactDescText = form.getDataParameter(CONFIRM_CONTACT_DESC_TEXT);

            this.phoneText = form.getDataParameter(PHONE_TEXT);
            this.timeToCallText = form.getDataParameter(TIME_TO_CALL_TEXT);
            this.emailText = form.getDataParameter(EMAIL_TEXT);
            this.submitBtnText = form.getDataParameter(SUBMIT_BTN_TEXT);

            // The data object must be a JSONObject, because a null or differently typed value
            // raises an exception other than JSONException, which is not handled here and leaves
            // the constructor.
            this.phone = ((JSONObject) form.getDataObject()).getString("phone");
            this.email = ((JSONObject) form.getDataObject()).getString("email");

            this.cancDesText = form.getDataParameter(CANCEL_DESC_TEXT);
            this.curPlanLabelText = form.getDataParameter(CURRENT_PLAN_LABEL_TEXT);

            this.whyCancTitleText = form.getDataParameter(WHY_CANCEL_TITLE_TEXT);
            this.whyCancDescText = form.getDataParameter(WHY_CANCEL_DESC_TEXT);

            this.confirmCancelText = form.getDataParameter(CONFIRM_CANCEL_TEXT);

            this.otherWaysLabel = form.getDataParameter(OTHER_WAYS_LABEL);
            this.otherWaysText = form.getDataParameter(OTHER_WAYS_TEXT);

            this.changePlanLabel = form.getDataParameter(CHANGE_PLAN_LABEL);
            this.changePlanText = form.getDataParameter(CHANGE_PLAN_TEXT);
            this.changePlanText1 = form.getDataParameter(CHANGE_PLAN_TEXT_1);
            this.changePlanText2 = form.getDataParameter(CHANGE_PLAN_TEXT_2);

            // parsing data subform
            ABCDataSubForm subFormDay = form.getDataSubForm(TIME_TO_CALL_LOV);

            // Each level is checked in turn, so a missing subform, a null data object or a null
            // list leaves timeToCallLovList empty instead of throwing.
            if(subFormDay != null) {
                if(subFormDay.getDataObject() != null) {
                    List<LookUp> icList = subFormDay.getDataObjectList(LookUp.class);
                    if(icList != null) {
                        timeToCallLovList.addAll(icList);
                    }
                }
            }

            // The current plan is added as its own row with the same label/value shape as the
            // coverage entries, using the CURRENT_PLAN_LABEL_TEXT parameter as its label.
            JSONObject currentRow = new JSONObject();
            currentRow.put("label", this.curPlanLabelText);
            // getString throws if planName is missing; the row has not yet been added at that
            // point, so cvgList stays empty.
            currentRow.put("value", ((JSONObject) form.getDataObject()).getString(PLAN_NAME));
            cvgList.add(currentRow);

            // parsing coverage list
            JSONArray planObjList = ((JSONObject) form.getDataObject()).getJSONArray(COVERAGE);
            // Example: a coverage array holding two objects and one number yields three rows, the
            // current-plan row plus the two objects, because the inner catch skips only the entry
            // that is not an object.
            for(int i = 0; i < planObjList.length(); i++) {
                try {

                    cvgList.add(planObjList.getJSONObject(i));
                }
                catch(JSONException ex) { ex.printStackTrace();}
            }

            // Runs after the coverage list, so it is reached only if every getString above
            // succeeded.
            parsePlanCancelReasons(form);
        }
        catch(JSONException ex) { ex.printStackTrace();}
    }

    /**
     * Creates a list of codes, values and descriptions for the cancel reasons
     * @param form ABCDataForm
     */
    private void parsePlanCancelReasons(ABCDataForm form) {
        // parsing data subform
        ABCDataSubForm subFormDay = form.getDataSubForm(RSN_TO_CANC_SUBFRM);

        // Same nested null checks as the time-to-call lookups; any missing level leaves
        // cancelReasons empty.
        if(subFormDay != null) {
            if(subFormDay.getDataObject() != null) {
                List<LookUp> icList = subFormDay.getDataObjectList(LookUp.class);
                if(icList != null) {
                    cancelReasons.addAll(icList);
                }
            }
        }
    }

    public String getCancDesText() {
        return cancDesText;
    }

    /**
     * Returns the internal list itself, so changes a caller makes are seen by this model.
     */
    public List<LookUp> getCancelReasons() {
        return cancelReasons;
    }

    public String getChangePlanLabel() {
        return changePlanLabel;
    }

    public String getChangePlanText() {
        return changePlanText;
    }

    public String getChangePlanText1() {
        return changePlanText1;
    }

    public String getChangePlanText2() {
        return changePlanText2;
    }

    public String getConfirmCancelText() {
        return confirmCancelText;
    }

    public String getConfirmContactDescText() {
        return confirmContactDescText;
    }

    public String getConfirmContactText() {
        return confirmContactText;
    }

    public String getCurPlanLabelText() {
        return curPlanLabelText;
    }

    /**
     * Row 0 is the current-plan row; coverage entries start at index 1.
     */
    public List<JSONObject> getCvgList() {
        return cvgList;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailText() {
        return emailText;
    }

    public String getHeader() { return header; }

    public String getOtherWaysLabel() {
        return otherWaysLabel;
    }

    public String getOtherWaysText() {
        return otherWaysText;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneText() {
        return phoneText;
    }

    public String getReviewPlanText() {
        return reviewPlanText;
    }

    public String getSubmitBtnText() {
        return submitBtnText;
    }

    public List<LookUp> getTimeToCallLovList() {
        return timeToCallLovList;
    }

    public String getTimeToCallText() {
        return timeToCallText;
    }

    public String getWhyCancDescText() {
        return whyCancDescText;
    }

    public String getWhyCancTitleText() {
        return whyCancTitleText;
    }
}
