/*
 * Reads footer texts from the "FooterText" subform of an ABCDataForm. When the form has a data
 * object, it also reads the dentist rows sorted by distance, nearest first. All work happens in
 * the constructor, and the getters return the stored values.
 */
package ca.belletro.ab.provider.model;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TortaVioSearchResultModel {

	private String contentTitle = "";
	private String footerText1 = "";
	private String footerText2 = "";
	private String footerText2_2 = "";
	private String footerText2_3 = "";
	private String footerText3 = "";
	private String footerText4 = "";
	/**
	 * Stays null when the form has no data object, so callers must check it before iterating.
	 */
	private List<TortaVioDentistModel> providersList;

	public TortaVioSearchResultModel(ABCDataForm dataForm) {

		ABCDataSubForm subform =  dataForm.getDataSubForm("FooterText");
		// Each footer takes whatever getDataParameter returns for its key, replacing the
		// empty-string default. footerText2, footerText2_2 and footerText2_3 hold the below-cost,
		// at-cost and above-cost texts.
		this.footerText1=subform.getDataParameter("FooterText_1");
		this.footerText2=subform.getDataParameter("FooterText_2_BelowCost");
		this.footerText2_2=subform.getDataParameter("FooterText_2_AtCost");
		this.footerText2_3=subform.getDataParameter("FooterText_2_AboveCost");
		this.footerText3=subform.getDataParameter("FooterText_3");
		this.footerText4=subform.getDataParameter("FooterText_4");
		if(dataForm.getDataObject()!=null) {
			// The list is sorted in place, so getProvidersList returns the sorted list. An empty
			// or non-numeric distance makes Double.parseDouble throw NumberFormatException, which
			// propagates out of the constructor.
			providersList = dataForm.getDataObjectList(TortaVioDentistModel.class);

			// Sorting compares distanceFromCentre as numbers. For example,
			// "9.2" sorts before "10.5".
			Collections.sort(providersList, new Comparator<TortaVioDentistModel>() {
				@Override
				public int compare(TortaVioDentistModel m1, TortaVioDentistModel m2) {
					//ASC
					return Double.compare(Double.parseDouble(m1.getDistanceFromCentre()),
							Double.parseDouble(m2.getDistanceFromCentre()));
				}
			});
		}
	}

	public String getContentTitle() {
		return contentTitle;
	}

	public String getFooterText1() {
		return footerText1;
	}

	public String getFooterText2() {
		return footerText2;
	}

	public String getFooterText2_2() {
		return footerText2_2;
	}

	public String getFooterText2_3() {
		return footerText2_3;
	}

	public String getFooterText3() {
		return footerText3;
	}

	public String getFooterText4() {
		return footerText4;
	}

	public List<TortaVioDentistModel> getProvidersList() {
		return providersList;
	}
}
