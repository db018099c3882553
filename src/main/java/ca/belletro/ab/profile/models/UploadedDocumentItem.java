/*
 * Describes one uploaded document for a sortable list, holding its id, name and patient plus raw
 * and display-ready text for its type and dates, all set through plain setters.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.account.model.SortableItem;

public class UploadedDocumentItem extends SortableItem {
    /**
     * Nothing in this class derives the formatted fields from the raw ones; each is set on its
     * own. A caller that changes documentType or effectiveDate has to set formattedDocumentType or
     * formattedEffDate as well if the pairs should stay in step.
     */
    private String crtId;
    private String displayName;
    private String documentType;
    private String effectiveDate;
    private String formattedDocumentType;
    private String formattedEffDate;
    /**
     * The term date exists only in formatted form; there is no raw termination date field.
     */
    private String formattedTermDate;
    private String patient;

    public String getCrtId() {
        return this.crtId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getDocumentType() {
        return this.documentType;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getFormattedDocumentType() {
        return this.formattedDocumentType;
    }

    public String getFormattedEffDate() {
        return this.formattedEffDate;
    }

    public String getFormattedTermDate() {
        return this.formattedTermDate;
    }

    public String getPatient() {
        return this.patient;
    }

    public void setCrtId(String crtId) {
        this.crtId = crtId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setFormattedDocumentType(String formattedDocumentType) {
        this.formattedDocumentType = formattedDocumentType;
    }

    public void setFormattedEffDate(String formattedEffDate) {
        this.formattedEffDate = formattedEffDate;
    }

    public void setFormattedTermDate(String formattedTermDate) {
        this.formattedTermDate = formattedTermDate;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }
}
