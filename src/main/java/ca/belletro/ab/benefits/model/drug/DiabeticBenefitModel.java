/*
 * Turns a diabetic-supplies data form into display fields. These are the benefit flag, the patient
 * name and birth date, several text and program link parameters, and an optional list of typed
 * detail objects. Parsing happens once, in the constructor, and the getters only return the stored
 * values. A static read-only map gives default visible item counts per detail kind.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the diabetic benefit/non-benefit page model class
 *
 */
public class DiabeticBenefitModel {

    private static final String IS_BENEFIT = "IS_BENEFIT";
    private static final String PATIENT_NAME = "SELECTED_PATIENT_NAME";
    private static final String PATIENT_BIRTHDAY = "SELECTED_PATIENT_DOB";
    private static final String BENEFIT_TEXT = "BENEFIT_TEXT";
    private static final String DEDUCTIBLE_TEXT = "DEDUCTIBLE_TEXT";
    private static final String DOLLAR_MAX_TEXT = "DOLLAR_MAX_TEXT";
    private static final String EFAP_ASSISTANCE_PROGRAM_TEXT = "EFAP_ASSISTANCE_PROGRAM_TEXT";
    private static final String EFAP_ASSISTANCE_PROGRAM_LINK = "EFAP_ASSISTANCE_PROGRAM_LINK";
    private static final String IAP_ASSISTANCE_PROGRAM_TEXT = "IAP_ASSISTANCE_PROGRAM_TEXT";
    private static final String IAP_ASSISTANCE_PROGRAM_LINK = "IAP_ASSISTANCE_PROGRAM_LINK";
    private static final String GENERIC_TEXT_LEADING = "DIABETIC_SUPPLIES_GENERIC_TEXT_LEADING";
    private static final String GENERIC_PHONE_NUMBER = "DIABETIC_SUPPLIES_GENERIC_PHONE_NUMBER";
    private static final String GENERIC_TEXT_PHONE = "DIABETIC_SUPPLIES_GENERIC_TEXT_PHONE";
    private static final String GENERIC_TEXT_TRAILING = "DIABETIC_SUPPLIES_GENERIC_TEXT_TRAILING";

    /**
     * The map gives 3 for "EligCond" and 5 for "MultipleProducts"; every other key is absent, so
     * get returns null for it.
     */
    private static final Map<String,Integer> itemCountsToShowByDefault;
    static {
        Map<String,Integer> tempMap = new HashMap<>();
        tempMap.put("EligCond",3);
        tempMap.put("MultipleProducts",5);
        // Wrapping the map makes the shared static unmodifiable, so a put through
        // getItemCountsToShowByDefault throws UnsupportedOperationException.
        itemCountsToShowByDefault = Collections.unmodifiableMap(tempMap);
    }

    /**
     * These "" defaults last only until parseDataForm assigns them. After that, each field holds
     * whatever getDataParameter returned.
     */
    private boolean isBenefit = false;
    private String header = "";
    private String patientName = "";
    private String patientBirthDate = "";

    private String benefitText = "";
    private String deductibleText = "";
    private String dollarMaxText = "";
    private String efapAssistanceProgramText = "";
    private String efapAssistanceProgramLink = "";
    private String iapAssistanceProgramText = "";
    private String iapAssistanceProgramLink = "";
    private String genericTextLeading = "";
    private String genericPhoneNbr = "";
    private String genericTextPhone = "";
    private String genericTextTrailing = "";

    private List<TypedDataObject<Object>> details = new ArrayList<>();

    public DiabeticBenefitModel(ABCDataForm dataForm) {
        // Any exception during parsing is printed and swallowed. Fields assigned before the
        // failure keep their parsed values, and the rest keep their defaults.
        try {
            parseDataForm(dataForm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Map<String, Integer> getItemCountsToShowByDefault() {
        return itemCountsToShowByDefault;
    }

    /**
     * Parse Data Form and assign to relative variables
     *
     * @param dataForm A dataform received from the service
     */
    private void parseDataForm(ABCDataForm dataForm) {
        // Boolean.parseBoolean returns true only for "true" in any letter case; a missing
        // parameter (null) gives false.
        isBenefit = Boolean.parseBoolean(dataForm.getDataParameter(IS_BENEFIT));
        header = dataForm.getDataFormTitle();
        patientName = dataForm.getDataParameter(PATIENT_NAME);
        patientBirthDate = dataForm.getDataParameter(PATIENT_BIRTHDAY);
        benefitText = dataForm.getDataParameter(BENEFIT_TEXT);
        deductibleText = dataForm.getDataParameter(DEDUCTIBLE_TEXT);
        dollarMaxText = dataForm.getDataParameter(DOLLAR_MAX_TEXT);
        efapAssistanceProgramText = dataForm.getDataParameter(EFAP_ASSISTANCE_PROGRAM_TEXT);
        efapAssistanceProgramLink = dataForm.getDataParameter(EFAP_ASSISTANCE_PROGRAM_LINK);
        iapAssistanceProgramText = dataForm.getDataParameter(IAP_ASSISTANCE_PROGRAM_TEXT);
        iapAssistanceProgramLink = dataForm.getDataParameter(IAP_ASSISTANCE_PROGRAM_LINK);
        genericTextLeading = dataForm.getDataParameter(GENERIC_TEXT_LEADING);
        genericPhoneNbr = dataForm.getDataParameter(GENERIC_PHONE_NUMBER);
        genericTextPhone = dataForm.getDataParameter(GENERIC_TEXT_PHONE);
        genericTextTrailing = dataForm.getDataParameter(GENERIC_TEXT_TRAILING);

        // The details list is replaced only when the form has a data object. Otherwise it stays
        // the empty list, so getDetails does not return null on that path.
        if (dataForm.getDataObject() != null) {
            // This is an unchecked cast of the list deserialized with OBJECT_LIST_TOKEN.
            details = (List<TypedDataObject<Object>>) dataForm.getDataObject(TypedDataObject.OBJECT_LIST_TOKEN);
        }
    }


    public String getBenefitText() {
        return benefitText;
    }

    public String getDeductibleText() {
        return deductibleText;
    }

    public List<TypedDataObject<Object>> getDetails() {
        return details;
    }

    public String getDollarMaxText() {
        return dollarMaxText;
    }

    public String getEfapAssistanceProgramLink() {
        return efapAssistanceProgramLink;
    }

    public String getEfapAssistanceProgramText() {
        return efapAssistanceProgramText;
    }

    public String getHeader() {
        return header;
    }

    public String getIapAssistanceProgramLink() {
        return iapAssistanceProgramLink;
    }

    public String getIapAssistanceProgramText() {
        return iapAssistanceProgramText;
    }

    public boolean isBenefit() {
        return isBenefit;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public String getGenericPhoneNbr(){
        return genericPhoneNbr;
    }

    public String getGenericTextLeading(){
        return genericTextLeading;
    }

    public String getGenericTextPhone(){
        return genericTextPhone;
    }

    public String getGenericTextTrailing(){
        return genericTextTrailing;
    }

}
