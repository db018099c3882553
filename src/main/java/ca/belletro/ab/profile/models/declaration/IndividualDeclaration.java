/*
 * Per-person entry in a dependent declaration, filled through setters and read through getters.
 * Two getters compute values on each call instead of returning stored fields. getBirthMonthYear
 * formats a date field through DateUtils and returns an empty string when it cannot.
 * getFormattedBirthdate derives its text from birthdate. The class implements Serializable so
 * entries can be kept with DependentDeclarationModel.
 */
package ca.belletro.ab.profile.models.declaration;

import app.util.DateUtils;
import app.util.StringUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class IndividualDeclaration implements Serializable {
	private String age;
	/**
	 * Dates are kept as strings, and parsing happens only inside the getters.
	 */
	private String birthdate, formattedBirthdate;
	private String childMaxAge;
	private String declarationType;
	/**
	 * Boxed Boolean flags can be null as well as true or false, so callers that unbox them must
	 * handle null.
	 */
	private Boolean disabilityFlag;
	private String firstName;

	private String formattedName;
	private String identificationNumber;
	private String institution;
	private String potentialTermDate;

	private Boolean studentFlag;
	private String tag;

	public String getAge() {
		return age;
	}

	/**
	 * Formats potentialTermDate, not birthdate, as month and year despite the method name. A blank
	 * value, or one that fails to parse as an ISO date, yields an empty string.
	 */
	public String getBirthMonthYear() {
		Date date = null;
		Locale locale = DateUtils.LOCALE;
		// A null, empty or blank value skips parsing, leaves date null, and ends in the
		// empty-string return.
		if (!StringUtils.isBlank(potentialTermDate)) {
			try {
				date = DateUtils.ISO_DATE_FORMAT.parse(potentialTermDate);
			} catch (ParseException e) {
				// A parse failure is printed and swallowed, so date stays null and the caller gets
				// an empty string rather than an exception.
				e.printStackTrace();
			}
		}
		if (date == null) {
			return "";
		}
		return DateUtils.MONTH_YEAR_FORMAT.format(date);
	}

	public String getBirthdate() {
		return birthdate;
	}

	public String getChildMaxAge() {
		return childMaxAge;
	}

	public String getDeclarationType() {
		return declarationType;
	}

	public Boolean getDisabilityFlag() {
		return disabilityFlag;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Computed from birthdate by DateUtils.formatLongDate on every call; the formattedBirthdate
	 * field is not read here.
	 */
	public String getFormattedBirthdate() {
		return DateUtils.formatLongDate(birthdate);
	}

	public String getFormattedName() {
		return formattedName;
	}

	public String getIdentificationNumber() {
		return identificationNumber;
	}

	public String getInstitution() {
		return institution;
	}

	public String getPotentialTermDate() {
		return potentialTermDate;
	}

	public Boolean getStudentFlag() {
		return studentFlag;
	}

	public String getTag() {
		return tag;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public void setChildMaxAge(String childMaxAge) {
		this.childMaxAge = childMaxAge;
	}

	public void setDeclarationType(String declarationType) {
		this.declarationType = declarationType;
	}

	public void setDisabilityFlag(Boolean disabilityFlag) {
		this.disabilityFlag = disabilityFlag;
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

	public void setIdentificationNumber(String identificationNumber) {
		this.identificationNumber = identificationNumber;
	}

	public void setInstitution(String institution) {
		this.institution = institution;
	}

	public void setPotentialTermDate(String potentialTermDate) {
		this.potentialTermDate = potentialTermDate;
	}

	public void setStudentFlag(Boolean studentFlag) {
		this.studentFlag = studentFlag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

}
