/*
 * Pairs a province key with a value and offers it to a DropDown; Gson maps JSON fields named key
 * and value onto the two fields.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.view.DropDown;

import com.google.gson.annotations.SerializedName;

public class ProvinceDropDownItemModel implements DropDown.DropDownItem {
    @SerializedName("key")
    protected String key;
    @SerializedName("value")
    protected String value;

    public ProvinceDropDownItemModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The drop-down shows the key, not the value.
     */
    @Override
    public String getDropDownLabel() {
        return this.key;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
