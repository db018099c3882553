package ca.belletro.ab.common.objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for reading and creating JSON values.
 */
public class ABCJSONObject {

	/* ============================================================================== */
	/* PUBLIC METHODS, SELECTORS													  */
	/* ============================================================================== */
	/**
	 * Returns the JSONObject using the JSON array and index, or null if it cannot be read.
	 */
	public static JSONObject getJSONObjectFromArray(JSONArray jsonArray, int index)
	{
		// A null array fails hard, but an out-of-range index or non-object entry returns null.
		if (jsonArray == null)
		{
			throw new AssertionError("Cannot get JSON object 'null'");
		}

		JSONObject jsonObject = null;
		try
		{
			jsonObject = jsonArray.getJSONObject(index);
		}
		catch (JSONException e)
		{}
		return jsonObject;
	}

	/**
	 * Gets the string and if the string is null returns ""
	 */
	public static String optString(JSONObject jsonObject, String _key)
	{
		// Missing key, JSON null and null object all give "".
		return ((jsonObject != null) && (!jsonObject.isNull(_key)))
			? jsonObject.optString(_key) : "";
	}

	/**
	 * Gets the string and if the string is null returns "Default"
	 */
	public static String optString(JSONObject jsonObject, String _key, String _Default)
	{
		if (jsonObject != null)
		{
			// Default only replaces a missing or JSON null value; a null object throws instead.
			if (jsonObject.isNull(_key))
			{
				return _Default;
			}
		}
		else
		{
			throw new AssertionError("Cannot get string value from 'null'");
		}

		return jsonObject.optString(_key);
	}

	/* ============================================================================== */
	/* PUBLIC METHODS, GENERATORS													  */
	/* ============================================================================== */
	/**
	 * Gets the JSONArray from the string.
	 */
	public static JSONArray jsonArrayForString(String arrayString)
	{
		if (arrayString == null)
		{
			throw new AssertionError("Cannot generate JSON array from 'null'");
		}

		// Stays an empty array if the text is not valid JSON, so callers cannot tell failure from
		// "[]".
		JSONArray jsonArray = new JSONArray();

		try
		{
			jsonArray = new JSONArray(arrayString);
		}
		catch (JSONException e)
		{}

		return jsonArray;
	}

	/**
	 * Gets the JSONObject from the string.
	 */
	public static JSONObject jsonObjectForString(String jsonObjectString)
	{
		if (jsonObjectString == null)
		{
			throw new AssertionError("Cannot generate JSON object from 'null'");
		}

		// Returns null on invalid JSON, unlike jsonArrayForString, which returns an empty array.
		JSONObject jsonObject = null;

		try
		{
			jsonObject = new JSONObject(jsonObjectString);
		}
		catch (JSONException e)
		{}

		return jsonObject;
	}
}
