/*
 * Serializable bean with a job title, a reason, a first day missed and a last day worked, all held
 * as plain strings without date parsing, plus an accident flag.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

public class CauseOfDisability implements Serializable{

	private String firstDayMissed;
	private String jobTitle;
	private String lastDayWorked;
	private String reason;
	/**
	 * Boxed so that null can mean "not answered", distinct from true or false. Unboxing a null
	 * returned from isAccident throws NullPointerException.
	 */
	private Boolean accident = null;

	public String getFirstDayMissed() {
		return firstDayMissed;
	}
	public String getJobTitle(){
		return jobTitle;
	}
	public String getLastDayWorked(){
		return lastDayWorked;
	}
	public String getReason(){
		return reason;
	}
	public Boolean isAccident(){
		return accident;
	}
	public void setAccident(Boolean accident){
		this.accident = accident;
	}
	public void setFirstDayMissed(String firstDayMissed) {
		this.firstDayMissed = firstDayMissed;
	}
	public void setJobTitle(String jobTitle){
		this.jobTitle = jobTitle;
	}
	public void setLastDayWorked(String lastDayWorked){
		this.lastDayWorked = lastDayWorked;
	}
	public void setReason(String reason){
		this.reason = reason;
	}
}
