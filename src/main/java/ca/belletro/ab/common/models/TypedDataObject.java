/*
 * Holds one row whose value can be of any type T, next to string id, label and type fields. All
 * four are set only by the constructor, and the class is Serializable.
 */
package ca.belletro.ab.common.models;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * One row of details: an id, a label, a value and the type that says how the value is shown
 * ("text", "spannable", "html", "link"...).
 */
public class TypedDataObject<T> implements Serializable {

    /**
     * Type of a data object holding a list of rows.
     */
    public static final Type OBJECT_LIST_TOKEN = new TypeToken<List<TypedDataObject<Object>>>() {}.getType();

    private String id;
    private String label;
    /**
     * T is chosen by the caller. When Gson reads a list through OBJECT_LIST_TOKEN, each value is a
     * plain Object, so nested JSON arrives as maps, lists, strings, doubles or booleans.
     */
    private T value;
    private String type;

    public TypedDataObject(String id, String label, T value, String type) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public T getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
