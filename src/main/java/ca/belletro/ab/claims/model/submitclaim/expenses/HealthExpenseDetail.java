/*
 * A health expense line. It adds hours, body side, discharge date, quantity, description and visit
 * duration to the shared fields. All numbers and dates are kept as strings.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

import ca.belletro.ab.common.LookUp;

public class HealthExpenseDetail extends ExpenseDetail {

	private String numberOfHours;
	private String bodySide;
	private String hospitalDischargeDate;
	private String quantity;
	private String claimDescription;
	/**
	 * This ID and the visitDuration LookUp below are set on their own. Nothing here keeps them in
	 * step, so any caller that changes one must update the other.
	 */
	private String visitDurationID;
	/**
	 * Not transient, so it is serialized alongside visitDurationID. The inherited
	 * visitDurationList holds the choices.
	 */
	private LookUp visitDuration;

	public String getBodySide() {
		return bodySide;
	}

	public String getClaimDescription() {
		return claimDescription;
	}

	public String getHospitalDischargeDate() {
		return hospitalDischargeDate;
	}

	public String getNumberOfHours() {
		return numberOfHours;
	}

	public String getQuantity() {
		return quantity;
	}

	public LookUp getVisitDuration() {
		return visitDuration;
	}

	public String getVisitDurationID() {
		return visitDurationID;
	}

	public void setBodySide(String bodySide) {
		this.bodySide = bodySide;
	}

	public void setClaimDescription(String claimDescription) {
		this.claimDescription = claimDescription;
	}

	public void setHospitalDischargeDate(String hospitalDischargeDate) {
		this.hospitalDischargeDate = hospitalDischargeDate;
	}

	public void setNumberOfHours(String numberOfHours) {
		this.numberOfHours = numberOfHours;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setVisitDuration(LookUp visitDuration) {
		this.visitDuration = visitDuration;
	}

	public void setVisitDurationID(String visitDurationID) {
		this.visitDurationID = visitDurationID;
	}
}
