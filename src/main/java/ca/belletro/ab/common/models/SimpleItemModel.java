/*
 * Holds a name, a value and optional main and sub texts for list items, each bound to a JSON field
 * name for Gson. The sub text can arrive under either of two spellings, and getSubText prefers the
 * camel-case one. Equality and hashing cover all five fields, so two items that differ only in
 * which spelling carried the sub text are unequal.
 */
package ca.belletro.ab.common.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A generic model for a named item for a drop down or some other form of a list.
 */
public class SimpleItemModel {

    @SerializedName(value = "name")
    protected String name;

    @SerializedName(value = "value")
    protected String value;

    @SerializedName(value = "mainText")
    protected String mainText = null;

    @SerializedName("subText")
    protected String subText = null;

    //lower-case variant of subText, used when subText is absent
    @SerializedName("subtext")
    protected String subtext = null;

    public SimpleItemModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public SimpleItemModel(String name, String value, String mainText, String subText) {
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subText = subText;
    }

    public String getMainText() {
        return mainText;
    }

    public String getName() {
        return name;
    }

    /**
     * Falls back to the lower-case field only when subText is null; for example, JSON carrying
     * only "subtext":"x" yields "x", and JSON carrying both yields the subText value.
     */
    public String getSubText() {
        return null != subText ? subText : subtext;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a plain SimpleItemModel even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        SimpleItemModel that = (SimpleItemModel) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(value, that.value) &&
                Objects.equals(mainText, that.mainText) &&
                Objects.equals(subText, that.subText) &&
                Objects.equals(subtext, that.subtext);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value, mainText, subText,subtext);
    }
}
