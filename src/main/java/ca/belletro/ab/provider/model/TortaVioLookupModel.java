/*
 * Copies page text from an ABCDataForm into strings once, in the constructor. The text is the form
 * title, header lines from the "HeaderText" subform, and a terms title and text from the
 * "TermsOfUseText" subform. The getters return those copies.
 */
package ca.belletro.ab.provider.model;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class TortaVioLookupModel {

	/**
	 * Each field starts as a single space. Only the second header line and its link keep that
	 * default when their parameters are null; every other field takes whatever the form returns.
	 */
	private String contentTitle = " ";
	private String contentText = " ";
	private String contentText2 = " ";
	private String contentText3 = " ";
	private String contentTextLink = " ";
	private String termsTitle = " ";
	private String termsText = " ";

	public TortaVioLookupModel(ABCDataForm dataForm) {

		this.contentTitle=dataForm.getDataFormTitle();
		// Both subforms are used without a null check, so the form must contain them.
		ABCDataSubForm subform =  dataForm.getDataSubForm("HeaderText");
		this.contentText=subform.getDataParameter("HeaderText_1");
		if(subform.getDataParameter("HeaderText_2")!=null)
			this.contentText2=subform.getDataParameter("HeaderText_2");
		if(subform.getDataParameter("HeaderText_2_link")!=null)
			this.contentTextLink=subform.getDataParameter("HeaderText_2_link");
		this.contentText3=subform.getDataParameter("HeaderText_3");
		ABCDataSubForm subform2 =  dataForm.getDataSubForm("TermsOfUseText");
		this.termsTitle=subform2.getDataSubFormTitle();
		this.termsText=subform2.getDataParameter("TermsOfUseText_1");

	}

	public String getContentText() {
		return contentText;
	}

	public String getContentText2() {
		return contentText2;
	}

	public String getContentText3() {
		return contentText3;
	}

	public String getContentTextLink() {
		return contentTextLink;
	}

	public String getContentTitle() {
		return contentTitle;
	}

	public String getTermsText() {
		return termsText;
	}

	public String getTermsTitle() {
		return termsTitle;
	}
}
