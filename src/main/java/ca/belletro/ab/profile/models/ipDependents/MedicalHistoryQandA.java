/*
 * A medical question that also carries structured history details, the detail currently selected
 * for editing, and a flag that marks an unsaved detail.
 */
package ca.belletro.ab.profile.models.ipDependents;

import java.util.ArrayList;
import java.util.List;

public class MedicalHistoryQandA extends DependantMedicalQandA {
	private List<MedicalHistoryDetail> details = new ArrayList<MedicalHistoryDetail>();
	private boolean hasUnsavedDetail = false;
	private MedicalHistoryDetail selectedDetail;
	
	/**
	 * Returns the live list, which starts empty, and setDetails replaces the reference instead of
	 * copying it.
	 */
	public List<MedicalHistoryDetail> getDetails() {
		return details;
	}
	public MedicalHistoryDetail getSelectedDetail() {
		return selectedDetail;
	}
	public boolean isHasUnsavedDetail() {
		return hasUnsavedDetail;
	}
	public void setDetails(List<MedicalHistoryDetail> details) {
		this.details = details;
	}
	public void setHasUnsavedDetail(boolean hasUnsavedDetail) {
		this.hasUnsavedDetail = hasUnsavedDetail;
	}
	public void setSelectedDetail(MedicalHistoryDetail selectedDetail) {
		this.selectedDetail = selectedDetail;
	}
}
