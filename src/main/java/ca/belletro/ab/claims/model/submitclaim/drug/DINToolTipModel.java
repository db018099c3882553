/*
 * Collects up to three title and text pairs for a DIN tooltip from a form's data parameters. The
 * constructor does all the parsing, and the getters return whatever it stored.
 */
package ca.belletro.ab.claims.model.submitclaim.drug;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class DINToolTipModel {

	private String text1;
	private String text2;
	private String text3;
	private String title1;
	private String title2;
	private String title3;

	public DINToolTipModel(ABCDataForm dinToolTip) {
		this.loadItemsFromABCDataForm(dinToolTip);
	}

	private void loadItemsFromABCDataForm(ABCDataForm dinToolTip) {
		// A null form, or one with no parameter list, leaves every title and text null.
		if (dinToolTip != null) {

			if (dinToolTip.getDataParameters() != null) {
				this.parseDataParameters(dinToolTip);
			}
		}
	}

	private void parseDataParameters(ABCDataForm subForm) {
		List<ABCDataParameter> dataParameters = subForm.getDataParameters();

		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String parmID = dataParameter.getId();
				String parmValue = dataParameter.getValue();
				// Parameters with a null id or value are skipped before any matching takes place.
				if (parmID == null || parmValue == null) {
					continue;
				} else if (parmID.equalsIgnoreCase("DINToolTipTitle1")) {
					this.title1 = parmValue;
				} else if (parmID.equalsIgnoreCase("DINToolTipText1")) {
					this.text1 = parmValue;
				} else if (parmID.equalsIgnoreCase("DINToolTipTitle2")) {
					this.title2 = parmValue;
				} else if (parmID.equalsIgnoreCase("DINToolTipText2")) {
					this.text2 = parmValue;
				} else if (parmID.equalsIgnoreCase("DINToolTipTitle3")) {
					this.title3 = parmValue;
				} else if (parmID.equalsIgnoreCase("DINToolTipText3")) {
					this.text3 = parmValue;
				}
			}
		}
	}

	/**
	 * @return the text1
	 */
	public String getText1() {
		// Null when no usable DINToolTipText1 parameter was found. The same holds for each other
		// getter and its own parameter.
		return this.text1;
	}

	/**
	 * @return the text2
	 */
	public String getText2() {
		return this.text2;
	}

	/**
	 * @return the text3
	 */
	public String getText3() {
		return this.text3;
	}

	/**
	 * @return the title1
	 */
	public String getTitle1() {
		return this.title1;
	}

	/**
	 * @return the title2
	 */
	public String getTitle2() {
		return this.title2;
	}

	/**
	 * @return the title3
	 */
	public String getTitle3() {
		return this.title3;
	}

}
