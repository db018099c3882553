/*
 * A mutable holder whose two name fields start null and are read and written only through plain
 * getters and setters, with no formatting.
 */
package ca.belletro.ab.account.model.contactinformation;

/**
 * The first and last name of one person listed on a report.
 */
public class PersonalDetailsModel {

    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
