/*
 * Sends the member's security answers. The constructor stores the inputs, flags the request as IAM
 * and calls fetchData with itself as listener. getResourcePath and getStringPayload describe the
 * call. The two fetch callbacks pass the error or returned form straight to the supplied
 * ResultCallback.
 */
package app.request;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves the member's security questions and answers (ids as SecurityQuestionsRequest gives them);
 * the current password authorizes the change.
 */
public final class UpdateSecurityQuestionsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final List<SecurityQuestionAndAnswerModel> questions;
    public final String password;
    public final ResultCallback<ABCDataForm> callback;

    public UpdateSecurityQuestionsRequest(List<SecurityQuestionAndAnswerModel> questions, String password, ResultCallback<ABCDataForm> callback) {
        this.questions = questions;
        this.password = password;
        this.callback = callback;
        // The fields are assigned before these calls, so they are in place whenever the started
        // request reads them.
        setIsFromIAM(true);
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/WS/profile/V1/reminderservice/updatesecurityquestions";
    }

    @Override
    public String getStringPayload() {
        // Each question becomes an id/answer map, in list order; an empty list gives an empty
        // reminderQuestions array, and a null list throws NullPointerException.
        List<Map<String, String>> answers = new ArrayList<>();
        for (SecurityQuestionAndAnswerModel question : questions) {
            Map<String, String> answer = new HashMap<>();
            answer.put("id", question.getId());
            answer.put("answer", question.getAnswer());
            answers.add(answer);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("idType", "PART-PORTAL-USER-ID");
        map.put("password", password);
        map.put("reminderQuestions", answers);
        // With one question of id q1 and answer x, the body holds idType, password and
        // reminderQuestions [{"id":"q1","answer":"x"}]; key order follows HashMap and is not
        // fixed.
        return new Gson().toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Always null; this class supplies its body only through getStringPayload.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(dataForm);
    }
}
