/*
 * Holds an error from the service: a status code, one global message, a list of per-field
 * messages, and optionally a title and raw JSON. The JSON constructor parses a response body; the
 * other constructors build an error from plain strings and leave the status code empty. Getters
 * hand out the stored objects directly.
 */
package ca.belletro.ab.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ABCError
{
    private String bodyStatusCode = "";
    private ArrayList<GlobalFieldMessage> fieldMessages = new ArrayList<>();
    private GlobalFieldMessage globalFieldMessage;
    private JSONObject jsonObject;
    private String title;

    public ABCError(final JSONObject jsonObject)
    {
        try {
            // getString and getJSONObject throw JSONException when a key is missing, so a body
            // without statusCode, globalMessages or fieldMessages ends in the catch block below.
            this.bodyStatusCode = jsonObject.getString("statusCode");
            final JSONObject globalMessages = jsonObject.getJSONObject("globalMessages");
            if (globalMessages != null && globalMessages.length() != 0) {
                final Iterator<String> iterator = globalMessages.keys();
                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    final JSONObject jsonObject2 = globalMessages.getJSONObject(key);
                    // Each key overwrites the previous one, so only the message for the last key
                    // the iterator yields is kept; the TRUE flag marks it as global, and FALSE
                    // below marks field entries.
                    this.globalFieldMessage = new GlobalFieldMessage(key, jsonObject2, Boolean.TRUE);
                }
            }
            else {
                this.globalFieldMessage = new GlobalFieldMessage(Boolean.FALSE);
            }
            final JSONObject fieldMessages = jsonObject.getJSONObject("fieldMessages");
            if (fieldMessages != null) {
                final Iterator<String> iterator2 = fieldMessages.keys();
                while (iterator2.hasNext()) {
                    final String key2 = iterator2.next();
                    final JSONObject jsonObject3 = fieldMessages.getJSONObject(key2);
                    this.fieldMessages.add(new GlobalFieldMessage(key2, jsonObject3, Boolean.FALSE));
                }
            }
        }
        catch (JSONException ex) {
            // Entries already added to fieldMessages before the failure stay in the list.
            this.bodyStatusCode = "";
            this.globalFieldMessage = new GlobalFieldMessage();
        }
    }

    public ABCError(final String bodyStatusCode, final String message)
    {
        // The bodyStatusCode argument goes into the GlobalFieldMessage while the field itself
        // stays empty, so getBodyStatusCode returns an empty string for errors built here.
        this.bodyStatusCode = "";
        this.globalFieldMessage = new GlobalFieldMessage(bodyStatusCode, message);
    }

    public ABCError(final String bodyStatusCode, final String message, final JSONObject jsonObject)
    {
        this.bodyStatusCode = "";
        this.jsonObject = jsonObject;
        this.globalFieldMessage = new GlobalFieldMessage(bodyStatusCode, message);
    }

    public ABCError(final String message)
    {
        this.bodyStatusCode = "";
        this.globalFieldMessage = new GlobalFieldMessage(message);
    }

    public ABCError()
    {
        this.bodyStatusCode = "";
        this.globalFieldMessage = new GlobalFieldMessage();
    }

    public String getBodyStatusCode()
    {
        return this.bodyStatusCode;
    }

    public ArrayList<GlobalFieldMessage> getFieldMessages()
    {
        return this.fieldMessages;
    }

    public GlobalFieldMessage getGlobalFieldMessage() {
        return globalFieldMessage;
    }

    /**
     * Returns the same live list as getFieldMessages, so changes made by a caller show up in this
     * error.
     */
    public List<GlobalFieldMessage> getGlobalFieldMessagesList() {
        return this.fieldMessages;
    }

    /**
     * Only the three-argument constructor sets this; otherwise it is null.
     */
    public JSONObject getJsonObject() {
        return this.jsonObject;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setGlobalFieldMessage(GlobalFieldMessage globalFieldMessage) { this.globalFieldMessage = globalFieldMessage; }

    public void setTitle(final String title)
    {
        this.title = title;
    }
}
