/*
 * Holds the dental-specific fields of one expense line on top of the shared fields it inherits
 * from ExpenseDetail. Every value, fees included, is kept as a string and passed through without
 * checks or conversion.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

public class DentalExpenseDetail extends ExpenseDetail{
	
	private String procedureCode;
	private String unitCode;
	/**
	 * This field is separate from the inherited productID. The names differ only in case, so each
	 * has its own accessors and its own serialized name.
	 */
	private String productid;
	private String professionalFee;
	/**
	 * Held as text, like professionalFee. Any sum of fees has to parse both strings outside this
	 * class.
	 */
	private String labCharge;
	private String toothCode;
	private String toothSurface;
	
	public String getLabCharge() {
		return labCharge;
	}
	public String getProcedureCode() {
		return procedureCode;
	}
	public String getProductid() {
		return productid;
	}
	public String getProfessionalFee() {
		return professionalFee;
	}
	public String getToothCode() {
		return toothCode;
	}
	public String getToothSurface() {
		return toothSurface;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setLabCharge(String labCharge) {
		this.labCharge = labCharge;
	}
	public void setProcedureCode(String procedureCode) {
		this.procedureCode = procedureCode;
	}
	public void setProductid(String productid) {
		this.productid = productid;
	}
	public void setProfessionalFee(String professionalFee) {
		this.professionalFee = professionalFee;
	}
	public void setToothCode(String toothCode) {
		this.toothCode = toothCode;
	}
	public void setToothSurface(String toothSurface) {
		this.toothSurface = toothSurface;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	
	

}
