/*
 * Turns the server's claim confirmation form into flat text fields for the confirmation screen.
 * The constructor first walks the sections of the "confirmation" sub-form: the "NextSteps" section
 * with its "item1" and "item2" subsections, and the "Questions" section. It then reads that
 * sub-form's own parameters, and finally the top-level form's parameters. Each field takes the
 * value of the parameter whose id matches it, unknown ids are ignored, and a field with no
 * matching parameter stays null.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class SCSubmitClaimConfirmationModel {
    private String claimNumberText;
    private String headerText;
    /**
     * nextStep1 comes from the "text" parameter of subsection item1. nextStep21, nextStep22 and
     * nextStep23 come from the "text1", "text2" and "text3" parameters of subsection item2.
     */
    private String nextStep1;
    private String nextStep21;
    private String nextStep22;
    private String nextStep23;
    /**
     * Both instruction fields come from parameters on the NextSteps section itself, not from its
     * subsections: "instruction" fills the first and "instructionListTitle" the second.
     */
    private String nextStepInstruction1;
    private String nextStepInstruction2;
    private String questionText;
    private String subHeaderText;
    private String reportUrl;
    private String processProgressId;

    /**
     * Each match simply assigns its value, so if an id appears twice in one parameter list, the
     * later value replaces the earlier one. For example, two "message" parameters leave
     * subHeaderText holding the second.
     */
    public SCSubmitClaimConfirmationModel(ABCDataForm response) {
        headerText = response.getDataFormTitle();

        ABCDataSubForm subForm = response.getDataSubForm("confirmation");
        List<ABCDataSection> sections = subForm.getDataSections();
        if(sections != null) {
            for (ABCDataSection section : sections) {
                if(section.getDataSectionID().equals("NextSteps")) {
                    List<ABCDataSection> subSections = section.getDataSections();
                    // The subsection list of NextSteps is looped over without a null check, so
                    // that section needs a non-null subsection list. Subsections whose id is
                    // neither item1 nor item2 are passed over.
                    for(ABCDataSection subSection : subSections) {
                        if(subSection.getDataSectionID().equals("item1")) {
                            List<ABCDataParameter> parameters = subSection.getDataParameters();
                            if(parameters != null && !parameters.isEmpty()) {
                                for(ABCDataParameter dataParameter : parameters) {
                                    if(dataParameter.getId().equals("text")) {
                                        nextStep1 = dataParameter.getValue();
                                    }
                                }
                            }
                        } else if(subSection.getDataSectionID().equals("item2")) {
                            List<ABCDataParameter> parameters = subSection.getDataParameters();
                            if(parameters != null && !parameters.isEmpty()) {
                                for(ABCDataParameter dataParameter : parameters) {
                                    if(dataParameter.getId().equals("text1")) {
                                        nextStep21 = dataParameter.getValue();
                                    } else if(dataParameter.getId().equals("text2")) {
                                        nextStep22 = dataParameter.getValue();
                                    } else if(dataParameter.getId().equals("text3")) {
                                        nextStep23 = dataParameter.getValue();
                                    }
                                }
                            }
                        }
                    }
                    // This runs after the subsection loop, inside the NextSteps branch, and reads
                    // the parameters attached to the NextSteps section itself.
                    List<ABCDataParameter> parameters = section.getDataParameters();
                    if(parameters != null && !parameters.isEmpty()) {
                        for(ABCDataParameter dataParameter : parameters) {
                            if(dataParameter.getId().equals("instruction")) {
                                nextStepInstruction1 = dataParameter.getValue();
                            } else if(dataParameter.getId().equals("instructionListTitle")) {
                                nextStepInstruction2 = dataParameter.getValue();
                            }
                        }
                    }
                } else if(section.getDataSectionID().equals("Questions")) {
                    List<ABCDataParameter> parameters = section.getDataParameters();
                    if(parameters != null && !parameters.isEmpty()) {
                        for(ABCDataParameter dataParameter : parameters) {
                            if(dataParameter.getId().equals("text")) {
                                questionText = dataParameter.getValue();
                            }
                        }
                    }
                }
            }
        }

        // The sub-form's own parameters are read even when it has no sections. "message" gives the
        // sub-header and "claimNumber" gives the claim number text.
        List<ABCDataParameter> subParameters = subForm.getDataParameters();
        if(subParameters != null && !subParameters.isEmpty()) {
            for(ABCDataParameter dataParameter : subParameters) {
                if(dataParameter.getId().equals("message")) {
                    subHeaderText = dataParameter.getValue();
                } else if (dataParameter.getId().equals("claimNumber")) {
                    claimNumberText = dataParameter.getValue();
                }
            }
        }

        // These parameters sit on the top-level form, outside the confirmation sub-form, and
        // supply the report URL and the process progress id.
        List<ABCDataParameter> parameters = response.getDataParameters();
        if(parameters != null && !parameters.isEmpty()) {
            for(ABCDataParameter dataParameter : parameters) {
                if(dataParameter.getId().equals("reportUrl")) {
                    reportUrl = dataParameter.getValue();
                } else if(dataParameter.getId().equals("processProgressId")) {
                    processProgressId = dataParameter.getValue();
                }
            }
        }
    }

    public String getClaimNumberText() {
        return claimNumberText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getNextStep1() {
        return nextStep1;
    }

    public String getNextStep21() {
        return nextStep21;
    }

    public String getNextStep22() {
        return nextStep22;
    }

    public String getNextStep23() {
        return nextStep23;
    }

    public String getNextStepInstruction1() {
        return nextStepInstruction1;
    }

    public String getNextStepInstruction2() {
        return nextStepInstruction2;
    }

    /**
     * Null unless the top-level form carried a "processProgressId" parameter.
     */
    public String getProcessProgressId() {
        return processProgressId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    /**
     * Null unless the confirmation sub-form carried a "message" parameter.
     */
    public String getSubHeaderText() {
        return subHeaderText;
    }
}
