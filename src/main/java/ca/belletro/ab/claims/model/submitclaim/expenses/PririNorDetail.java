/*
 * An expense line that carries a whole ExpenseDescriptipon as its category, together with two text
 * descriptions.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

public class PririNorDetail extends ExpenseDetail {

	/**
	 * A full category object, not an ID, so serializing this detail also writes every field of the
	 * category. It is null until setExpenseCategory is called.
	 */
	private ExpenseDescriptipon expenseCategory;
	private String expenseDescription;
	private String productDesc;

	public ExpenseDescriptipon getExpenseCategory() {
		return expenseCategory;
	}

	public String getExpenseDescription() {
		return expenseDescription;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setExpenseCategory(ExpenseDescriptipon expenseCategory) {
		this.expenseCategory = expenseCategory;
	}

	public void setExpenseDescription(String expenseDescription) {
		this.expenseDescription = expenseDescription;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
}
