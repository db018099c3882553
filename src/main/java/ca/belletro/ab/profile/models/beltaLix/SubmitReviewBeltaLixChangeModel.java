/*
 * Holds the title and three text parameters of one data form, copied once at construction and then
 * only read back.
 */
package ca.belletro.ab.profile.models.beltaLix;

import ca.belletro.ab.common.objects.ABCDataForm;

public class SubmitReviewBeltaLixChangeModel {

	private String title, messageTitle, messageDesc, note;
	
	/**
	 * Reads all four values from the form immediately, so the form must be non-null, and later
	 * changes to it are not seen.
	 */
	public SubmitReviewBeltaLixChangeModel(ABCDataForm dataForm) {
		title = dataForm.getDataFormTitle();
		messageTitle = dataForm.getDataParameter("messageTitle");
		messageDesc = dataForm.getDataParameter("messageDesc");
		note = dataForm.getDataParameter("note");
	}

	public String getMessageDesc() {
		return messageDesc;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	public String getNote() {
		return note;
	}

	public String getTitle() {
		return title;
	}
}
