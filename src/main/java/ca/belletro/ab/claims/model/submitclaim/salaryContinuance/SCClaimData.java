/*
 * A setter-only holder of ten string fields. Being Serializable lets it be put in a Bundle or
 * Intent. It declares no serialVersionUID, so the JVM derives one from the class shape, and
 * changing the fields changes that id.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

/**
 * Contact details sent with the first personal-information save of a salary-continuance claim.
 */
public class SCClaimData implements Serializable {
    /**
     * All fields start null and are written only through the setters below.
     */
    private String address1;
    private String address2;
    private String city;
    private String province;
    private String country;
    private String postalCode;
    private String homePhone;
    private String cellPhone;
    private String alternatePhone;
    private String emailAddress;

    public void setAddress1(String address1) { this.address1 = address1; }
    public void setAddress2(String address2) { this.address2 = address2; }
    public void setCity(String city) { this.city = city; }
    public void setProvince(String province) { this.province = province; }
    public void setCountry(String country) { this.country = country; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public void setHomePhone(String homePhone) { this.homePhone = homePhone; }
    public void setCellPhone(String cellPhone) { this.cellPhone = cellPhone; }
    public void setAlternatePhone(String alternatePhone) { this.alternatePhone = alternatePhone; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
}
