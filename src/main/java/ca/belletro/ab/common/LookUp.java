/*
 * A serializable id and label pair used as a drop-down entry; it shows its label and compares by
 * id.
 */
package ca.belletro.ab.common;

import androidx.annotation.Nullable;

import ca.belletro.ab.common.view.DropDown;

import java.io.Serializable;

public class LookUp implements Serializable, DropDown.DropDownItem {

    private String id = null;
    private String label = null;

    public LookUp() {
    }

    public LookUp(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getDropDownLabel() {
        return label;
    }

    @Override
    public String toString() {
        // A null label prints as empty text rather than "null".
        return label == null ? "" : label;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        LookUp temp = (LookUp) obj;
        // Ids compare ignoring case, e.g. "ab" equals "AB"; a null id on either side never
        // matches.
        return temp.getId() != null && temp.getId().equalsIgnoreCase(getId());
    }
}
