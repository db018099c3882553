package ca.belletro.ab.claims.model.findprovider;

/**
 * Mutable holder for provider search criteria. Seven get and set pairs each read or write one
 * matching String field. They do no validation, trimming or defaulting, so any criterion that was
 * never set reads as null.
 */
public class ProviderSearchModel {

    public String getClinicName() {
        return clinicName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * The provider class is kept as free text here, not as a lookup object.
     */
    public String getProviderClass() {
        return providerClass;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    /**
     * One field covers both provinces and territories.
     */
    public String getProvinceOrTerritory() {
        return provinceOrTerritory;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProviderClass(String providerClass) {
        this.providerClass = providerClass;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderLastName(String providerLastName) {
        this.providerLastName = providerLastName;
    }

    public void setProvinceOrTerritory(String provinceOrTerritory) {
        this.provinceOrTerritory = provinceOrTerritory;
    }

    /**
     * All criteria default to null until set.
     */
    private String clinicName;
    private String providerLastName;
    private String providerId;
    private String phoneNumber;
    private String postalCode;
    private String provinceOrTerritory;
    private String providerClass;
    private String claimTypeId;

}
