/*
 * An HSA expense line. It adds a free-text expense description, a product description and a
 * whole-number quantity to ExpenseDetail.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

public class HSAExpenseDetail extends ExpenseDetail {

	private String hsaExpenseDescription;
	private String productDesc;
	/**
	 * A new instance starts at 1, unlike the string quantities of other detail types. It stays at
	 * 1 until setQuantity is called.
	 */
	private int quantity=1;

	public String getHsaExpenseDescription() {
		return hsaExpenseDescription;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setHsaExpenseDescription(String hsaExpenseDescription) {
		this.hsaExpenseDescription = hsaExpenseDescription;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
