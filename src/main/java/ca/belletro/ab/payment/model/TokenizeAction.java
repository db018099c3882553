/*
 * Holds the fields of a tokenize response, each copied as a string from a JSON object when the
 * object is built; setters let callers replace any field afterwards.
 */
package ca.belletro.ab.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model that represents a tokenize action response
 */
public class TokenizeAction {

    private String appId;
    private String appName;
    private String id;
    private String resultCode;
    private String timeCreated;
    private String type;

    /**
     * Every key is read with getString, so any missing key makes the constructor throw
     * JSONException and no object is returned; keys are read in the order below, so the first
     * absent key in that order is the one that fails.
     */
    public TokenizeAction(JSONObject response) throws JSONException {
        id = response.getString("id");
        type = response.getString("type");
        timeCreated = response.getString("time_created");
        resultCode = response.getString("result_code");
        appId = response.getString("app_id");
        appName = response.getString("app_name");
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getId() {
        return id;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getType() {
        return type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setType(String type) {
        this.type = type;
    }
}
