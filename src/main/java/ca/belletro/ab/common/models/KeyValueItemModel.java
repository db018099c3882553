/*
 * Holds a key and a display value, mapped to the JSON fields "key" and "value" through Gson
 * annotations; the value doubles as the drop-down label.
 */
package ca.belletro.ab.common.models;

import ca.belletro.ab.common.view.DropDown;

import com.google.gson.annotations.SerializedName;

public class KeyValueItemModel implements DropDown.DropDownItem {

    @SerializedName(value = "key")
    protected String key;

    @SerializedName(value = "value")
    protected String value;

    /**
     * The first argument is stored as the key, despite its parameter name.
     */
    public KeyValueItemModel(String name, String value) {
        this.key = name;
        this.value = value;
    }

    @Override
    public String getDropDownLabel() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
