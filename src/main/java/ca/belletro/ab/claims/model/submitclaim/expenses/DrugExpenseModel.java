/*
 * Gathers drug expense lines into one list that callers append to, read or swap out.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

import java.util.ArrayList;
import java.util.List;

public class DrugExpenseModel {

	/**
	 * Starts empty. The getter hands out this same list, so a caller's edits to it change this
	 * model.
	 */
	private List<DrugExpenseDetail> drugExpenseDetailList = new ArrayList<DrugExpenseDetail>();

	public DrugExpenseModel() {

	}

	public void addDrugExpenseDetailToList(DrugExpenseDetail newDrugDetail) {

		drugExpenseDetailList.add(newDrugDetail);
	}

	public List<DrugExpenseDetail> getDrugExpenseDetailList() {
		return drugExpenseDetailList;
	}

	public void setDrugExpenseDetailList(
			List<DrugExpenseDetail> drugExpenseDetailList) {
		// Replaces the list outright. If null is passed, a later addDrugExpenseDetailToList call
		// throws NullPointerException.
		this.drugExpenseDetailList = drugExpenseDetailList;
	}

}
