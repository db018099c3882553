package ca.belletro.ab.claims.model.findprovider;

import ca.belletro.ab.common.LookUp;

import java.util.List;

/**
 * Mutable bean for one provider's record. It is filled through its setters or by mapping a form's
 * data object, as ProviderSearchResultModel does. Most fields are returned as stored. The ID
 * getters for ppId, providerClassId, providerId, provinceId and tpId pass the value through
 * String.valueOf. An unset ID therefore reads as the text "null" rather than a null reference.
 */
public class ProviderDetailsModel {

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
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

    public String getMunicipality() {
        return municipality;
    }

    public String getName() {
        return name;
    }

    public List<LookUp> getNumberOfUnits() {
        return numberOfUnits;
    }

    public String getNursingNoticeBody() {
        return nursingNoticeBody;
    }

    public String getNursingNoticeTitle() {
        return nursingNoticeTitle;
    }

    public String getNursingProviderQuestion() {
        return nursingProviderQuestion;
    }

    public String getOperatingName() {
        return operatingName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPpId() {
        // String.valueOf on a null ppId returns the four-letter text "null", so callers checking
        // for null never see it here.
        return String.valueOf(ppId);
    }

    public String getProviderClassDesc() {
        return providerClassDesc;
    }

    public String getProviderClassId() {
        // providerClassId is a Long, so 42 comes back as "42", and an unset value comes back as
        // "null".
        return String.valueOf(providerClassId);
    }

    public String getProviderId() {
        return String.valueOf(providerId);
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return String.valueOf(provinceId);
    }

    public String getTpId() {
        return String.valueOf(tpId);
    }

    public String getWmpId() {
        // Unlike the other ID getters, wmpId is returned as stored, so an unset value stays null.
        return wmpId;
    }

    public boolean isNursingProviderClass() {
        // Defaults to false until setNursingProviderClass is called.
        return isNursingProviderClass;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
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

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfUnits(List<LookUp> numberOfUnits) {
        // The list is kept by reference, so later changes to the caller's list show through
        // getNumberOfUnits.
        this.numberOfUnits = numberOfUnits;
    }

    public void setNursingNoticeBody(String nursingNoticeBody) {
        this.nursingNoticeBody = nursingNoticeBody;
    }

    public void setNursingNoticeTitle(String nursingNoticeTitle) {
        this.nursingNoticeTitle = nursingNoticeTitle;
    }

    public void setNursingProviderClass(boolean isNursingProviderClass) {
        this.isNursingProviderClass = isNursingProviderClass;
    }

    public void setNursingProviderQuestion(String nursingProviderQuestion) {
        this.nursingProviderQuestion = nursingProviderQuestion;
    }

    public void setOperatingName(String operatingName) {
        this.operatingName = operatingName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPpId(String ppId) {
        this.ppId = ppId;
    }

    public void setProviderClassDesc(String providerClassDesc) {
        this.providerClassDesc = providerClassDesc;
    }

    /**
     * Takes a Long while the getter returns a String, so the value from getProviderClassId cannot
     * be passed straight back in.
     */
    public void setProviderClassId(Long providerClassId) {
        this.providerClassId = providerClassId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setTpId(String tpId) {
        this.tpId = tpId;
    }

    public void setWmpId(String wmpId) {
        this.wmpId = wmpId;
    }

    private String addressLine1;
    private String addressLine2;
    private String firstName;
    private String lastName;
    private String licenseNumber;
    private String municipality;
    private String name;
    /**
     * Lookup entries for units, set and read only through the accessors above.
     */
    private List<LookUp> numberOfUnits;
    private String nursingNoticeBody;
    private String nursingNoticeTitle;
    /**
     * The getter is named isNursingProviderClass, and the setter drops the "is" prefix.
     */
    private boolean isNursingProviderClass;
    private String nursingProviderQuestion;
    private String operatingName;
    private String phone;
    private String postalCode;
    private String ppId;
    private String providerClassDesc;
    /**
     * Held as a Long, unlike the other IDs, which are held as Strings.
     */
    private Long providerClassId;
    private String providerId;
    private String province;
    private String provinceId;
    private String tpId;
    private String wmpId;

}
