/*
 * Holds the drug-specific fields of one expense line on top of ExpenseDetail. Quantities, units
 * and days of supply are strings, and two Boolean flags are kept only for the running app.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

public class DrugExpenseDetail extends ExpenseDetail{
	private String quantity;
	private String unit;
	private String din;
	private String rx;
	/**
	 * Marked transient, so Java serialization skips this flag and Gson skips it by default. It is
	 * null until set, so unboxing it without a check can throw.
	 */
	private transient Boolean isDrugCompound;
	/**
	 * Also transient and null by default, like isDrugCompound.
	 */
	private transient Boolean isDrugSpecAuth;
	private String unitCode;
	private String daysSupply;
	
	public String getDaysSupply() {
		return daysSupply;
	}
	public String getDin() {
		return din;
	}
	public Boolean getIsDrugCompound() {
		return isDrugCompound;
	}
	public Boolean getIsDrugSpecAuth() {
		return isDrugSpecAuth;
	}
	public String getQuantity() {
		return quantity;
	}
	public String getRx() {
		return rx;
	}
	public String getUnit() {
		return unit;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setDaysSupply(String daysSupply) {
		this.daysSupply = daysSupply;
	}
	public void setDin(String din) {
		this.din = din;
	}
	public void setIsDrugCompound(Boolean isDrugCompound) {
		this.isDrugCompound = isDrugCompound;
	}
	public void setIsDrugSpecAuth(Boolean isDrugSpecAuth) {
		this.isDrugSpecAuth = isDrugSpecAuth;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public void setRx(String rx) {
		this.rx = rx;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	
	

}
