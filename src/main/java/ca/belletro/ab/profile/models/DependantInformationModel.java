/*
 * Turns a dependant-information form into text fields, flags and a dependant list. The title and
 * sub-header become text fields. Each permission parameter becomes true only when its value equals
 * "Y" ignoring case. The dependant list is read from the form only when MEMBER_HAS_DEPENDENTS is
 * yes, so callers should check isDependentsAvailable before using getDependents.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;

import java.io.Serializable;
import java.util.List;

/**
 * Model for Dependant Information
 */
public class DependantInformationModel implements Serializable {
    private String headerTitle;
    private String headerText;

    private boolean dependentsAvailable;
    /**
     * Null unless dependentsAvailable is true.
     */
    private List<DependentIndividual> dependents;
    private boolean addAllowed;
    private boolean editAllowed;
    private boolean removedAllowed;
    private boolean requireMuw;

    /**
     * Always compared ignoring case, so "y" also counts as yes.
     */
    static final String YES = "Y";

    public DependantInformationModel(ABCDataForm dependantInformationDataForm) {
        loadModelFromData(dependantInformationDataForm);
    }

    private void loadModelFromData(ABCDataForm dependantInformationDataForm) {
        this.headerText = dependantInformationDataForm.getDataFormTitle();
        this.headerTitle = dependantInformationDataForm.getDataParameter("SUB_HEADER_TEXT");

        String dependationAvailable = dependantInformationDataForm.getDataParameter("MEMBER_HAS_DEPENDENTS");
        // A null value, or any value other than "y" or "Y", gives false.
        this.dependentsAvailable = (dependationAvailable != null && dependationAvailable.equalsIgnoreCase(YES)) ? true : false;
        if (this.dependentsAvailable) {
            this.dependents = dependantInformationDataForm.getDataObjectList(DependentIndividual.class);
        }
        // Calling equalsIgnoreCase on the constant means a missing parameter (null) yields false
        // instead of throwing.
        this.addAllowed = YES.equalsIgnoreCase(dependantInformationDataForm.getDataParameter("CAN_ADD_DEPENDENTS"));
        this.editAllowed = YES.equalsIgnoreCase(dependantInformationDataForm.getDataParameter("CAN_EDIT_DEPENDENTS"));
        this.removedAllowed = YES.equalsIgnoreCase(dependantInformationDataForm.getDataParameter("CAN_DELETE_DEPENDENTS"));
        this.requireMuw = YES.equalsIgnoreCase(dependantInformationDataForm.getDataParameter("REQUIRE_MUW"));
    }

    public List<DependentIndividual> getDependents() {
        return dependents;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public boolean isAddAllowed() {
        return addAllowed;
    }

    public boolean isDependentsAvailable() {
        return dependentsAvailable;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public boolean isRemovedAllowed() {
        return removedAllowed;
    }

    public boolean isRequireMuw() {
        return requireMuw;
    }
}
