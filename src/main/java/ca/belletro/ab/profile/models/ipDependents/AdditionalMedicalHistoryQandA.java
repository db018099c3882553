/*
 * A medical question that can also carry a list of free-text details, the detail currently being
 * edited, and a flag for an unsaved detail.
 */
package ca.belletro.ab.profile.models.ipDependents;

import java.util.ArrayList;
import java.util.List;

public class AdditionalMedicalHistoryQandA extends DependantMedicalQandA {
	private List<AdditionalMedicalHistoryDetail> details = new ArrayList<AdditionalMedicalHistoryDetail>();
	private boolean hasUnsavedDetail = false;
	private AdditionalMedicalHistoryDetail selectedDetail;
	
	/**
	 * Returns the live list, which starts empty, so callers that add or remove entries change this
	 * model directly.
	 */
	public List<AdditionalMedicalHistoryDetail> getDetails() {
		return details;
	}
	public AdditionalMedicalHistoryDetail getSelectedDetail() {
		return selectedDetail;
	}
	public boolean isHasUnsavedDetail() {
		return hasUnsavedDetail;
	}
	public void setDetails(List<AdditionalMedicalHistoryDetail> details) {
		this.details = details;
	}
	public void setHasUnsavedDetail(boolean hasUnsavedDetail) {
		this.hasUnsavedDetail = hasUnsavedDetail;
	}
	public void setSelectedDetail(AdditionalMedicalHistoryDetail selectedDetail) {
		this.selectedDetail = selectedDetail;
	}
}
