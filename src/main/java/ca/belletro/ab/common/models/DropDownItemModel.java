package ca.belletro.ab.common.models;

import ca.belletro.ab.common.view.DropDown;

/**
 * A model used for drop down items for a drop down view. It uses the value for the text to be shown.
 */
public class DropDownItemModel extends SimpleItemModel implements DropDown.DropDownItem {

    /**
     * Only set by the three-argument constructor; null otherwise.
     */
    private String extra;

    public DropDownItemModel(String name, String value) {
        super(name, value);
    }
    public DropDownItemModel(String name, String value, String mainText, String subText){
        super(name, value,mainText, subText);
    }

    public DropDownItemModel(String name, String value, String extra) {
        super(name, value);
        this.extra = extra;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public String getDropDownLabel() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Casts without a type check, so comparing against any object that is not a
        // DropDownItemModel throws ClassCastException.
        DropDownItemModel toCompare = (DropDownItemModel) obj;
        // Equality is the name alone, case-insensitive; value, extra and the texts are ignored.
        // hashCode likewise uses the name alone, case-insensitive.
        return toCompare.getName() != null && toCompare.getName().equalsIgnoreCase(getName());

    }

    @Override
    public int hashCode() {
        String name = getName();
        if (name == null) {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return hash;
    }
}
