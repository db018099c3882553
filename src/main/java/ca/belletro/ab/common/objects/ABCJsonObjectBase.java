/*
 * Base for objects read from an org.json JSONObject. The constructor only stores the object.
 * populateUsingJSON then reads the shared dataObject and dataParameters keys and hands over to the
 * subclass's populateSpecificFields. The getters turn the raw dataObject into typed values by
 * parsing its toString text with Gson: a list, a map of lists or any Type. toJSON goes the other
 * way, writing the same two keys plus whatever putSpecificFields adds, and toJSONArray does this
 * for each item of a list.
 */
package ca.belletro.ab.common.objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 *
 * Base class for Objects created using JSONObject
 *
 *
 */
abstract class ABCJsonObjectBase {

    /**
     * These keys are used both for reading in parseCommonFields and for writing in toJSON, so a
     * parsed object is written back under the same names.
     */
    private static final String DATA_OBJECT = "dataObject";
    private static final String DATA_PARAMETERS = "dataParameters";
    /**
     * After parsing this holds a JSONObject or a JSONArray, but setDataObject accepts any object.
     * The typed getters work from its toString form.
     */
    protected Object dataObject = null;
    protected List<ABCDataParameter> dataParameters = new ArrayList<>();
    /**
     * Marked transient so Gson skips these helpers if this object is itself passed to Gson.
     */
    protected transient Gson gson;
    protected JSONObject jsonObject;
    private transient JsonParser parser;

    /**
     * Obtains and populates fields common to all class sublclasses
     */
    private void parseCommonFields() {
        // populateUsingJSON therefore fails at once on an instance built with a null JSONObject.
        if (jsonObject == null) {
            throw new AssertionError("Cannot have JSON section object 'null'");
        }

        // has plus isNull skips both a missing key and an explicit JSON null. Anything that is not
        // an object is read as an array. A scalar value makes getJSONArray throw, and the catch
        // leaves dataObject as it was.
        if (jsonObject.has(DATA_OBJECT) && !jsonObject.isNull(DATA_OBJECT)) {
            try {
                if (jsonObject.get(DATA_OBJECT) instanceof JSONObject) {
                    setDataObject(jsonObject.getJSONObject(DATA_OBJECT));
                } else {
                    setDataObject(jsonObject.getJSONArray(DATA_OBJECT));
                }
            } catch (JSONException ignored) { // No dataObject available
            }
        }
        // Parameters are appended to the existing list, so parsing twice adds them twice. An
        // element that is not an object throws out of the loop, which keeps the parameters added
        // so far and drops the rest.
        if (jsonObject.has(DATA_PARAMETERS) && !jsonObject.isNull(DATA_PARAMETERS)) {
            try {
                JSONArray json = jsonObject.getJSONArray(DATA_PARAMETERS);
                for (int count = 0; count < json.length(); count++) {
                    dataParameters.add(new ABCDataParameter(json.getJSONObject(count)));
                }
            } catch (JSONException ignored) { // No dataParameters available
            }
        }
    }

    private Gson setUpGsonParser() {
        return new GsonBuilder().create();
    }

    // CONSTRUCTOR
    public ABCJsonObjectBase(JSONObject jsonObject) {
        // No field is read here; the JSON is only parsed when populateUsingJSON runs.
        gson = setUpGsonParser();
        parser = new JsonParser();
        this.jsonObject = jsonObject;
    }

    public void addDataParameters(ABCDataParameter dataParameter) {
        this.dataParameters.add(dataParameter);
    }

    public Object getDataObject() {
        return dataObject;
    }

    public <T> List<T> getDataObjectList(Class<T> classOfT) {
        List<T> result = new ArrayList<>();
        // With no dataObject the result is an empty list. Otherwise the text must be a JSON array;
        // for example, an array of two objects gives two T instances in the same order.
        if (getDataObject() == null)
            return result;
        JsonArray datasets = parser.parse(getDataObject().toString()).getAsJsonArray();
        for (JsonElement dataset : datasets) {
            T item = gson.fromJson(dataset, classOfT);
            result.add(item);
        }
        return result;
    }

    public <K, V> Map<K, List<V>> getDataObjectMapList(Class<V> classOfT) {
        Map<K, List<V>> result = new HashMap<>();
        // Gson reads an untyped Map, so keys come back as strings whatever K is declared. Each
        // value is a list of LinkedTreeMaps, which is turned back into a JSON tree and read again
        // element by element as classOfT. For example, {"a":[{},{}]} gives key "a" with two items.
        Map<K, ArrayList<LinkedTreeMap>> resultMap = gson.fromJson(getDataObject().toString(), Map.class);
        for (Map.Entry<K, ArrayList<LinkedTreeMap>> entry : resultMap.entrySet()) {
            List<V> items = new ArrayList<>();
            for (JsonElement element : gson.toJsonTree(entry.getValue()).getAsJsonArray()) {
                V item = gson.fromJson(element, classOfT);
                items.add(item);
            }
            result.put(entry.getKey(), items);
        }
        return result;
    }

    public <T> T getDataObject(Type classOfT) {
        // Uses a new Gson rather than the field and reads dataObject's text directly, so
        // dataObject must be non-null here.
        return new Gson().fromJson(dataObject.toString(), classOfT);
    }

    public String getDataParameter(String idSought) {
        // Linear search that returns the value of the first parameter whose id matches, or null if
        // none does. A later duplicate id is never reached.
        for (ABCDataParameter dataParameter : dataParameters) {
            if (dataParameter.getId().equals(idSought)) {
                return dataParameter.getValue();
            }
        }
        return null;
    }

    public List<ABCDataParameter> getDataParameters() {
        return dataParameters;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public abstract void populateSpecificFields();

    public void populateUsingJSON() {
        // Common fields are parsed first, so subclasses can already read dataObject and
        // dataParameters while filling their own fields.
        parseCommonFields();
        populateSpecificFields();
    }

    /**
     * This object as JSON under the keys it is parsed from; a dataObject string holding JSON goes
     * in as that JSON, any other object as its Gson form.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            Object data = dataObject;
            // A string is trimmed and, if it starts with { or [, parsed so it is written as nested
            // JSON rather than as a quoted string. For example, "[1,2]" becomes a two-element
            // array. Any other string is written as it is.
            if (data instanceof String) {
                String text = ((String) data).trim();
                if (text.startsWith("{") || text.startsWith("[")) data = new JSONTokener(text).nextValue();
            } else if (data != null && !(data instanceof JSONObject) && !(data instanceof JSONArray)) {
                // Any other object that is not already a JSONObject or JSONArray is turned into
                // Gson's JSON text and read back, so it lands as a JSON value.
                data = new JSONTokener(new Gson().toJson(data)).nextValue();
            }
            // org.json removes the key when the value put is null, so a null dataObject leaves the
            // key out of the output.
            json.put(DATA_OBJECT, data);
            JSONArray parameters = new JSONArray();
            if (dataParameters != null) {
                for (ABCDataParameter parameter : dataParameters) {
                    // putOpt leaves out the type key when the parameter's type is null.
                    parameters.put(new JSONObject().put("id", parameter.getId()).put("value", parameter.getValue())
                            .putOpt("type", parameter.getType()));
                }
            }
            json.put(DATA_PARAMETERS, parameters);
            // Any JSONException, whether from parsing or from the subclass, ends the try early.
            // The JSON built up to that point is still returned.
            putSpecificFields(json);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * Puts the fields of the subclass into its JSON form.
     */
    abstract void putSpecificFields(JSONObject json) throws JSONException;

    static JSONArray toJSONArray(List<? extends ABCJsonObjectBase> items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            // A null list gives an empty array; otherwise each item's toJSON form is added in list
            // order.
            for (ABCJsonObjectBase item : items) array.put(item.toJSON());
        }
        return array;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setDataParameters(List<ABCDataParameter> dataParameters) {
        // The list is replaced as given. toJSON checks it for null, but the parsing, adding and
        // lookup methods use it directly.
        this.dataParameters = dataParameters;
    }
}
