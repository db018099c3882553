/*
 * Holds one entry of an inquiry list that a DropDown can show, with its label, explanation, id,
 * index and heading flag all kept as strings.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.view.DropDown;

public class InquiryItem implements DropDown.DropDownItem {
    private String explanation;
    private String id;
    private String index;
    /**
     * The heading flag is text, not a boolean, so any test on it is a string comparison.
     */
    private String isHeading;
    private String label;

    /**
     * The drop-down shows the same label that getLabel returns; this class has no setter for id or
     * label.
     */
    @Override
    public String getDropDownLabel() {
        return this.label;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public String getId() {
        return this.id;
    }

    public String getIndex() {
        return this.index;
    }

    public String getIsHeading() {
        return this.isHeading;
    }

    public String getLabel() {
        return this.label;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIsHeading(String isHeading) {
        this.isHeading = isHeading;
    }
}
