/*
 * Turns one data form into the display text for a dependent declaration: overview, detail,
 * disability, student and acknowledgement sections. It also holds a list of per-person
 * IndividualDeclaration entries. The constructor copies each value once through loadModelFromData,
 * and every getter then returns the stored value. The form itself is not kept. The model
 * implements Serializable, so the String fields and the list travel with it.
 */
package ca.belletro.ab.profile.models.declaration;

import ca.belletro.ab.common.objects.ABCDataForm;

import java.io.Serializable;
import java.util.List;

public class DependentDeclarationModel implements Serializable {

	/**
	 * Each field is a text value looked up by a fixed parameter key. The Java field names differ
	 * from their keys; for example, ackLabel comes from CONSENT and ackContent from ACK.
	 */
	private String ackContent, ackLabel, ackTitle;
	private String detailDesc, detailWarning, detailSubTitle;
	private String disabilityFooter, disabilityQuestionLabel, disabilitySubHeader, disabilityCriteriaQuestionLabel;
	private String headerTitle;
	private String overViewNoDec, overViewNote;
	private String overviewDesc, overviewSubtitle;
	private String studentQuestionLabel;

	static final String YES = "Y";
	/**
	 * The list of per-person declarations built from the form's data objects. The getter returns
	 * this same reference, so any change a caller makes shows up here.
	 */
	private List<IndividualDeclaration> IndividualDeclarations;

	public DependentDeclarationModel(ABCDataForm dataForm) {
		loadModelFromData(dataForm);
	}

	/**
	 * Requires a non-null form, because the first call dereferences it. Keys are read in a fixed
	 * order with no checks, so a parameter that is absent leaves whatever getDataParameter returns
	 * for it.
	 */
	private void loadModelFromData(ABCDataForm dataForm) {
		headerTitle = dataForm.getDataFormTitle();
		overviewSubtitle = dataForm.getDataParameter("OVERVIEW_SUBTITLE");
		overviewDesc = dataForm.getDataParameter("OVERVIEW_DESC");
		overViewNote = dataForm.getDataParameter("OVERVIEW_NOTE");
		overViewNoDec = dataForm.getDataParameter("OVERVIEW_NO_DEC");
		detailSubTitle = dataForm.getDataParameter("DETAIL_SUBTITLE");
		detailDesc = dataForm.getDataParameter("DETAIL_DESC");
		detailWarning = dataForm.getDataParameter("DETAIL_WARNING");
		disabilityQuestionLabel = dataForm.getDataParameter("DISABILITY_QUESTION_LABEL");
		studentQuestionLabel = dataForm.getDataParameter("STUDENT_QUESTION_LABEL");
		ackTitle = dataForm.getDataParameter("ACK_TITLE");
		ackContent = dataForm.getDataParameter("ACK");
		ackLabel = dataForm.getDataParameter("CONSENT");
		// The element class is passed in so the form can build IndividualDeclaration objects from
		// its data objects.
		IndividualDeclarations = dataForm.getDataObjectList(IndividualDeclaration.class);
		disabilitySubHeader = dataForm.getDataParameter("DATA_PARAM_DISABILITY_SUB_HEAD");
		disabilityFooter = dataForm.getDataParameter("DATA_PARAM_DISABILITY_FOOTER");
		disabilityCriteriaQuestionLabel = dataForm.getDataParameter("DISABILITY_CRITERIA_LABEL");
	}

	public String getAckContent() {
		return ackContent;
	}

	public String getAckLabel() {
		return ackLabel;
	}

	public String getAckTitle() {
		return ackTitle;
	}

	public String getDetailDesc() {
		return detailDesc;
	}

	public String getDetailSubTitle() {
		return detailSubTitle;
	}

	public String getDetailWarning() {
		return detailWarning;
	}

	public String getDisabilityCriteriaQuestionLabel() {
		return disabilityCriteriaQuestionLabel;
	}

	public String getDisabilityFooter() {
		return disabilityFooter;
	}

	public String getDisabilityQuestionLabel() {
		return disabilityQuestionLabel;
	}

	public String getDisabilitySubHeader() {
		return disabilitySubHeader;
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	public List<IndividualDeclaration> getIndividualDeclarations() {
		return IndividualDeclarations;
	}

	public String getOverViewNoDec() {
		return overViewNoDec;
	}

	public String getOverViewNote() {
		return overViewNote;
	}

	public String getOverviewDesc() {
		return overviewDesc;
	}

	public String getOverviewSubtitle() {
		return overviewSubtitle;
	}

	public String getStudentQuestionLabel() {
		return studentQuestionLabel;
	}

}
