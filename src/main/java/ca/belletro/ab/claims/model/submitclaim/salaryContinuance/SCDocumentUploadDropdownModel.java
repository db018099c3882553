/*
 * A dropdown entry for picking a document type to upload. It adds a code, a description and a
 * mandatory flag to the value and text held by the parent item, and it shows the description both
 * as its dropdown label and as its string form.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.models.DropDownItemModel;

public class SCDocumentUploadDropdownModel extends DropDownItemModel {
    private String code;
    private String description;
    private String label;
    private String mandatoryFlag;

    /**
     * This constructor sets only the value, the text and the flag. Code and description stay null
     * until setCode and setDescription are called, so getDropDownLabel and toString return null
     * before then.
     */
    public SCDocumentUploadDropdownModel(String value, String text, String mandatoryFlag) {
        super(value, text);
        this.mandatoryFlag = mandatoryFlag;
    }

    /**
     * Two items match only when both codes are non-null and equal ignoring case, so "abc" matches
     * "ABC". Two items whose codes are null do not match, because this compares against getCode(),
     * and equalsIgnoreCase(null) returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        SCDocumentUploadDropdownModel obj = (SCDocumentUploadDropdownModel) o;
        return (obj.getCode() != null && obj
                .getCode().equalsIgnoreCase(getCode()));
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

    public String getLabel() {
        return label;
    }

    public String getMandatoryFlag() {
        return mandatoryFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMandatoryFlag(String mandatoryFlag) {
        this.mandatoryFlag = mandatoryFlag;
    }

    @Override
    public String toString() {
        return description;
    }

    public SCDocumentUploadDropdownModel(String value, String text, String description, String mandatoryFlag) {
        super(value, text, description, mandatoryFlag);
    }
}
