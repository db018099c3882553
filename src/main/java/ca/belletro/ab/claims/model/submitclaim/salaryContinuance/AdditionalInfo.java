/*
 * Serializable bean of four strings: an additional detail, a best number, a best time and another
 * number. Values are stored exactly as given with no format checks, so the numbers and the time
 * are plain text that callers must interpret.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

public class AdditionalInfo implements Serializable{

	private String additionalDetail;
	private String bestNumber;
	private String bestTime;
	private String otherNumber;

	public String getAdditionalDetail(){
		return additionalDetail;
	}

	public String getBestNumber(){
		return bestNumber;
	}

	public String getBestTime(){
		return bestTime;
	}
	public String getOtherNumber(){
		return otherNumber;
	}
	
	public void setAdditionalDetail(String additionalDetail){
		this.additionalDetail = additionalDetail;
	}

	public void setBestNumber(String bestNumber){
		this.bestNumber = bestNumber;
	}

	public void setBestTime(String bestTime){
		this.bestTime = bestTime;
	}

	public void setOtherNumber(String otherNumber){
		this.otherNumber = otherNumber;
	}
}
