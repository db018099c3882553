/*
 * One expense category entry, usable as a drop-down item whose label is its product description.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

import ca.belletro.ab.common.view.DropDown;

public class ExpenseDescriptipon implements DropDown.DropDownItem {

	private String displayLinkFlag;
	private String prodId;
	private String prodDescription;
	private String externalId;
	private String prodUnit;
	private String qtyReq;
	/**
	 * A primitive long, so it reads 0 when nothing sets it. The flags below read false in the same
	 * case.
	 */
	private long quantity;
	private String rvMeaningL1;
	private String bodySide;
	private String standardUnitOfMeasure;
	private boolean ifNumberOfHoursNeeded;
	private boolean ifBodysideNeeded;
	private boolean ifQuantityNeeded;
	private String numberOfHours;

	/**
	 * The constructor fills in only prodDescription. No setters are defined here, so the other
	 * fields keep their defaults unless something fills them without setters.
	 */
	public ExpenseDescriptipon(String expenseCategoryDescription) {
		prodDescription = expenseCategoryDescription;
	}

	public String getBodySide() {
		return bodySide;
	}

	public String getDisplayLinkFlag() {
		return displayLinkFlag;
	}

	@Override
	public String getDropDownLabel() {
		return prodDescription;
	}

	public String getExternalId() {
		return externalId;
	}

	public String getNumberOfHours() {
		return numberOfHours;
	}

	public String getProdDescription() {
		return prodDescription;
	}

	public String getProdId() {
		return prodId;
	}

	public String getProdUnit() {
		return prodUnit;
	}

	public String getQtyReq() {
		return qtyReq;
	}

	public long getQuantity() {
		return quantity;
	}

	public String getRvMeaningL1() {
		return rvMeaningL1;
	}

	public String getStandardUnitOfMeasure() {
		return standardUnitOfMeasure;
	}

	public boolean isIfBodysideNeeded() {
		return ifBodysideNeeded;
	}

	public boolean isIfNumberOfHoursNeeded() {
		return ifNumberOfHoursNeeded;
	}

	public boolean isIfQuantityNeeded() {
		return ifQuantityNeeded;
	}
}
