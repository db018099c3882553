/*
 * Builds the opening step of a claim from a server data form. The form title becomes the header
 * text, and each section of the "Steps" sub-form becomes one step model, kept in the same order.
 * The claim data is the form's data object, requested as SCSubmitClaimData and cast to it.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Starting step creation model.
 * 
 */
public class SCStartClaimModel {

    //Response keys.
    private static final String CONFIRMATION_TEXT = "confirmationText";
    private static final String CHECKBOX_TEXT = "checkboxText";
    private static final String INSTRUCTION = "instruction";
    private static final String PAPER_CLAIM_TEXT = "paperClaimText";
    private static final String PAPER_CLAIM_LINK_TEXT = "paperClaimLinkText";
    private static final String CONSENT = "consent";

    private List<SCClaimStepModel> stepModels;
    private String headerText;
    private SCSubmitClaimData claimData;

    public SCStartClaimModel(ABCDataForm response) {
        stepModels = new ArrayList<>();
        headerText = response.getDataFormTitle();
        List<ABCDataSection> stepsSections = response.getDataSubForm("Steps").getDataSections();
        // A null section list leaves stepModels as an empty list rather than null, so callers can
        // loop over getStepModels() without a check.
        if(stepsSections != null) {
            for (ABCDataSection dataSection : stepsSections) {
                stepModels.add(new SCClaimStepModel(dataSection));
            }
        }
        claimData = (SCSubmitClaimData) response.getDataObject(SCSubmitClaimData.class);

    }

    public SCSubmitClaimData getClaimData() {
        return claimData;
    }

    public String getHeaderText() {
        return headerText;
    }

    public List<SCClaimStepModel> getStepModels() {
        return stepModels;
    }
}
