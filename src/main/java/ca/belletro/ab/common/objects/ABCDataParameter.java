/*
 * Holds one id and value pair with an optional type string; three type constants are defined. An
 * instance is built either directly or from JSON. The JSON path requires an id, fills a missing or
 * null value with empty text, and maps a null type to the text type. Nothing here converts the
 * object back to JSON.
 */
package ca.belletro.ab.common.objects;

import java.io.Serializable;

import org.json.JSONObject;

public class ABCDataParameter implements Serializable {

    private static final String	    DATA_PARAMETER_ID 	    = "id";
    private static final String	    DATA_PARAMETER_VALUE 	= "value";
    private static final String     DATA_PARAMETER_TYPE     = "type";

    private static final long	    serialVersionUID	    = 1L;

    public static final String TYPE_VALUE_URL = "url";
    public static final String TYPE_VALUE_TEXT = "text";
    public static final String TYPE_VALUE_API = "api";

    /**
     * id and value default to empty strings, while type defaults to null when none is given.
     */
    private String					id 		= "";
    private String					value 	= "";
    private String                  type    = null;


    /* ============================================================================== */
    /* CONSTRUCTORS																	*/
    /* ============================================================================== */
    public ABCDataParameter()
    {
    }

    /**
     * Sets only the type; id and value stay empty.
     */
    public ABCDataParameter(String typeValue)
    {
        this.type = typeValue;
    }

    public ABCDataParameter(String id, String value, String typeValue) {

        this.id     = id;
        this.value  = value;
        this.type   = typeValue;
    }

    /**
     * The type is left null explicitly, the same as the field default.
     */
    public ABCDataParameter(String id, String value) {
        this.id = id;
        this.value = value;
        this.type = null;
    }

    /**
     * Throws AssertionError for a null object, or for an id that is missing or null.
     */
    public ABCDataParameter(JSONObject json)
    {
        populateUsingJSON(json);
    }

    /* ============================================================================== */
    /* PUBLIC METHODS, SELECTORS															*/
    /* ============================================================================== */
    /**
     * Returns the id.
     */
    public String getId()
    {
        return id;
    }

    /**
     * Returns the parameter type.
     */
    public String getType()
    {
        return type;
    }

    /**
     * Return the value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the id.
     */
    public void setId(String _id)
    {
        this.id = _id;
    }

    /**
     * Sets the type.
     */
    public void setType(String _type) {
        this.type = _type;
    }

    public void setValue(String _value)
    {
        this.value = _value;
    }


    /* ============================================================================== */
    /* PRIVATE METHODS																*/
    /* ============================================================================== */
    /**
     * Populates the instance variables using the JSONObject string.
     */
    private void populateUsingJSON(JSONObject json)
    {
        // AssertionError is thrown directly, so it fires whether or not JVM assertions are
        // enabled, and callers that catch only JSONException do not catch it.
        if (json == null)
        {
            throw new AssertionError("Cannot have JSON parameter object 'null'");
        }

        if (json.has(DATA_PARAMETER_ID) && !json.isNull(DATA_PARAMETER_ID))
        {
            setId(json.optString(DATA_PARAMETER_ID));
        }
        else
        {
            throw new AssertionError("parameter id is mandatory.");
        }

        if (json.has(DATA_PARAMETER_VALUE) && !json.isNull(DATA_PARAMETER_VALUE))
        {
            setValue(json.optString(DATA_PARAMETER_VALUE));
        }
        else
        {
            setValue(json.optString(""));
        }

        // The type changes only when the key exists. For example, {"id":"a","type":null} gives
        // type "text", while {"id":"a"} keeps null.
        if (json.has(DATA_PARAMETER_TYPE))
        {
            String parameterType = json.isNull(DATA_PARAMETER_TYPE) ? TYPE_VALUE_TEXT :
                    json.optString(DATA_PARAMETER_TYPE);
            setType(parameterType);
        }
    }
}
