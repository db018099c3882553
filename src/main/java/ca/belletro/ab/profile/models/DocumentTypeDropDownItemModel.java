/*
 * Drop-down entry for a document type. It shows its description as both the label and its string
 * form, and compares entries by code.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.models.DropDownItemModel;

public class DocumentTypeDropDownItemModel extends DropDownItemModel {
    private String code;
    private String description;

    /**
     * Code and description stay null until the setters run, so getDropDownLabel and toString
     * return null for entries built this way.
     */
    public DocumentTypeDropDownItemModel(String value, String displayValue) {
        super(value, displayValue);
    }

    public DocumentTypeDropDownItemModel(String value, String displayValue, String code, String description) {
        super(value, displayValue, code, description);
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getDropDownLabel() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    /**
     * Two entries are equal when the argument's code is non-null and matches this entry's code
     * ignoring case.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        DocumentTypeDropDownItemModel m = (DocumentTypeDropDownItemModel) obj;
        return ((m.getCode() != null) && (m.getCode().equalsIgnoreCase(this.getCode())));
    }
}
