/*
 * Serializable bean with text for the accident and impact descriptions, a hospital name, and
 * symptoms, admitted and discharged dates kept as strings, plus six yes/no answers. Setters store
 * values as given and no field depends on another. For example, a hospital name may be set while
 * hospitalized is false or null.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

public class DisabilityDetail implements Serializable{

	private String accidentDescription;
	/**
	 * Dates are plain strings. No format is parsed or checked here, so writers and readers must
	 * agree on one.
	 */
	private String admittedDate;
	private String dischargedDate;
	private String hospitalName;
	private String impactDescription;
	private String symptomsDate;

	/**
	 * The six answers are boxed Booleans starting at null, which gives three states: true, false
	 * and not set. Callers that unbox an is-getter result must check for null first or get a
	 * NullPointerException.
	 */
	private Boolean accident = null;
	private Boolean accidentWorkRelated = null;
	private Boolean wcbClaim = null;
	private Boolean employerReported = null;
	private Boolean illnessWorkRelated = null;
	private Boolean hospitalized = null;

	public String getAccidentDescription() {
		return accidentDescription;
	}

	public String getAdmittedDate() {
		return admittedDate;
	}

	public String getDischargedDate() {
		return dischargedDate;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public String getImpactDescription() {
		return impactDescription;
	}

	public String getSymptomsDate() {
		return symptomsDate;
	}

	/**
	 * Returns the boxed value, so it may be null.
	 */
	public Boolean isAccident() {
		return accident;
	}

	public Boolean isAccidentWorkRelated() {
		return accidentWorkRelated;
	}

	public Boolean isEmployerReported() {
		return employerReported;
	}

	public Boolean isHospitalized() {
		return hospitalized;
	}

	public Boolean isIllnessWorkRelated(){
		return illnessWorkRelated;
	}

	public Boolean isWcbClaim() {
		return wcbClaim;
	}

	public void setAccident(Boolean accident) {
		this.accident = accident;
	}

	public void setAccidentDescription(String accidentDescription) {
		this.accidentDescription = accidentDescription;
	}

	public void setAccidentWorkRelated(Boolean accidentWorkRelated) {
		this.accidentWorkRelated = accidentWorkRelated;
	}

	public void setAdmittedDate(String admittedDate) {
		this.admittedDate = admittedDate;
	}

	public void setDischargedDate(String dischargedDate) {
		this.dischargedDate = dischargedDate;
	}

	public void setEmployerReported(Boolean employerReported) {
		this.employerReported = employerReported;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public void setHospitalized(Boolean hospitalized) {
		this.hospitalized = hospitalized;
	}

	public void setIllnessWorkRelated(Boolean illnessWorkRelated){
		this.illnessWorkRelated = illnessWorkRelated;
	}

	public void setImpactDescription(String impactDescription) {
		this.impactDescription = impactDescription;
	}

	public void setSymptomsDate(String symptomsDate) {
		this.symptomsDate = symptomsDate;
	}

	public void setWcbClaim(Boolean wcbClaim) {
		this.wcbClaim = wcbClaim;
	}

}
