/*
 * Builds the text of a supporting-documents notice from a data form. The constructor reads the
 * "SupportingDocText" sub-form once, and the getters only return the stored title, description and
 * footer.
 */
package ca.belletro.ab.claims.model.submitclaim;

import ca.belletro.ab.claims.model.submitclaim.drug.DINModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class SupportingDocumentsModel {

	private String description;
	private String footer;
	private String title;
	private DINModel dinInfo;

	public SupportingDocumentsModel(ABCDataForm supportingDoc) {
		this.loadItemsFromABCDataForm(supportingDoc);
	}

	/**
	 * A null form or a missing sub-form leaves all three fields null. Otherwise description and
	 * footer take the first string of their named sections, so both sections must exist and each
	 * must hold at least one entry.
	 */
	private void loadItemsFromABCDataForm(ABCDataForm supportingDoc) {
		if (supportingDoc != null) {

			ABCDataSubForm subForm = supportingDoc.getDataSubForm("SupportingDocText");

			if (subForm != null) {
				// Get the title
				this.title = subForm.getDataSubFormTitle();

				// Get the description text
				this.description = subForm.getDataSection("SupportingDocListText").getDataObjectList(String.class)
						.get(0);

				// Get the footer
				this.footer = subForm.getDataSection("SupportingDocNoteText").getDataObjectList(String.class).get(0);
			}
		}
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * @return the footer
	 */
	public String getFooter() {
		return this.footer;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return this.title;
	}
}
