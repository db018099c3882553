package ca.belletro.ab.claims.model.submitclaim.drug;

/**
 * The two flags are Boolean objects, so they stay null until set, unlike a primitive that defaults
 * to false.
 */
public class DINModel {

	/**
	 * Filled by ValidateDINModel through Boolean.valueOf, so after that load it holds true or
	 * false, never null.
	 */
	private Boolean isDrugCompound;
	private Boolean isDrugSpecAuth;
	private String prodID;
	private String prodExternalID;
	private String unitCode;
	private String unit;

	/**
	 * @return the isDrugCompound
	 */
	public Boolean getIsDrugCompound() {
		return this.isDrugCompound;
	}

	/**
	 * @return the isDrugSpecAuth
	 */
	public Boolean getIsDrugSpecAuth() {
		return this.isDrugSpecAuth;
	}

	/**
	 * @return the prodExternalID
	 */
	public String getProdExternalID() {
		return this.prodExternalID;
	}

	/**
	 * @return the prodID
	 */
	public String getProdID() {
		return this.prodID;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return this.unit;
	}

	/**
	 * @return the unitCode
	 */
	public String getUnitCode() {
		return this.unitCode;
	}

	/**
	 * @param isDrugCompound
	 *            the isDrugCompound to set
	 */
	public void setIsDrugCompound(Boolean isDrugCompound) {
		this.isDrugCompound = isDrugCompound;
	}

	/**
	 * @param isDrugSpecAuth
	 *            the isDrugSpecAuth to set
	 */
	public void setIsDrugSpecAuth(Boolean isDrugSpecAuth) {
		this.isDrugSpecAuth = isDrugSpecAuth;
	}

	/**
	 * @param prodExternalID
	 *            the prodExternalID to set
	 */
	public void setProdExternalID(String prodExternalID) {
		this.prodExternalID = prodExternalID;
	}

	/**
	 * @param prodID
	 *            the prodID to set
	 */
	public void setProdID(String prodID) {
		this.prodID = prodID;
	}

	/**
	 * @param unit
	 *            the unit to set
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * @param unitCode
	 *            the unitCode to set
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
}
