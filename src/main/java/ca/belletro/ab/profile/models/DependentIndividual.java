/*
 * Holds one dependant's name, identification, gender, birthdate and relationship details as plain
 * strings and flags. Only birthdate has a setter. getFullname builds a display name from the three
 * name parts and skips a missing middle name.
 */
package ca.belletro.ab.profile.models;

import java.io.Serializable;

public class DependentIndividual implements Serializable {
    private String firstName;
    private String lastName;
    private String middleName;
    private String identificationNumber;
    private String gender;
    private String genderCode;
    private String birthdate;
    private String relationship;
    private String relationshipCode;
    private boolean spouse;
    private boolean dependent;

    /**
     * Display values kept beside the raw fields; nothing in this class derives them from the raw
     * values.
     */
    private String formattedName;
    private String formattedBirthdate;

    public String getBirthdate() {
        return birthdate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFormattedBirthdate() {
        return formattedBirthdate;
    }

    public String getFormattedName() {
        return formattedName;
    }

    /**
     * Joins first, middle and last names with single spaces, writing an empty string for a null
     * first or last name. Example: "Ann", null, "Lee" gives "Ann Lee"; with middle "B" it gives
     * "Ann B Lee"; all three null gives a single space. No trimming is done.
     */
    public String getFullname() {
        StringBuilder sb = new StringBuilder();
        sb.append(firstName != null ? firstName : "");
        sb.append(" ");

        if (middleName != null) {
            sb.append(middleName);
            sb.append(" ");
        }
        sb.append(lastName != null ? lastName : "");
        return sb.toString();
    }

    public String getGender() {
        return gender;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRelationshipCode() {
        return relationshipCode;
    }

    public boolean isDependent() {
        return dependent;
    }

    public boolean isSpouse() {
        return spouse;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
}
