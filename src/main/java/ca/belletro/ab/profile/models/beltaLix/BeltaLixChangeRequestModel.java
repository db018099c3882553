/*
 * Builds the change-plan request screen model from an ABCDataForm in one constructor pass. Texts
 * come from the form's data parameters, the title from its raw JSON object, and phone, email, plan
 * name and coverage from its JSON data object, while call-time choices come from a lookup subform.
 * Unlike the cancel model in this package, the first coverage row's label is fixed in code rather
 * than read from the form, and no cancel reasons are read. All steps share one JSONException
 * handler, so a missing required key ends parsing and leaves later fields null and lists empty.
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
 * This class supports parsing JSON data to create a Change Benefit Plan screen
 */
public class BeltaLixChangeRequestModel {

    private static final String HEADER = "dataFormTitle";
    // the main keys of the change benefit plan datsForm
    private static final String REVIEW_PLAN_TEXT = "REVIEW_PLAN_TEXT";
    private static final String REVIEW_PLAN_DESC_TEXT = "REVIEW_PLAN_DESC_TEXT";

    private static final String DESCRIBE_REQUEST_TEXT = "DESCRIBE_REQUEST_TEXT";
    private static final String WHAT_TO_CHANGE_TEXT = "WHAT_TO_CHANGE_TEXT";
    /**
     * Stored as the raw parameter string; this class neither parses it as a number nor enforces it
     * on any text.
     */
    private static final String WHAT_TO_CHANGE_TEXT_LIMIT = "WHAT_TO_CHANGE_TEXT_LIMIT";

    private static final String CONFIRM_CONTACT_TEXT = "CONFIRM_CONTACT_TEXT";
    private static final String CONFIRM_CONTACT_DESC_TEXT = "CONFIRM_CONTACT_DESC_TEXT";

    private static final String PHONE_TEXT = "PHONE_TEXT";
    private static final String TIME_TO_CALL_TEXT = "TIME_TO_CALL_TEXT";
    private static final String EMAIL_TEXT = "EMAIL_TEXT";

    private static final String SUBMIT_BTN_TEXT = "SUBMIT_BTN_TEXT";

    // subform keys
    private static final String TIME_TO_CALL_LOV = "timeToCallLOV";

    private String header;

    private String reviewPlanText;
    private String reviewPlanDescText;

    private String describeRequestText;
    private String whatToChangeText;
    private String whatToChangeTextLimit;

    private String confirmContactText;
    private String confirmContactDescText;

    private String phoneText;
    private String timeToCallText;

    private String emailText;

    private String submitBtnText;

    private String phone; // from json
    private String email; // from json

    private List<JSONObject> cvgList = new ArrayList<JSONObject>();
    private List<LookUp> timeToCallLovList = new ArrayList<LookUp>();


    /**
     * Constructor that receives the ABCDataForm, and parses the fields of the ABCDataForm
     * @param form ABCDataForm
     */
    public BeltaLixChangeRequestModel(ABCDataForm form) {
        try {
            // getString throws when dataFormTitle is missing, which skips every later step and
            // leaves all fields null.
            this.header = form.getJsonObject().getString(HEADER);

            this.reviewPlanText = form.getDataParameter(REVIEW_PLAN_TEXT);
            this.reviewPlanDescText = form.getDataParameter(REVIEW_PLAN_DESC_TEXT);

            this.describeRequestText = form.getDataParameter(DESCRIBE_REQUEST_TEXT);
            this.whatToChangeText = form.getDataParameter(WHAT_TO_CHANGE_TEXT);
            this.whatToChangeTextLimit = form.getDataParameter(WHAT_TO_CHANGE_TEXT_LIMIT);

            this.confirmContactText = form.getDataParameter(CONFIRM_CONTACT_TEXT);
            this.confirmContactDescText = form.getDataParameter(CONFIRM_CONTACT_DESC_TEXT);

            this.phoneText = form.getDataParameter(PHONE_TEXT);
            this.timeToCallText = form.getDataParameter(TIME_TO_CALL_TEXT);
            this.emailText = form.getDataParameter(EMAIL_TEXT);
            this.submitBtnText = form.getDataParameter(SUBMIT_BTN_TEXT);

            // getString throws on a missing phone or email, so the lookups and the coverage list
            // then stay empty. The data object must be a JSONObject, because a failed cast is not
            // a JSONException and leaves the constructor.
            this.phone = ((JSONObject) form.getDataObject()).getString("phone");
            this.email = ((JSONObject) form.getDataObject()).getString("email");

            // parsing data subform
            ABCDataSubForm subFormDay = form.getDataSubForm(TIME_TO_CALL_LOV);

            // The nested checks leave timeToCallLovList empty when the subform, its data object or
            // its lookup list is absent.
            if(subFormDay != null) {
                if(subFormDay.getDataObject() != null) {
                    List<LookUp> icList = subFormDay.getDataObjectList(LookUp.class);
                    if(icList != null) {
                        timeToCallLovList.addAll(icList);
                    }
                }
            }

            JSONObject currentRow = new JSONObject();
            // The label is a fixed string in code, so changing it needs a code change rather than
            // a form change.
            currentRow.put("label", "CURRENT PLAN NAME");
            currentRow.put("value", ((JSONObject) form.getDataObject()).getString("planName"));
            cvgList.add(currentRow);

            // parsing coverage list
            JSONArray planObjList = ((JSONObject) form.getDataObject()).getJSONArray("coverage");
            // A coverage entry that is not a JSON object throws inside the inner try and is
            // skipped, while the rest are still added; for example, coverage holding two objects
            // gives a cvgList of size 3.
            for(int i = 0; i < planObjList.length(); i++) {
                try {

                    cvgList.add(planObjList.getJSONObject(i));
                }
                catch(JSONException ex) { ex.printStackTrace();}
            }
        }
        catch(JSONException ex) { ex.printStackTrace();}
    }

    public String getConfirmContactDescText() {
        return confirmContactDescText;
    }

    public String getConfirmContactText() {
        return confirmContactText;
    }

    /**
     * Index 0 is the current-plan row built in the constructor, and coverage entries start at
     * index 1; the internal list itself is returned.
     */
    public List<JSONObject> getCvgList() {
        return cvgList;
    }

    public String getDescribeRequestText() {
        return describeRequestText;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailText() {
        return emailText;
    }

    public String getHeader() { return header; }

    public String getPhone() {
        return phone;
    }

    public String getPhoneText() {
        return phoneText;
    }

    public String getReviewPlanDescText() {
        return reviewPlanDescText;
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

    public String getWhatToChangeText() {
        return whatToChangeText;
    }

    public String getWhatToChangeTextLimit() {
        return whatToChangeTextLimit;
    }

}
