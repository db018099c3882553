/*
 * Copies DIN details from a form's named data parameters into a DINModel, which getDinInfo
 * returns.
 */
package ca.belletro.ab.claims.model.submitclaim.drug;

import ca.belletro.ab.common.objects.ABCDataForm;

public class ValidateDINModel {

	private DINModel dinInfo;

	public ValidateDINModel(ABCDataForm dinInfoForm) {
		this.loadItemsFromABCDataForm(dinInfoForm);
	}

	private void loadItemsFromABCDataForm(ABCDataForm dinInfoForm) {
		// The model is created before the null checks, so getDinInfo never returns null. With no
		// form or no parameters, all of its fields stay null.
		this.dinInfo = new DINModel();

		if (dinInfoForm != null) {

			if (dinInfoForm.getDataParameters() != null) {

				this.dinInfo.setUnit(dinInfoForm.getDataParameter("Unit"));
				this.dinInfo.setUnitCode(dinInfoForm.getDataParameter("UnitCode"));
				this.dinInfo.setProdID(dinInfoForm.getDataParameter("ProdID"));
				this.dinInfo.setProdExternalID(dinInfoForm.getDataParameter("ProdExternalID"));
				// Boolean.valueOf is true only for "true" in any letter case. A missing parameter
				// or any other text gives false.
				this.dinInfo.setIsDrugCompound(Boolean.valueOf(dinInfoForm.getDataParameter("IsDrugCompound")));
				this.dinInfo.setIsDrugSpecAuth(Boolean.valueOf(dinInfoForm.getDataParameter("IsDrugSpecAuth")));
			}
		}
	}

	/**
	 * @return the dinInfo
	 */
	public DINModel getDinInfo() {
		return this.dinInfo;
	}
}
