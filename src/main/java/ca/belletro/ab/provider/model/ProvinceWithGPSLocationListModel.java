/*
 * Plain data holder for one province entry, filled by Gson from JSON keys that match the field
 * names and shown in a drop-down through the DropDown.DropDownItem contract. The coordinates are
 * kept as strings, so any caller that needs numbers must parse them itself.
 */
package ca.belletro.ab.provider.model;

import ca.belletro.ab.common.view.DropDown;

import com.google.gson.annotations.SerializedName;

public class ProvinceWithGPSLocationListModel implements DropDown.DropDownItem {

    @SerializedName("province")
    private String province;
	@SerializedName("centralCity")
    private String centralCity;
	@SerializedName("centralLongitude")
    private String centralLongitude;
	@SerializedName("centralLatitude")
    private String centralLatitude;
	
	/**
	 * No-argument constructor that leaves all four fields null; Gson can use it when building
	 * instances from JSON.
	 */
	public ProvinceWithGPSLocationListModel() {
	}

	public String getCentralCity() {
		return centralCity;
	}

	public String getCentralLatitude() {
		return centralLatitude;
	}

	public String getCentralLongitude() {
		return centralLongitude;
	}

    /**
     * The drop-down shows only the province name, so a null province gives a null label.
     */
    @Override
    public String getDropDownLabel() {
        return province;
    }

    public String getProvince() {
		return province;
	}

	public void setCentralCity(String centralCity) {
		this.centralCity = centralCity;
	}

	public void setCentralLatitude(String centralLatitude) {
		this.centralLatitude = centralLatitude;
	}

	public void setCentralLongitude(String centralLongitude) {
		this.centralLongitude = centralLongitude;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	/**
	 * Fills all fields at once; note the argument order puts longitude before latitude.
	 */
	public ProvinceWithGPSLocationListModel(String province, String centralCity, String centralLongitude,
			String centralLatitude) {
		super();
		this.province = province;
		this.centralCity = centralCity;
		this.centralLongitude = centralLongitude;
		this.centralLatitude = centralLatitude;
	}

}
