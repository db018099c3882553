/*
 * Fetches the user's security questions from the IAM reminder service and turns the
 * "reminderQuestions" array into a list of SecurityQuestionModel objects for the callback. A
 * response that cannot be read as that array yields a generic localized error instead of a partial
 * list. Each result path checks the callback for null, so a request created without one still runs
 * and its results are dropped.
 */
package app.request;

import app.callback.ResultCallback;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityQuestionsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<List<SecurityQuestionModel>> callback;

    public SecurityQuestionsRequest(ResultCallback<List<SecurityQuestionModel>> callback) {
        this.callback = callback;
        setIsFromIAM(true);
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/WS/profile/V1/reminderservice/getsecurityquestions";
    }

    @Override
    public String getStringPayload() {
        Map<String, String> map = new HashMap<>();
        map.put("idType", "PART-PORTAL-USER-ID");
        Gson gson = new Gson();
        // Produces a JSON object with only the id type, {"idType":"PART-PORTAL-USER-ID"}.
        return gson.toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // Delegates to the private onSuccess, passing the field callback in explicitly.
        SecurityQuestionsRequest.this.onSuccess(dataForm, callback);
    }

    private void onSuccess(ABCDataForm dataForm, ResultCallback<List<SecurityQuestionModel>> callback) {
        JSONObject jsonObject = dataForm.getJsonObject();
        ArrayList<SecurityQuestionModel> questionModelArray = new ArrayList<>();
        try {
            // getJSONArray throws JSONException when the key is missing or is not an array. That
            // lands in the catch below rather than producing an empty list.
            JSONArray reminderQuestionModel = jsonObject.getJSONArray("reminderQuestions");
            if (reminderQuestionModel != null) {
                // Items are converted in array order; an empty array gives an empty list passed to
                // onSuccess.
                for (int i = 0; i < reminderQuestionModel.length(); i++) {
                    // An element that is not an object also throws, which discards any models
                    // already built, so the callback gets only the error.
                    JSONObject reminderQuestionModelJSON = reminderQuestionModel.getJSONObject(i);
                    SecurityQuestionModel questionModel = new SecurityQuestionModel(reminderQuestionModelJSON);
                    questionModelArray.add(questionModel);
                }
            }
            if (callback != null) {
                callback.onSuccess(questionModelArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The JSON error is printed but not passed on; the callback sees only the generic
            // alert message.
            ABCError error = new ABCError(StringUtils.getStringById(R.string.alert_Generic_Error_Message));
            if (callback != null) {
                callback.onError(error);
            }
        }
    }
}
