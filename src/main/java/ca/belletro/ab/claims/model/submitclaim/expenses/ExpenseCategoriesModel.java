/*
 * Builds the list of expense categories for a claim type from a form object. The constructor
 * records the claim type, then reads the "categories" sub-form. It takes the data objects of that
 * sub-form's first section only, as ExpenseDescriptipon items.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class ExpenseCategoriesModel {

	private List<ExpenseDescriptipon> expenseDescriptions;
	private ClaimType claimType;

	public ExpenseCategoriesModel(ABCDataForm apiFormObj, ClaimType claimType) {
		this.claimType = claimType;
		fillModelFromDataForm(apiFormObj);
	}

	/**
	 * If the sub-form is missing, or it has no sections, expenseDescriptions stays null rather
	 * than empty. Callers must check for null.
	 */
	private void fillModelFromDataForm(ABCDataForm apiFormObj) {
		ABCDataSubForm abcDataSubForm = apiFormObj
				.getDataSubForm("categories");
		if (null != abcDataSubForm) {
			List<ABCDataSection> abcDataSectionList = abcDataSubForm
					.getDataSections();
			if (null != abcDataSectionList && !abcDataSectionList.isEmpty()) {
				// Any sections after the first are ignored.
				ABCDataSection abcDataSection = abcDataSectionList.get(0);
				expenseDescriptions = abcDataSection
						.getDataObjectList(ExpenseDescriptipon.class);
			}
		}
	}

	public ClaimType getClaimType() {
		return claimType;
	}

	public List<ExpenseDescriptipon> getExpenseDescriptions() {
		return expenseDescriptions;
	}
}
