/*
 * Builds the underwriting questions from three named sub-forms of one data form. These are a list
 * of medical history questions, a single medication question, and a list of additional medical
 * questions. Each part is taken only when its sub-form exists and has a data object. Otherwise the
 * lists stay empty and the medication question stays null. A null form changes nothing.
 */
package ca.belletro.ab.profile.models.ipDependents;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MedicalUnderwritingQuestionsModel implements Serializable {
	
	private List<DependantMedicalQandA> medicalHistoryQuestions = new ArrayList<DependantMedicalQandA>();
	private DependantMedicalQandA medicationQuestion;
	private List<DependantMedicalQandA> additionalMedicalQuestions = new ArrayList<DependantMedicalQandA>();
	
	public MedicalUnderwritingQuestionsModel(ABCDataForm dataForm){
		loadModelFromData(dataForm);
	}

	private void loadModelFromData(ABCDataForm dataForm) {
		if (dataForm != null) {
			ABCDataSubForm subForm = dataForm.getDataSubForm("medicalHistoryQA");
			// The elements are built as the base DependantMedicalQandA type, not the subclasses
			// with detail lists.
			if (subForm != null && subForm.getDataObject() != null) {
				this.medicalHistoryQuestions=subForm.getDataObjectList(DependantMedicalQandA.class);
			}
			ABCDataSubForm medicationsForm = dataForm.getDataSubForm("medicationQA");
			if (medicationsForm != null && medicationsForm.getDataObject() != null) {
				// A single object is read here rather than a list, and the returned value is cast
				// to the question type.
				this.medicationQuestion=(DependantMedicalQandA) medicationsForm.getDataObject(DependantMedicalQandA.class);
			}
			ABCDataSubForm additionalMedicalForm = dataForm.getDataSubForm("additionalMedicalQA");
			if (additionalMedicalForm != null && additionalMedicalForm.getDataObject() != null) {
				this.additionalMedicalQuestions=additionalMedicalForm.getDataObjectList(DependantMedicalQandA.class);
			}
		}

	}

	public List<DependantMedicalQandA> getAdditionalMedicalQuestions() {
		return additionalMedicalQuestions;
	}

	public List<DependantMedicalQandA> getMedicalHistoryQuestions() {
		return medicalHistoryQuestions;
	}

	public DependantMedicalQandA getMedicationQuestion() {
		return medicationQuestion;
	}
}
