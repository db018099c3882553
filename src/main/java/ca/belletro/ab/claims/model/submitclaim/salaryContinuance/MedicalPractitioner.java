/*
 * Serializable bean holding a date, a doctor name, a practitioner name, and a return-to-work date
 * and description, all as strings. It also holds three yes/no answers: seenPractitioner,
 * returnToWork and haveFamilyDoctor. Setters store values as given and nothing is derived.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

public class MedicalPractitioner implements Serializable{

	private String date;
	private String doctorName;
	private String practitionerName;
	private String returnToWorkDate;
	private String returnToWorkDescription;

	/**
	 * Boxed and null by default so that an unanswered question differs from false. The is-getters
	 * can return null, so unbox their results with care.
	 */
	private Boolean seenPractitioner = null;
	private Boolean returnToWork = null;
	private Boolean haveFamilyDoctor = null;

	/**
	 * Kept as a string with no parsing or format check.
	 */
	public String getDate(){
		return date;
	}

	public String getDoctorName(){
		return doctorName;
	}

	public String getPractitionerName(){
		return practitionerName;
	}

	public String getReturnToWorkDate(){
		return returnToWorkDate;
	}
	public String getReturnToWorkDescription(){
		return returnToWorkDescription;
	}

	public Boolean isHaveFamilyDoctor(){
		return haveFamilyDoctor;
	}

	public Boolean isReturnToWork(){
		return returnToWork;
	}

	public Boolean isSeenPractitioner(){
		return seenPractitioner;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setDoctorName(String doctorName){
		this.doctorName = doctorName;
	}

	public void setHaveFamilyDoctor(Boolean haveFamilyDoctor){
		this.haveFamilyDoctor = haveFamilyDoctor;
	}

	public void setPractitionerName(String practitionerName){
		this.practitionerName = practitionerName;
	}

	public void setReturnToWork(Boolean returnToWork){
		this.returnToWork = returnToWork;
	}

	public void setReturnToWorkDate(String returnToWorkDate){
		this.returnToWorkDate = returnToWorkDate;
	}

	public void setReturnToWorkDescription(String returnToWorkDescription){
		this.returnToWorkDescription = returnToWorkDescription;
	}

	public void setSeenPractitioner(Boolean seenPractitioner){
		this.seenPractitioner = seenPractitioner;
	}
}
