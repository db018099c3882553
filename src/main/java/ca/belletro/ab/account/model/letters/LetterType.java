/*
 * One selectable letter type: its label is what a drop-down shows, and its id and label can be
 * turned into a SimpleDataObject.
 */
package ca.belletro.ab.account.model.letters;

import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.DropDown;

public class LetterType implements DropDown.DropDownItem {

    private String id;
    private String label;
    private SimpleDataObject converted;

    @Override
    public String getDropDownLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    /**
     * Built on the first call and cached, so every later call returns the same instance.
     */
    public SimpleDataObject toSimpleDataObject() {
        if (converted == null) {
            converted = new SimpleDataObject(id, label, "", "");
        }
        return converted;
    }
}
