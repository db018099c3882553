/*
 * Each field is filled through its own setter and starts null, so only what the caller sets has a
 * value. The numeric ids are boxed Long rather than long, so an id that is never set stays null
 * instead of becoming zero.
 */
package ca.belletro.ab.claims.model.addprovider;

/**
 * The provider sent with an add-provider request: a chosen search result, or one the member typed
 * in by name or by clinic.
 */
public class AddProviderModel {
    private String providerType;
    private String firstName;
    private String lastName;
    private String operatingName;
    private String licenseNumber;
    private Long providerId;
    private Long providerClassId;
    private String providerClassDesc;
    private Long ppId;
    /**
     * wmpId is a String while ppId is a Long, so these two ids are set from different types.
     */
    private String wmpId;
    private String addressLine1;
    private String addressLine2;
    private String municipality;
    /**
     * The province is held twice, as provinceId for the number and province for the text. Each is
     * set on its own, and nothing keeps them in step.
     */
    private Long provinceId;
    private String province;
    private String postalCode;
    /**
     * phone is a single free string, with no format applied here.
     */
    private String phone;

    public void setProviderType(String providerType) { this.providerType = providerType; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setOperatingName(String operatingName) { this.operatingName = operatingName; }
    public void setLicenseNumber(String licenseNumber) { this.licenseNumber = licenseNumber; }
    public void setProviderId(Long providerId) { this.providerId = providerId; }
    public void setProviderClassId(Long providerClassId) { this.providerClassId = providerClassId; }
    public void setProviderClassDesc(String providerClassDesc) { this.providerClassDesc = providerClassDesc; }
    public void setPpId(Long ppId) { this.ppId = ppId; }
    public void setWmpId(String wmpId) { this.wmpId = wmpId; }
    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }
    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }
    public void setMunicipality(String municipality) { this.municipality = municipality; }
    public void setProvinceId(Long provinceId) { this.provinceId = provinceId; }
    public void setProvince(String province) { this.province = province; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public void setPhone(String phone) { this.phone = phone; }
}
