/*
 * Groups the detail rows of one section under that section's title. The checkup model creates one
 * item for each non-null section and passes it a new list holding copies of that section's detail
 * rows.
 */
package ca.belletro.ab.benefits.model.dental;

import java.util.List;

public class DentalNextCheckupItem {
	
	private String dataSectionTitle;
	private List<DentalNextCheckupDetail> dataObject;
	
	public DentalNextCheckupItem(String dataSectionTitle, List<DentalNextCheckupDetail> dataObject){
		super();
		this.dataSectionTitle = dataSectionTitle;
		this.dataObject = dataObject;
	}

	public List<DentalNextCheckupDetail> getDataObject() {
		return dataObject;
	}

	public String getDataSectionTitle() {
		return dataSectionTitle;
	}

	public void setDataObject(List<DentalNextCheckupDetail> dataObject) {
		this.dataObject = dataObject;
	}

	public void setDataSectionTitle(String dataSectionTitle) {
		this.dataSectionTitle = dataSectionTitle;
	}

}
