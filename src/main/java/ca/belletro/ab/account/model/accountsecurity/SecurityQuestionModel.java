/*
 * Reads the JSON keys id and question; optString yields an empty string, not null, when a key is
 * absent.
 */
package ca.belletro.ab.account.model.accountsecurity;

import org.json.JSONObject;

/**
 * One security question the member may choose, read from the reminder questions list.
 */
public class SecurityQuestionModel
{
    private String id;
    private String text;

    public SecurityQuestionModel(JSONObject json)
    {
        this.id = json.optString("id");
        this.text = json.optString("question");
    }

    public String getId() { return this.id; }

    public String getText() { return this.text; }
}
