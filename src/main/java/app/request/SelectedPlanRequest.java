/*
 * Loads the plan the user picked from the landing list and makes it the session's member profile.
 * A success response is first scanned for a blocked flag. A blocked plan gets a minimal profile
 * built from the picked group and the landing items, while an open plan gets a full profile parsed
 * from the response. Some server errors are treated as success through the same minimal profile.
 * After a full profile is stored, a preview role is reported through onError with a limited-view
 * message, even though the session already holds the new profile and group.
 */
package app.request;

import app.callback.CompletionCallback;
import app.benefits.FormHolder;
import app.menu.AuditInfo;
import app.menu.BenefitGroup;
import app.menu.HomePageTexts;
import app.menu.IdCardInfo;
import app.menu.LandingModel;
import app.menu.MemberProfile;
import app.menu.TutorialConfig;
import app.session.UserSession;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCJSONObject;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SelectedPlanRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * The group the user picked. It supplies the payload ids, the minimal profile and the preview
     * test.
     */
    public final BenefitGroup userInfo;
    public final CompletionCallback callback;
    /**
     * Localized parameter id that marks a blocked plan. It is read once in the constructor and
     * compared with each data parameter id, ignoring case.
     */
    public final String blockedCode;

    public final String planInfoType = "PLAN_INFO";
    /**
     * Set only by a successful, unblocked response, and reset to null at the start of each success
     * call.
     */
    public MemberProfile mSelectedPlan;

    public SelectedPlanRequest(BenefitGroup userInfo, CompletionCallback callback) {
        this.blockedCode = MemberServicesApp.instance.getString(R.string.blocked);
        this.callback = callback;
        this.userInfo = userInfo;
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/login/loadSelectedPlan";
    }

    @Override
    public String getStringPayload() {
        Map<String, String> map = new HashMap<>();
        // Null ids are sent as empty strings, so both keys are always present in the JSON.
        String externalId = userInfo.externalId == null ? "" : userInfo.externalId;
        String groupNumber = userInfo.groupNumber == null ? "" : userInfo.groupNumber;
        map.put("groupNum", groupNumber);
        map.put("externalID", externalId);
        map.put("version", "8.8.0");
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // Despite its name, this holds the error id, which picks the branch below.
        String errMsg = error.getGlobalFieldMessage().getErrorId();

        boolean isError = false;

        /*** success cases ***/
        if (MemberServicesApp.instance.getString(R.string.show_blocked_with_link_plans)
                .equalsIgnoreCase(errMsg)) {
            isError = false;
        } else if (MemberServicesApp.instance.getString(R.string.show_blocked)
                .equalsIgnoreCase(errMsg)) {
            isError = false;
        } else if (MemberServicesApp.instance.getString(R.string.show_grace_message)
                .equalsIgnoreCase(errMsg)) {
            isError = false;
        } else if (MemberServicesApp.instance.getString(R.string.login_dependent_no_longer_has_balance)
                .equalsIgnoreCase(errMsg)) {
            isError = false;
        } else {
            isError = true;
        }

        if (!isError) {
            // Without a landing model, the profile gets an empty item list instead of null.
            LandingModel landingModel = UserSession.getInstance().landingModel;
            ArrayList<BenefitGroup> items = new ArrayList<>();
            if (landingModel != null) {
                items = landingModel.items;
            }
            // This path stores only the minimal profile. selectedGroup is left as it was and no
            // preview check is made.
            MemberProfile profile = new MemberProfile(userInfo, items);
            UserSession.getInstance().memberProfile = profile;
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }

    /**
     * Runs only for a blocked plan. It walks the data parameters in order, remembers the latest
     * PLAN_INFO value as the account number, and ignores BLOCKING_REASON.
     */
    public void parseDataParameters(final JSONObject jsonObject) {
        JSONArray dataParametersArray = jsonObject.optJSONArray("dataParameters");
        if (dataParametersArray != null) {
            String accountNumber = "";
            for (int i = 0; i < dataParametersArray.length(); i++) {
                try {
                    JSONObject objProfile = (JSONObject) dataParametersArray.get(i);
                    String id = ABCJSONObject.optString(objProfile, "id");
                    String value = ABCJSONObject.optString(objProfile, "value");
                    // Entries missing an id or a value are skipped.
                    if (id == null || value == null) {
                        continue;
                    }
                    if ("BLOCKING_REASON".equalsIgnoreCase(id)) {
                        // the blocking reason is not used
                    } else if (planInfoType.equalsIgnoreCase(id)) {
                        accountNumber = value;
                    }
                    // The account number comes only from PLAN_INFO entries seen so far. So
                    // [PLAN_INFO=123, blocked=Y] gives "123", but the reverse order gives "". Each
                    // matching blocked entry stores a fresh profile and calls onSuccess again.
                    if (blockedCode.equalsIgnoreCase(id) && "Y".equalsIgnoreCase(value)) {
                        LandingModel landingModel = UserSession.getInstance().landingModel;
                        ArrayList<BenefitGroup> items = new ArrayList<>();
                        if (landingModel != null) {
                            items = landingModel.items;
                        }
                        MemberProfile memberProfile = new MemberProfile(userInfo, items);
                        memberProfile.accountNumber = accountNumber;
                        UserSession.getInstance().memberProfile = memberProfile;
                        callback.onSuccess();
                    }
                } catch (JSONException e) {
                    // A failing entry is printed and skipped, and the loop moves on.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // Local copies of the fields, read by the rest of the method.
        final BenefitGroup userInfo = SelectedPlanRequest.this.userInfo;
        final CompletionCallback callback = SelectedPlanRequest.this.callback;
        final JSONObject jsonObject = dataForm.getJsonObject();
        mSelectedPlan = null;
        try {
            // check whether the plan is blocked
            boolean hasError = false;
            // This first pass only looks for a blocked flag and stops at the first one;
            // parseDataParameters then makes its own full pass.
            JSONArray dataParametersArray = jsonObject.optJSONArray("dataParameters");
            if (dataParametersArray != null) {
                for (int i = 0; i < dataParametersArray.length(); i++) {
                    try {
                        // A non-object entry throws ClassCastException, which this inner catch
                        // does not handle. It reaches the outer catch and ends with an empty
                        // ABCError.
                        JSONObject objProfile = (JSONObject) dataParametersArray.get(i);
                        String id = ABCJSONObject.optString(objProfile, "id");
                        String value = ABCJSONObject.optString(objProfile, "value");
                        if (blockedCode.equalsIgnoreCase(id) && "Y".equalsIgnoreCase(value)) {
                            hasError = true;
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The blocked path returns here, so selectedGroup is not updated and the preview check
            // is skipped.
            if (hasError) {
                parseDataParameters(jsonObject);
                return;
            } else {
                mSelectedPlan = new MemberProfile(jsonObject);
                mSelectedPlan.menuItem = userInfo;
                IdCardInfo idCardInfo = new IdCardInfo(jsonObject);
                mSelectedPlan.idCard = idCardInfo;
                AuditInfo auditInfo = new AuditInfo(dataForm);
                mSelectedPlan.audit = auditInfo;
                TutorialConfig tutorialConfig = new TutorialConfig(dataForm);
                mSelectedPlan.tutorialConfig = tutorialConfig;
                HomePageTexts homePageTexts = new HomePageTexts(dataForm);
                mSelectedPlan.homePage = homePageTexts;
                FormHolder travelCoverage = new FormHolder(dataForm);
                mSelectedPlan.travelCoverage = travelCoverage;
                // The profile is stored in the session only after every part has been built, so an
                // exception in any constructor above leaves the previous profile in place.
                UserSession.getInstance().memberProfile = mSelectedPlan;
            }
        } catch (Exception e) {
            // Any failure while parsing reports an ABCError built with no arguments, dropping the
            // exception's detail.
            callback.onError(new ABCError());
            return;
        }

        UserSession.getInstance().selectedGroup = userInfo;
        // handle preview mode
        boolean isPreviewMode = userInfo.roleType != null && userInfo.roleType.toUpperCase().contains("PREVIEW");
        if (isPreviewMode) {
            String planName = mSelectedPlan.planName;
            String title = MemberServicesApp.instance.getResources().getString(R.string.please_note);
            String message = MemberServicesApp.instance.getString(R.string.limited_view) + " " + planName;
            ABCError previewError = new ABCError(MemberServicesApp.instance.getString(R.string.member_in_preview), message);
            previewError.setTitle(title);
            // Preview is sent as an error whose first argument is the member-in-preview string.
            // Its message is the limited-view text, a space and the plan name, under the
            // please-note title.
            callback.onError(previewError);
        } else {
            callback.onSuccess();
        }
    }
}
