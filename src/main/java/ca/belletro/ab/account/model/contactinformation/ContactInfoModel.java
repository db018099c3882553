/*
 * A plain holder of ten string fields, each with a getter and a setter. Nothing is checked,
 * trimmed or defaulted, so any field that is never set reads back as null. If it is serialized by
 * field name, renaming a field changes the JSON key that is sent.
 */
package ca.belletro.ab.account.model.contactinformation;

/**
 * The member's address, phone numbers and e-mail as entered for an update; sent as JSON.
 */
public class ContactInfoModel
{
    /**
     * The address parts are free text; province and country hold whatever strings the caller sets,
     * with no lookup or code check here.
     */
    private String addressLine1;
    private String addressLine2;
    private String cellPhone;
    private String city;
    private String country;
    private String emailId1;
    /**
     * The home, work and cell numbers are kept as three separate strings, and this class requires
     * none of them.
     */
    private String homePhone;
    private String postalCode;
    private String province;
    private String workPhone;

    public String getAddressLine1() { return this.addressLine1; }

    public String getAddressLine2() { return this.addressLine2; }

    public String getCellPhone() { return this.cellPhone; }

    public String getCity() { return this.city; }

    public String getCountry() { return this.country; }

    public String getEmailId1() { return this.emailId1; }

    public String getHomePhone() { return this.homePhone; }

    public String getPostalCode() { return this.postalCode; }

    public String getProvince() { return this.province; }

    public String getWorkPhone() { return this.workPhone; }

    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }

    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }

    public void setCellPhone(String cellPhone) { this.cellPhone = cellPhone; }

    public void setCity(String city) { this.city = city; }

    public void setCountry(String country) { this.country = country; }

    public void setEmailId1(String emailId1) { this.emailId1 = emailId1; }

    public void setHomePhone(String homePhone) { this.homePhone = homePhone; }

    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

    public void setProvince(String province) { this.province = province; }

    public void setWorkPhone(String workPhone) { this.workPhone = workPhone; }
}
