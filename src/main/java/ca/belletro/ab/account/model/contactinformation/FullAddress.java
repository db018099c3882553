/*
 * Collects a name and a postal address through one setter per part. Nothing is validated or
 * defaulted, so any part that is never set reads back as null.
 */
package ca.belletro.ab.account.model.contactinformation;

/**
 * A mailing address with the name it is addressed to.
 */
public class FullAddress {

    private String firstName;
    private String lastName;
    /**
     * Both address lines come back exactly as they were set, without trimming, joining or
     * formatting.
     */
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String province;
    private String country;
    /**
     * postalCode is a string, so its spacing and letter case stay as entered.
     */
    private String postalCode;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
