/*
 * Holds an error or notice message, built from a JSON payload or from plain text, and turns it
 * into one display string. The JSON constructor walks every payload key. It maps the severity text
 * and the alert-class text to enums and appends each entry of the messages array. Keys are matched
 * ignoring case, but values must match exactly. getGlobalErrorMessage joins the collected lines
 * with newlines. It swaps in a localized string for the invalid-credentials error id, or, for a
 * global message, when no text was collected.
 */
package ca.belletro.ab.common;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalFieldMessage {
    /**
     * Returns the internal list itself, so a caller that adds to it changes what
     * getGlobalErrorMessage later joins.
     */
    public ArrayList<String> getMessages() {
        return messages;
    }

    public enum SeverityLevel {
        Error,
        Warn,
        Info,
        None
    }

    public enum SeverityLevelClass {
        AlertDanger,
        AlertWarning,
        AlertInfo,
        AlertSuccess
    }

    private SeverityLevel severityLevel;
    private SeverityLevelClass severityLevelClass;
    private ArrayList<String> messages = new ArrayList<>();
    /**
     * When false, an empty message stays empty instead of falling back to the generic error text.
     */
    private Boolean isGlobal;
    private String errorId = "";
    public static final String LOGIN_ERROR_INVALID_CREDENTIALS = "LOGIN.ERROR.INVALID_CREDENTIALS";

    /**
     * Taken from the application's static instance when the object is built; used only to look up
     * string resources.
     */
    private MemberServicesApp appContext = MemberServicesApp.instance;

    public String getErrorId() {
        return errorId;
    }

    public GlobalFieldMessage() {
        super();
        isGlobal = true;
    }

    public GlobalFieldMessage(Boolean isGlobalMessage) {
        super();
        isGlobal = isGlobalMessage;
    }

    public GlobalFieldMessage(String defaultMessage) {
        super();
        isGlobal = true;
        messages.add(defaultMessage);
    }

    public GlobalFieldMessage(String errorId, JSONObject payload, Boolean isGlobFieldMsg) {
        super();
        isGlobal = isGlobFieldMsg;
        this.errorId = errorId;
        // Keys other than the three recognized ones are ignored. A recognized key whose value
        // can't be read throws JSONException; the catch skips that key and the loop goes on.
        Iterator<?> payloadIt = payload.keys();

        while (payloadIt.hasNext()) {
            String payloadKey = (String) payloadIt.next();
            try {
                if (payloadKey.equalsIgnoreCase("severityLevel")) {
                    String sev = payload.getString(payloadKey);

                    switch (sev) {
                        case "ERROR":
                            severityLevel = SeverityLevel.Error;
                            break;
                        case "WARN":
                            severityLevel = SeverityLevel.Warn;
                            break;
                        case "INFO":
                            severityLevel = SeverityLevel.Info;
                            break;
                        default:
                            // The switch is case-sensitive, so any other text, lowercase "error"
                            // included, maps to None.
                            severityLevel = SeverityLevel.None;
                            break;
                    }
                } else if (payloadKey.equalsIgnoreCase("messages")) {
                    JSONArray messagesArray = payload.getJSONArray(payloadKey);
                    // Lines are appended in array order after any already present; if one element
                    // fails to read, those added before it remain.
                    for (int i = 0; i < messagesArray.length(); i++) {
                        messages.add(messagesArray.getString(i));
                    }
                } else if (payloadKey.equalsIgnoreCase("serverityLevelClass")) {
                    String severityLevelClassString = payload.getString(payloadKey);
                    switch (severityLevelClassString) {
                        case "alert-danger":
                            severityLevelClass = SeverityLevelClass.AlertDanger;
                            break;
                        case "alert-warning":
                            severityLevelClass = SeverityLevelClass.AlertWarning;
                            break;
                        case "alert-info":
                            severityLevelClass = SeverityLevelClass.AlertInfo;
                            break;
                        default:
                            // Unrecognized class text falls back to AlertSuccess, whereas
                            // unrecognized severity falls back to None.
                            severityLevelClass = SeverityLevelClass.AlertSuccess;
                            break;
                    }
                }
            } catch (JSONException e) {
                // Values that cannot be read are skipped
            }
        }
    }

    public GlobalFieldMessage(String errorId, String defaultMessage) {
        super();
        isGlobal = true;
        this.errorId = errorId;
        messages.add(defaultMessage);
    }

    /**
     * Appends another line and keeps the earlier ones.
     */
    public void setGlobalErrorMessage(String message) {
        messages.add(message);
    }

    public String getGlobalErrorMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // A newline goes between neighbours and none at the end, e.g. ["A", "B"] gives "A\nB".
        for (int i = 0; i < messages.size(); i++) {
            stringBuilder.append(messages.get(i));
            if (i != messages.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        String message = stringBuilder.toString();
        // The invalid-credentials id overrides any collected text, even when lines exist.
        if (LOGIN_ERROR_INVALID_CREDENTIALS.equalsIgnoreCase(errorId)) {
            message = appContext.getString(R.string.login_failed_invalid_credentials);
        } else if (message.isEmpty() && isGlobal) {
            message = appContext.getString(R.string.alert_Generic_Error_Message);
        }
        return message;
    }

    /**
     * Same as the no-argument version, except that for the invalid-credentials id the bio-auth
     * flow picks its own localized string.
     */
    public String getGlobalErrorMessage(boolean isBioAuthFlow) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            stringBuilder.append(messages.get(i));
            if (i != messages.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        String message = stringBuilder.toString();
        if (LOGIN_ERROR_INVALID_CREDENTIALS.equalsIgnoreCase(errorId)) {
            if (isBioAuthFlow) {
                message = appContext.getString(R.string.bio_auth_succeeded_login_failed_invalid_credentials_);
            } else {
                message = appContext.getString(R.string.login_failed_invalid_credentials);
            }
        } else if (message.isEmpty() && isGlobal) {
            message = appContext.getString(R.string.alert_Generic_Error_Message);
        }
        return message;
    }

    /**
     * Null when built by any constructor except the JSON one, or when the payload had no
     * severityLevel key.
     */
    public SeverityLevel getSeverityLevel() {
        return severityLevel;
    }

    public SeverityLevelClass getSeverityLevelClass() {
        return severityLevelClass;
    }
}
