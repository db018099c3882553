/*
 * Reads from a data form whether an existing claim is on file and what its claim number is. It
 * also carries a user-selection flag that starts false and changes only through its setter.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class ScExistingClaimCheckModel {
    /**
     * Boxed, so it stays null when the form has no HAS_EXISTING_CLAIM parameter, which differs
     * from the false that any value other than true produces.
     */
    private Boolean hasExitingClaim;
    private String existingClaimNumber;
    private boolean scExistingUserSelection;

    public ScExistingClaimCheckModel(ABCDataForm theDataForm) {
        setSetScExistingUserSelection(false);
        List<ABCDataParameter> parameterList = theDataForm.getDataParameters();
        // A null parameter list leaves both claim fields null; ids match without regard to case,
        // and a repeated id overwrites the earlier value.
        if (parameterList != null)
            for (ABCDataParameter parameter : parameterList) {
                if(parameter.getId().equalsIgnoreCase("HAS_EXISTING_CLAIM")){
                    hasExitingClaim= Boolean.parseBoolean(parameter.getValue());
                }
                if(parameter.getId().equalsIgnoreCase("CLAIM_NUMBER")){
                    existingClaimNumber= parameter.getValue();
                }
            }
    }

    public String getExistingClaimNumber() {
        return existingClaimNumber;
    }

    public Boolean getHasExitingClaim() {
        return hasExitingClaim;
    }

    public boolean isScExistingUserSelection() {
        return scExistingUserSelection;
    }

    public void setSetScExistingUserSelection(boolean scExistingUserSelection) {
        this.scExistingUserSelection = scExistingUserSelection;
    }
}
