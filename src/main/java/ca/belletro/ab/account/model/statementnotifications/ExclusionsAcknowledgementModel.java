/*
 * Reads a server form into the texts of an acknowledgement screen: the form title, an info text, a
 * confirmation text and two link values, each picked from the form's top-level parameters by ID.
 * All parsing happens in the constructor. The getters return the stored strings unchanged, so any
 * field whose parameter is absent reads as null.
 */
package ca.belletro.ab.account.model.statementnotifications;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class ExclusionsAcknowledgementModel {

    private String exclusionInfoText;
    private String title;
    private String exclusionConfirmation;
    private String exclusionConfirmationPhone;
    private String exclusionConfirmationEmail;

    /**
     * IDs are matched case-insensitively, and a repeated ID keeps its last value. A null form
     * leaves every field null.
     */
    public ExclusionsAcknowledgementModel(ABCDataForm responseForm){
        if (responseForm != null){
            title = responseForm.getDataFormTitle();
            for(ABCDataParameter parameter: responseForm.getDataParameters()) {
                if (parameter.getId().equalsIgnoreCase("EXCLUSION_INFO_TEXT")) {
                    exclusionInfoText = parameter.getValue();
                }
                if(parameter.getId().equalsIgnoreCase("EXCLUSION_CONFIRMATION_TEXT")) {
                    exclusionConfirmation = parameter.getValue();
                }
                // LINK_1 and LINK_2 are stored as the phone and email values purely by their
                // position.
                if(parameter.getId().equalsIgnoreCase("LINK_1")) {
                   exclusionConfirmationPhone = parameter.getValue();
                }
                if(parameter.getId().equalsIgnoreCase("LINK_2")) {
                    exclusionConfirmationEmail = parameter.getValue();
                }
            }
        }
    }

    public String getExclusionConfirmation() {
        return exclusionConfirmation;
    }

    public String getExclusionConfirmationEmail() {
        return exclusionConfirmationEmail;
    }

    public String getExclusionConfirmationPhone() {
        return exclusionConfirmationPhone;
    }

    public String getExclusionInfoText() {
        return exclusionInfoText;
    }

    public String getTitle() {
        return title;
    }
}
