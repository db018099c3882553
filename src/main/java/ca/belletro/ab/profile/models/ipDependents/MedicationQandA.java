/*
 * Extends the dependant medical question-and-answer model with a list of medication entries, one
 * entry marked as selected and a flag for an unsaved entry. The three fields are independent and
 * change only through their setters.
 */
package ca.belletro.ab.profile.models.ipDependents;

import java.util.ArrayList;
import java.util.List;

public class MedicationQandA extends DependantMedicalQandA {
    private List<MedicationDetail> details = new ArrayList<MedicationDetail>();
    private MedicationDetail selectedDetail;
    private boolean hasUnsavedDetail = false;

    public List<MedicationDetail> getDetails() {
        return details;
    }

    public MedicationDetail getSelectedDetail() {
        return selectedDetail;
    }

    public boolean isHasUnsavedDetail() {
        return hasUnsavedDetail;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDetails.
     */
    public void setDetails(final List<MedicationDetail> detailsIn) {
        details = detailsIn;
    }

    public void setHasUnsavedDetail(final boolean hasUnsavedDetailIn) {
        hasUnsavedDetail = hasUnsavedDetailIn;
    }

    public void setSelectedDetail(final MedicationDetail selectedDetailIn) {
        selectedDetail = selectedDetailIn;
    }
}
