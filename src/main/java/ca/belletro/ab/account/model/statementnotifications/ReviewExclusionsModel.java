/*
 * Reads a server form into the texts of an exclusions review screen. The form title and six fixed
 * texts come from top-level parameters picked by ID. Two sub-forms add more: the one with ID
 * EXCLUSIONS supplies a section title and the list of exclusion lines, and the one with ID
 * ACKNOWLEDGEMENT_CONSENT supplies a consent title and body. All parsing happens in the
 * constructor, and the getters expose the results, including the list object itself.
 */
package ca.belletro.ab.account.model.statementnotifications;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;

public class ReviewExclusionsModel {

    /**
     * Starts empty and is appended to only while the EXCLUSIONS sub-form is read, so a response
     * without that sub-form yields an empty list rather than null.
     */
    private ArrayList<String> exclusions = new ArrayList<String>();
    /**
     * Each text stays null when its parameter or sub-form is absent or the form is null.
     */
    private String formTitleText,
            headerOne,
            textOne,
            headerTwo,
            textTwo,
            textThree,
            formAcknowledgementText,
            exclusionsTitleText,
            acknowledgmentConsentTitleText,
            acknowledgmentBodyText;


    public ReviewExclusionsModel(ABCDataForm responseForm) {
        if (responseForm != null) {
            formTitleText = responseForm.getDataFormTitle();

            // IDs are compared case-insensitively, and a repeated ID keeps its last value.
            // Parameters with any other ID are passed over.
            for (ABCDataParameter exclusionParameter : responseForm.getDataParameters()) {
                if (exclusionParameter.getId().equalsIgnoreCase("EXCLUSION_HEADER1_TEXT")) {
                    headerOne = exclusionParameter.getValue();
                }

                if (exclusionParameter.getId().equalsIgnoreCase("EXCLUSION_INFO1_TEXT")) {
                    textOne = exclusionParameter.getValue();
                }

                if (exclusionParameter.getId().equalsIgnoreCase("EXCLUSION_HEADER2_TEXT")) {
                    headerTwo = exclusionParameter.getValue();
                }

                if (exclusionParameter.getId().equalsIgnoreCase("EXCLUSION_INFO2_TEXT")) {
                    textTwo = exclusionParameter.getValue();
                }
                if (exclusionParameter.getId().equalsIgnoreCase("EXCLUSION_INFO3_TEXT")) {
                    textThree = exclusionParameter.getValue();
                }
                if (exclusionParameter.getId().equalsIgnoreCase("ACKNOWLEDGEMENT_BUTTON_TEXT")) {
                    formAcknowledgementText = exclusionParameter.getValue();
                }
            }

            // Sub-forms are matched by ID, ignoring case; a sub-form with any other ID contributes
            // nothing.
            for (ABCDataSubForm subForm : responseForm.getDataSubForms()) {
                if (subForm.getDataSubFormID().equalsIgnoreCase("EXCLUSIONS")) {
                    exclusionsTitleText = subForm.getDataSubFormTitle();
                    // Every parameter value is added whatever its ID, in the order the server
                    // lists them. For example, three parameters give three exclusion lines.
                    for (ABCDataParameter parameter : subForm.getDataParameters()) {
                        exclusions.add(parameter.getValue());
                    }
                }

                if (subForm.getDataSubFormID().equalsIgnoreCase("ACKNOWLEDGEMENT_CONSENT")) {
                    acknowledgmentConsentTitleText = subForm.getDataSubFormTitle();
                    for (ABCDataParameter parameter : subForm.getDataParameters()) {
                        if (parameter.getId().equalsIgnoreCase("ACKNOWLEDGEMENT_TEXT")) {
                            acknowledgmentBodyText = parameter.getValue();
                        }
                    }
                }

            }
        }
    }

    public String getAcknowledgmentBodyText() {
        return acknowledgmentBodyText;
    }

    public String getAcknowledgmentConsentTitleText() {
        return acknowledgmentConsentTitleText;
    }

    /**
     * Returns the same list the model holds, so changes made by a caller are visible through this
     * model.
     */
    public ArrayList<String> getExclusions() {
        return exclusions;
    }

    public String getExclusionsTitleText() {
        return exclusionsTitleText;
    }

    public String getFormAcknowledgementText() {
        return formAcknowledgementText;
    }

    public String getFormTitleText() {
        return formTitleText;
    }

    public String getHeaderOne() {
        return headerOne;
    }

    public String getHeaderTwo() {
        return headerTwo;
    }

    public String getTextOne() {
        return textOne;
    }

    public String getTextThree() {
        return textThree;
    }

    public String getTextTwo() {
        return textTwo;
    }
}
