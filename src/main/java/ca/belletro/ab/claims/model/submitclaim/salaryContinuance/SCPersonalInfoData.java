/*
 * Carries the member's name, address, three phone numbers and e-mail, one getter and setter each,
 * with no checks or defaults. Any field that is not filled reads as null. It is Serializable
 * without a serialVersionUID, so adding, removing or retyping a field changes the derived id, and
 * a copy stored under the earlier shape then fails to deserialize.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

/**
 * Contact details of the member on a salary-continuance claim, read from and sent as the
 * PersonalInfo subform.
 */
public class SCPersonalInfoData implements Serializable {
    private String userFirstName;
    private String userLastName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String province;
    /**
     * provinceDescription sits beside province and has a getter but no setter, so setProvince
     * changes only the province value.
     */
    private String provinceDescription;
    private String country;
    private String postalCode;
    private String homePhone;
    private String cellPhone;
    /**
     * Here the third number is workPhone, whereas SCClaimData calls its third number
     * alternatePhone, so copying between the two classes must map one field to the other.
     */
    private String workPhone;
    private String emailId;

    public String getUserFirstName() { return userFirstName; }
    public void setUserFirstName(String userFirstName) { this.userFirstName = userFirstName; }
    public String getUserLastName() { return userLastName; }
    public void setUserLastName(String userLastName) { this.userLastName = userLastName; }
    public String getAddressLine1() { return addressLine1; }
    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }
    public String getAddressLine2() { return addressLine2; }
    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getProvinceDescription() { return provinceDescription; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public String getHomePhone() { return homePhone; }
    public void setHomePhone(String homePhone) { this.homePhone = homePhone; }
    public String getCellPhone() { return cellPhone; }
    public void setCellPhone(String cellPhone) { this.cellPhone = cellPhone; }
    public String getWorkPhone() { return workPhone; }
    public void setWorkPhone(String workPhone) { this.workPhone = workPhone; }
    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
}
