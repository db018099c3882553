/*
 * Serializable bean describing one person in a dependant profile: names, birth and death dates,
 * gender, relationship, height, weight and clinic. Setters store values as given. Each getter
 * returns its field, except getFullname, which builds a name from three fields. Values such as
 * height in different units are separate fields with no conversion between them, so keeping them
 * consistent is the caller's job.
 */
package ca.belletro.ab.profile.models.ipDependents;

import java.io.Serializable;

public class DependentModel implements Serializable {
	/**
	 * Dates are plain strings, and this class neither parses nor checks them.
	 */
	private String birthdate, deathDate;

	
	private boolean dependent;
	private String firstName;
	private String formattedBirthdate,formattedName;
	/**
	 * Height is held as a free string, as centimetres, and as feet plus inches. These are
	 * independent and lengthUnitOfMeasure says which one applies.
	 */
	private String gender, genderCode, height, heightCentimeters;
	private String heightFeet, heightInches, identificationNumber, lastName;

	
	private String lastVisitedPhyClinicName;
	private String lengthUnitOfMeasure;
	private String middleName;
	private String relationship, relationshipCode;
	
	private boolean spouse;
	/**
	 * Weight is paired with its own unit string, which is stored separately from the length unit.
	 */
	private String weight, weightUnitOfMeasure;
	
	public String getBirthdate() {
		return birthdate;
	}
	public String getDeathDate() {
		return deathDate;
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
	 * The first name, or an empty string when it is null, is always followed by one space. The
	 * middle name and its space are added only when the middle name is non-null, then the last
	 * name or an empty string. For example, First/null/Last gives "First Last", and First/Mid/Last
	 * gives "First Mid Last".
	 */
	public String getFullname() {
		StringBuilder fullname = new StringBuilder();
		fullname.append(firstName==null?"":firstName).append(" ");
		// Only null is tested, so an empty middle name still adds a space: First/""/Last gives
		// "First  Last" with two spaces. A null first name gives a leading space, as in " Last".
		if(middleName!=null)fullname.append(middleName).append(" ");
		fullname.append(lastName==null?"":lastName);
		return fullname.toString();
	}
	public String getGender() {
		return gender;
	}
	public String getGenderCode() {
		return genderCode;
	}
	public String getHeight() {
		return height;
	}
	public String getHeightCentimeters() {
		return heightCentimeters;
	}
	public String getHeightFeet() {
		return heightFeet;
	}
	public String getHeightInches() {
		return heightInches;
	}
	public String getIdentificationNumber() {
		return identificationNumber;
	}
	public String getLastName() {
		return lastName;
	}
	public String getLastVisitedPhyClinicName() {
		return lastVisitedPhyClinicName;
	}
	public String getLengthUnitOfMeasure() {
		return lengthUnitOfMeasure;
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
	public String getWeight() {
		return weight;
	}
	public String getWeightUnitOfMeasure() {
		return weightUnitOfMeasure;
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
	public void setDeathDate(String deathDate) {
		this.deathDate = deathDate;
	}
	public void setDependent(boolean dependent) {
		this.dependent = dependent;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setFormattedBirthdate(String formattedBirthdate) {
		this.formattedBirthdate = formattedBirthdate;
	}
	public void setFormattedName(String formattedName) {
		this.formattedName = formattedName;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setHeightCentimeters(String heightCentimeters) {
		this.heightCentimeters = heightCentimeters;
	}
	public void setHeightFeet(String heightFeet) {
		this.heightFeet = heightFeet;
	}
	public void setHeightInches(String heightInches) {
		this.heightInches = heightInches;
	}
	
	public void setIdentificationNumber(String identificationNumber) {
		this.identificationNumber = identificationNumber;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setLastVisitedPhyClinicName(String lastVisitedPhyClinicName) {
		this.lastVisitedPhyClinicName = lastVisitedPhyClinicName;
	}
	public void setLengthUnitOfMeasure(String lengthUnitOfMeasure) {
		this.lengthUnitOfMeasure = lengthUnitOfMeasure;
	}
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
	public void setRelationshipCode(String relationshipCode) {
		this.relationshipCode = relationshipCode;
	}
	public void setSpouse(boolean spouse) {
		this.spouse = spouse;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public void setWeightUnitOfMeasure(String weightUnitOfMeasure) {
		this.weightUnitOfMeasure = weightUnitOfMeasure;
	}
}
