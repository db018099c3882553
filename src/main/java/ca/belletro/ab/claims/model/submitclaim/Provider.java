package ca.belletro.ab.claims.model.submitclaim;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 *  Provider object
 *  
 *	Providers are 1 of 3 types: ABC (wmp), Dependent (pp), third Party (tp).
 */

public class Provider {

	/**
	 * Most text fields start empty so getName and display code see "" rather than null; the
	 * display, class, province and id fields start null.
	 */
	private 	String addressLine1									= "";
	private 	String addressLine2									= "";
	private 	String city									    	= "";
	private 	String dispAddress										;
	private 	String dispPhone										;
	private 	String firstName									= "";
	private 	String lastName										= "";
	private 	String licenseNumber								= "";
	private 	String name											= "";			// name of the individual practitioner
	private 	String operatingName								= "";			// name of the practice or clinic
	private 	String phoneNumber									= "";
	private 	String postalCode									= "";
	private 	String provCode										= "";
	private		String dispProviderExtId							;
	private		String providerClassDesc							;			
	private		BigDecimal providerClassId							;	
	private		BigDecimal provinceId								;
	private		ArrayList	arrProducts								;
	private		BigDecimal  wmpId		;																		// for ABC providers
	private		BigDecimal  providerId	;																		// for non- ABC providers
	private		BigDecimal ppId			;																		// for personal providers
	private		BigDecimal tpId			;																		// for third Party providers
	

	/**
	 * Creates a provider from its JSON representation.
	 */
	public static Provider newInstanceFromJSONString(String providerJSONString) {
    	return new Gson().fromJson(providerJSONString, Provider.class);
    }
	

	/**
	 * Two providers are equal when both have the same providerId, or failing that the same wmpId;
	 * if either id is missing on one side, that id is not compared. A non-Provider argument throws
	 * ClassCastException. hashCode is not overridden, so instances should not be relied on as hash
	 * keys.
	 */
	@Override
	public boolean equals(Object obj) {
		
		Provider inputProvider = (Provider)obj;
		boolean isEqual = false;
		if (inputProvider == null) {
			isEqual = false;
		} else {
			// If providerIds exist for both, compare them
			if (this.getProviderId()!= null && inputProvider.getProviderId() != null) {
				// BigDecimal.equals also compares scale, so 5 and 5.0 are not equal here.
				if (this.getProviderId().equals(inputProvider.getProviderId())) {
					isEqual = true;
				}
			}
			// Otherwise, if ABC providerIds exist for both, compare them
			if (!isEqual && this.getWmpId() != null && inputProvider.getWmpId() != null) {
				if (this.getWmpId().equals(inputProvider.getWmpId())) {
					isEqual = true;
				} 
			}
		}
	     
		return isEqual;
	}


	/**
	 * Output this object as JSON.
	 */
	public String equivalentJSON() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}



	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public ArrayList getArrProducts() {
		return arrProducts;
	}

	public String getCity() {
		return city;
	}

	public String getDispProviderExtId() {
		return dispProviderExtId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getLicenseNumber() {
		return licenseNumber;
	}
	
	/**
	 * getName is dependent on the values of operatingName, firstName, and lastName: the operating name
	 * is preferred, otherwise the first and last name are used when a first name is set.
	 */
	public String getName() {
		// The operating name wins when non-empty; otherwise a non-empty first name gives "First
		// Last", e.g. "Ann" and "Lee" give "Ann Lee". If neither applies, the last stored name is
		// returned unchanged. Calling this stores the result in name.
		if( (this.getOperatingName() != null) && !(this.getOperatingName().equals("") ) ) {
			// return operating name
			this.name = this.getOperatingName();
		} else {
			// get the firstName and lastname
			if((this.getFirstName() != null) && !(this.getFirstName().equals("") ) ) {
				// A null last name is printed as "null" after the first name.
				this.name = this.getFirstName() + " " + this.getLastName();
			}
		}
		
		return this.name;
	}

	/**
	 * If this value is set, it will include the name of the practice.
	 */
	public String getOperatingName() {
		return operatingName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public BigDecimal getPpId() {
		return ppId;
	}

	public String getProvCode() {
		return provCode;
	}

	public String getProviderClassDesc() {
		return providerClassDesc;
	}

	public BigDecimal getProviderClassId() {
		return providerClassId;
	}

	public BigDecimal getProviderId() {
		return providerId;
	}

	public BigDecimal getProvinceId() {
		return provinceId;
	}

	public BigDecimal getTpId() {
		return tpId;
	}

	public BigDecimal getWmpId() {
		return wmpId;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public void setArrProducts(ArrayList arrProducts) {
		this.arrProducts = arrProducts;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDispProviderExtId(String dispProviderExtId) {
		this.dispProviderExtId = dispProviderExtId;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	public void setLicenseNumber(String licenseNumber) {
		this.licenseNumber = licenseNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Set the operatingName, which takes precedence in getName when not empty.
	 * @param operatingName
	 */
	public void setOperatingName(String operatingName) {
		this.operatingName = operatingName;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setPpId(BigDecimal ppId) {
		this.ppId = ppId;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}
	
	public void setProviderClassDesc(String providerClassDesc) {
		this.providerClassDesc = providerClassDesc;
	}

	public void setProviderClassId(BigDecimal providerClassId) {
		this.providerClassId = providerClassId;
	}

	public void setProviderId(BigDecimal providerId) {
		this.providerId = providerId;
	}

	public void setProvinceId(BigDecimal provinceId) {
		this.provinceId = provinceId;
	}

	public void setTpId(BigDecimal tpId) {
		this.tpId = tpId;
	}

	public void setWmpId(BigDecimal wmpId) {
		this.wmpId = wmpId;
	}

	@Override
	public String toString(){
		// Display text is the resolved name, so calling toString can update the stored name.
		return getName();
	}

}
