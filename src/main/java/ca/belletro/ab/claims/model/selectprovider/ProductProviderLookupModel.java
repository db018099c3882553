/*
 * Combines product lookups, provider details and dental anesthesia units from one form. The
 * constructor sends each sub-form to a parser by its case-insensitive id and ignores unknown ids.
 * The provider and unit parsers both write into the same ProviderDetailsModel instance, so the
 * relative order of those two sub-forms does not change the result. The note strings start empty,
 * so their getters return "" when the products sub-form is missing.
 */
package ca.belletro.ab.claims.model.selectprovider;

import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.submitclaim.DentalAnesthesiaUnit;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class (POJO) for the combined LookUp values and Providers API
 * responses.
 */
public class ProductProviderLookupModel {

	private static final String PROVIDER_DETAILS_SUBFORM_ID = "ProviderDetails";
	private static final String PRODUCT_LOOKUP = "Products";
	private static final String PRODUCT_UNITS = "Units";
	private static final String API_YES = "Y";
	/**
	 * Stays an empty list if no "Products" sub-form arrives.
	 */
	private List<LookUp> products = new ArrayList<LookUp>();
	/**
	 * Accumulates across calls to parseUnits and is handed to the provider details by reference.
	 */
	private List<LookUp> numberOfUnits = new ArrayList<LookUp>();
	private List<DentalAnesthesiaUnit> units = new ArrayList<DentalAnesthesiaUnit>();
	private ProviderDetailsModel providerDetails = new ProviderDetailsModel();
	/**
	 * Defaults to "" and is only replaced by a non-null parameter value, so it is never null.
	 */
	private String accidentalDentalNotes = "";
	private String breathingMonitorNotes = "";
	private static final String ACCIDENTAL_DENTAL_NOTES = "accidentalDentalNotes";
	private static final String BREATHING_MONITOR_NOTES = "breathingMonitorNotes";

	public ProductProviderLookupModel(ABCDataForm form) {
		List<ABCDataSubForm> subFormList = form.getDataSubForms();
		if (subFormList != null) {
			for (ABCDataSubForm parsedSubForm : subFormList) {
				String subFormId = parsedSubForm.getDataSubFormID();
				if (PRODUCT_LOOKUP.equalsIgnoreCase(subFormId)) {
					parseProductProviderLookUpData(parsedSubForm);
				} else if (PROVIDER_DETAILS_SUBFORM_ID.equalsIgnoreCase(subFormId)) {
					parseProviderDetails(parsedSubForm);
				} else if (PRODUCT_UNITS.equalsIgnoreCase(subFormId)) {
					parseUnits(parsedSubForm);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void parseProductProviderLookUpData(ABCDataSubForm parsedSubForm) {
		if (parsedSubForm != null) {
			products = parsedSubForm.getDataObjectList(LookUp.class);
		}
		// Each note is looked up by parameter id and kept only when present.
		if (parsedSubForm.getDataParameter(ACCIDENTAL_DENTAL_NOTES) != null) {
			accidentalDentalNotes = parsedSubForm.getDataParameter(ACCIDENTAL_DENTAL_NOTES);		
			// Doubles every exact "<br/>" break; for example "a<br/>b" becomes "a<br/><br/>b",
			// while "<br />" is left unchanged.
			accidentalDentalNotes = accidentalDentalNotes.replace("<br/>", "<br/><br/>");
		}
		if (parsedSubForm.getDataParameter(BREATHING_MONITOR_NOTES) != null) {
			breathingMonitorNotes = parsedSubForm.getDataParameter(BREATHING_MONITOR_NOTES);
		}
	}

	/**
	 * Copies provider fields by parameter id into the shared provider details. "City" maps to the
	 * municipality and "PhoneNumber" to the phone. Nothing is copied when the sub-form has no
	 * parameter list.
	 */
	private void parseProviderDetails(ABCDataSubForm parsedSubForm) {
		if (parsedSubForm != null) {
			if (parsedSubForm.getDataParameters() != null) {
				providerDetails.setName(parsedSubForm.getDataParameter("Name"));
				providerDetails.setProviderClassDesc(parsedSubForm.getDataParameter("ProviderClassDesc"));
				providerDetails.setAddressLine1(parsedSubForm.getDataParameter("AddressLine1"));
				providerDetails.setAddressLine2(parsedSubForm.getDataParameter("AddressLine2"));
				providerDetails.setMunicipality(parsedSubForm.getDataParameter("City"));
				providerDetails.setProvince(parsedSubForm.getDataParameter("Province"));
				providerDetails.setPostalCode(parsedSubForm.getDataParameter("PostalCode"));
				providerDetails.setPhone(parsedSubForm.getDataParameter("PhoneNumber"));
				providerDetails.setLicenseNumber(parsedSubForm.getDataParameter("LicenseNumber"));
				// A blank or absent "ProviderClassId" leaves the class id null.
				providerDetails
						.setProviderClassId(StringUtils.isNotBlank(parsedSubForm.getDataParameter("ProviderClassId")) ? Long.valueOf(parsedSubForm.getDataParameter("ProviderClassId")) : null);
				// The flag is true only for "Y" in any case, so "y" counts as yes; blank or any
				// other value gives false.
				providerDetails.setNursingProviderClass(StringUtils.isNotBlank(parsedSubForm.getDataParameter("isNursingProviderClass"))?parsedSubForm.getDataParameter("isNursingProviderClass").equalsIgnoreCase(API_YES):false);
				// The nursing question and notice texts are set only for a nursing class;
				// otherwise they are left untouched.
				if(providerDetails.isNursingProviderClass()){
					providerDetails.setNursingProviderQuestion(parsedSubForm.getDataParameter("nursingProviderQuestion"));
					providerDetails.setNursingNoticeTitle(parsedSubForm.getDataParameter("nursingNoticeTitle"));
					providerDetails.setNursingNoticeBody(parsedSubForm.getDataParameter("nursingNoticeBody"));
				}
			}
		}
	}

	/**
	 * Each unit becomes a LookUp of its product external id and unit count. For example, two units
	 * give two lookups in the same order. A second "Units" sub-form replaces the units list but
	 * appends more lookups to the existing numberOfUnits list.
	 */
	private void parseUnits(ABCDataSubForm parsedSubForm) {
		if (parsedSubForm != null) {
			units = parsedSubForm.getDataObjectList(DentalAnesthesiaUnit.class);
			for (DentalAnesthesiaUnit unit : units) {
				LookUp numberOfUnitsLookUp = new LookUp(unit.getProdExtId(), unit.getUnits());
				numberOfUnits.add(numberOfUnitsLookUp);
			}
			providerDetails.setNumberOfUnits(numberOfUnits);
		}
	}

	/**
	 * Indexes parameters by id. A duplicate id keeps the last parameter, and a null list throws
	 * NullPointerException.
	 */
	public Map<String, ABCDataParameter> convertParameters(List<ABCDataParameter> parameters) {
		HashMap<String, ABCDataParameter> parameterMap = new HashMap<String, ABCDataParameter>();
		for (ABCDataParameter parameter : parameters) {
			parameterMap.put(parameter.getId(), parameter);
		}
		return parameterMap;
	}

	public String getAccidentalDentalNotes() {
		return accidentalDentalNotes;
	}

	public String getBreathingMonitorNotes() {
		return breathingMonitorNotes;
	}

	public List<LookUp> getProducts() {
		return products;
	}

	public ProviderDetailsModel getProviderDetails() {
		return providerDetails;
	}

	/**
	 * Replaces the list built by the constructor.
	 */
	public void setProducts(List<LookUp> products) {
		this.products = products;
	}

	/**
	 * Replaces the instance that parseProviderDetails and parseUnits filled in; later reads see
	 * only the new object.
	 */
	public void setProviderDetails(ProviderDetailsModel providerDetails) {
		this.providerDetails = providerDetails;
	}

}
