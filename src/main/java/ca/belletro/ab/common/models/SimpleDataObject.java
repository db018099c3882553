/*
 * Immutable holder for four strings, fixed in the constructor and Serializable. Equality and
 * hashing use all four fields, so objects with the same strings match in sets and maps even when
 * some fields are null.
 */
package ca.belletro.ab.common.models;

import java.io.Serializable;
import java.util.Objects;

/**
 * A list item of plain strings: an id, a label, a value and the type of the value.
 */
public class SimpleDataObject implements Serializable {

    private final String id;
    private final String label;
    private final String value;
    private final String type;

    public SimpleDataObject(String id, String label, String value, String type) {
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

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SimpleDataObject that = (SimpleDataObject) o;
        // Objects.equals counts two nulls as equal, so null fields compare without error.
        return Objects.equals(id, that.id) && Objects.equals(label, that.label)
                && Objects.equals(value, that.value) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal objects always get equal hash codes.
        return Objects.hash(id, label, value, type);
    }
}
