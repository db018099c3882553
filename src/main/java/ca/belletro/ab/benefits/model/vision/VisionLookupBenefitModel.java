/*
 * Collects the values for a vision benefit lookup page from a form: a benefit flag, header,
 * patient name and birth date, several texts and links, and a list of typed detail objects. The
 * constructor runs parseDataForm once and catches any exception it throws. Fields start as empty
 * strings, false and an empty list. All instances share one static table of default item counts.
 */
package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisionLookupBenefitModel {
    private static final String BENEFIT_TEXT = "BENEFIT_TEXT";
    private static final String DEDUCTIBLE_TEXT = "DEDUCTIBLE_TEXT";
    private static final String DOLLAR_MAX_TEXT = "DOLLAR_MAX_TEXT";
    private static final String EFAP_ASSISTANCE_PROGRAM_LINK = "EFAP_ASSISTANCE_PROGRAM_LINK";
    private static final String EFAP_ASSISTANCE_PROGRAM_TEXT = "EFAP_ASSISTANCE_PROGRAM_TEXT";
    private static final String IAP_ASSISTANCE_PROGRAM_LINK = "IAP_ASSISTANCE_PROGRAM_LINK";
    private static final String IAP_ASSISTANCE_PROGRAM_TEXT = "IAP_ASSISTANCE_PROGRAM_TEXT";
    private static final String IS_BENEFIT = "IS_BENEFIT";
    private static final String PATIENT_BIRTHDAY = "SELECTED_PATIENT_DOB";
    private static final String PATIENT_NAME = "SELECTED_PATIENT_NAME";
    /**
     * Fixed map, built once in the static block, in which EligCond maps to 3 and MultipleProducts
     * maps to 5. Any other key is absent, so get returns null for it.
     */
    private static final Map<String, Integer> itemCountsToShowByDefault;
    private String benefitText = "";
    private String deductibleText = "";
    private List<TypedDataObject<Object>> details = new ArrayList();
    private String dollarMaxText = "";
    private String efapAssistanceProgramLink = "";
    private String efapAssistanceProgramText = "";
    private String header = "";
    private String iapAssistanceProgramLink = "";
    private String iapAssistanceProgramText = "";
    private boolean isBenefit = false;
    private String patientBirthDate = "";
    private String patientName = "";

    static {
        HashMap hashMap = new HashMap();
        hashMap.put("EligCond", 3);
        hashMap.put("MultipleProducts", 5);
        // Because the map is wrapped in an unmodifiable view, a put on the returned map throws
        // UnsupportedOperationException, and the shared counts cannot change.
        itemCountsToShowByDefault = Collections.unmodifiableMap(hashMap);
    }

    public VisionLookupBenefitModel(ABCDataForm form) {
        try {
            parseDataForm(form);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Map<String, Integer> getItemCountsToShowByDefault() {
        return itemCountsToShowByDefault;
    }

    private void parseDataForm(ABCDataForm form) {
        // Boolean.parseBoolean gives true only for the text true, in any case; null or any other
        // text gives false.
        this.isBenefit = Boolean.parseBoolean(form.getDataParameter(IS_BENEFIT));
        this.header = form.getDataFormTitle();
        this.patientName = form.getDataParameter(PATIENT_NAME);
        this.patientBirthDate = form.getDataParameter(PATIENT_BIRTHDAY);
        this.benefitText = form.getDataParameter(BENEFIT_TEXT);
        this.deductibleText = form.getDataParameter(DEDUCTIBLE_TEXT);
        this.dollarMaxText = form.getDataParameter(DOLLAR_MAX_TEXT);
        this.efapAssistanceProgramText = form.getDataParameter(EFAP_ASSISTANCE_PROGRAM_TEXT);
        this.efapAssistanceProgramLink = form.getDataParameter(EFAP_ASSISTANCE_PROGRAM_LINK);
        this.iapAssistanceProgramText = form.getDataParameter(IAP_ASSISTANCE_PROGRAM_TEXT);
        this.iapAssistanceProgramLink = form.getDataParameter(IAP_ASSISTANCE_PROGRAM_LINK);
        // details is replaced only when the form has a data object. The result of the
        // OBJECT_LIST_TOKEN lookup is then cast to a raw List and stored.
        if (form.getDataObject() != null) {
            this.details = (List) form.getDataObject(TypedDataObject.OBJECT_LIST_TOKEN);
        }
    }

    public String getBenefitText() {
        return this.benefitText;
    }

    public String getDeductibleText() {
        return this.deductibleText;
    }

    public List<TypedDataObject<Object>> getDetails() {
        return this.details;
    }

    public String getDollarMaxText() {
        return this.dollarMaxText;
    }

    public String getEfapAssistanceProgramLink() {
        return this.efapAssistanceProgramLink;
    }

    public String getEfapAssistanceProgramText() {
        return this.efapAssistanceProgramText;
    }

    public String getHeader() {
        return this.header;
    }

    public String getIapAssistanceProgramLink() {
        return this.iapAssistanceProgramLink;
    }

    public String getIapAssistanceProgramText() {
        return this.iapAssistanceProgramText;
    }

    public String getPatientBirthDate() {
        return this.patientBirthDate;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public boolean isBenefit() {
        return this.isBenefit;
    }
}
