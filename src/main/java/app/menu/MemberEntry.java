/*
 * Holds one name/value pair with a farEast flag that records which constructor built it: false
 * when read from JSON, true when given directly as strings.
 */
package app.menu;

import org.json.JSONException;
import org.json.JSONObject;

public final class MemberEntry
{
    public MemberEntry(JSONObject jsonObject)
    {
        super();
        String name = null;
        String value = null;
        try
        {
            // If "name" is missing, both fields end null; if only "value" is missing, name is kept
            // and value is null, because the assignments below run after the catch.
            name = jsonObject.getString("name");
            value = jsonObject.getString("value");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        this.name = name;
        this.value = value;
        this.farEast = false;
    }

    public MemberEntry(String name, String value)
    {
        super();
        this.name = name;
        this.value = value;
        this.farEast = true;
    }

    public final String name;
    public final String value;
    public final boolean farEast;
}
