/*
 * Reads one health-benefit data form into values for display: the constructor hands the form to
 * parseDataForm, which copies named parameters, the form title, an optional list of typed detail
 * objects and the sections of an optional details subform into fields. The getters then return
 * those fields unchanged. A static table of default visible entry counts per list name is shared
 * by all instances.
 */
package ca.belletro.ab.benefits.model.health;

import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthBenefitModel
{
    /**********************************************************************************************
     * static constants
     **********************************************************************************************/

    private static final String BENEFIT_TEXT = "BENEFIT_TEXT";
    /**
     * Each constant is a key passed to getDataParameter in parseDataForm.
     */
    private static final String DOLLAR_MAX_TEXT = "DOLLAR_MAX_TEXT";
    private static final String DEDUCTIBLE_TEXT = "DEDUCTIBLE_TEXT";
    private static final String IAP_ASSISTANCE_PROGRAM_TEXT = "IAP_ASSISTANCE_PROGRAM_TEXT";
    private static final String IAP_ASSISTANCE_PROGRAM_LINK = "IAP_ASSISTANCE_PROGRAM_LINK";
    private static final String EFAP_ASSISTANCE_PROGRAM_TEXT = "EFAP_ASSISTANCE_PROGRAM_TEXT";
    private static final String EFAP_ASSISTANCE_PROGRAM_LINK = "EFAP_ASSISTANCE_PROGRAM_LINK";
    private static final String BENEFIT_DETAILS_TEXT ="BENEFIT_DETAILS_TEXT";
    private static final String IS_BENEFIT = "IS_BENEFIT";
    /**
     * The key strings differ from the constant names: the patient name is read from
     * SELECTED_PATIENT_NAME and the birth date from SELECTED_PATIENT_DOB.
     */
    private static final String PATIENT_NAME = "SELECTED_PATIENT_NAME";
    private static final String PATIENT_BIRTHDAY = "SELECTED_PATIENT_DOB";
    private static final Map<String, Integer> itemCountsToShowByDefault;

    /**
     * initialize the map-value of list-name vs. number of entries to show by default.
     */
    static
    {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("EligCond", 3);
        map.put("MultipleProducts", 5);
        
        // Wrapped unmodifiable so callers of getItemCountsToShowByDefault cannot change the shared
        // table; a put through it throws UnsupportedOperationException. Lookups for names other
        // than EligCond (3) and MultipleProducts (5) return null, so callers need a fallback.
        itemCountsToShowByDefault = Collections.unmodifiableMap(map);
    }

    /**
     * 
     * @return map of list-name vs. number of entries to show by default.
     */
    public static Map<String, Integer> getItemCountsToShowByDefault()
    {
        return itemCountsToShowByDefault;
    }
    
    /**********************************************************************************************
     * member variables that can be accessed by "getters"
     **********************************************************************************************/

    private String benefitDetails = "";
    /**
     * Stays false unless the IS_BENEFIT parameter parses as true.
     */
    private boolean isBenefit = false;
    /**
     * The empty-string defaults last only if parseDataForm never reaches the matching assignment;
     * otherwise whatever getDataParameter returns replaces them.
     */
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
    
    /**
     * Starts empty and is replaced only when the form has a data object; getDetails hands out this
     * same list reference.
     */
    private List<TypedDataObject<Object>> details = new ArrayList<TypedDataObject<Object>>();
    /**
     * Has no default: stays null when the form has no detailsSubForm, so getDetailsSubforms can
     * return null.
     */
    private List<ABCDataSection> benefitDetailsSubForms;

    /**********************************************************************************************
     * constructor
     * ********************************************************************************************/

    public HealthBenefitModel(ABCDataForm dataform)
    {
        // An Exception during parsing is printed and does not fail construction; fields set before
        // the failure keep their parsed values and the rest keep their defaults.
        try
        {
            parseDataForm(dataform);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**********************************************************************************************
     * private/utility methods
     **********************************************************************************************/

    private void parseDataForm(ABCDataForm dataForm)
    {
        // parseBoolean gives true only for the text true in any letter case; null or any other
        // text gives false, e.g. "yes" gives false.
        isBenefit = Boolean.parseBoolean(dataForm.getDataParameter(IS_BENEFIT));    
        header = dataForm.getDataFormTitle();
        patientName = dataForm.getDataParameter(PATIENT_NAME);
        patientBirthDate = dataForm.getDataParameter(PATIENT_BIRTHDAY);
        benefitText = dataForm.getDataParameter(BENEFIT_TEXT);
        deductibleText = dataForm.getDataParameter(DEDUCTIBLE_TEXT);
        dollarMaxText = dataForm.getDataParameter(DOLLAR_MAX_TEXT);
        benefitDetails = dataForm.getDataParameter(BENEFIT_DETAILS_TEXT);
        
        efapAssistanceProgramText = dataForm.getDataParameter(EFAP_ASSISTANCE_PROGRAM_TEXT);
        efapAssistanceProgramLink = dataForm.getDataParameter(EFAP_ASSISTANCE_PROGRAM_LINK);
        iapAssistanceProgramText = dataForm.getDataParameter(IAP_ASSISTANCE_PROGRAM_TEXT);
        iapAssistanceProgramLink = dataForm.getDataParameter(IAP_ASSISTANCE_PROGRAM_LINK);
        
        // The list is read by token only when the form reports a data object; without one, details
        // keeps its empty default.
        if (dataForm.getDataObject() != null)
        {
            details = (List<TypedDataObject<Object>>) dataForm.getDataObject(TypedDataObject.OBJECT_LIST_TOKEN);
        }

        // Only the sections of the detailsSubForm subform are kept; the subform itself is not
        // stored.
        ABCDataSubForm subform = dataForm.getDataSubForm("detailsSubForm");
        if (subform != null)
        {
            benefitDetailsSubForms = subform.getDataSections();
        }
        
    }

    
    /**********************************************************************************************
     * public getter methods
     **********************************************************************************************/

    public String getBenefitDetails()
    {
        return benefitDetails;
    }

    public String getBenefitText()
    {
        return benefitText;
    }

    public String getDeductibleText()
    {
        return deductibleText;
    }

    public List<TypedDataObject<Object>> getDetails()
    {
        return details;
    }

    public List<ABCDataSection> getDetailsSubforms()
    {
        return benefitDetailsSubForms;
    }

    public String getDollarMaxText()
    {
        return dollarMaxText;
    }

    public String getEfapAssistanceProgramLink()
    {
        return efapAssistanceProgramLink;
    }

    public String getEfapAssistanceProgramText()
    {
        return efapAssistanceProgramText;
    }

    public String getHeader()
    {
        return header;
    }

    public String getIapAssistanceProgramLink()
    {
        return iapAssistanceProgramLink;
    }

    public String getIapAssistanceProgramText()
    {
        return iapAssistanceProgramText;
    }

    public String getPatientBirthDate()
    {
        return patientBirthDate;
    }

    public String getPatientName()
    {
        return patientName;
    }

    public boolean isBenefit()
    {
        return isBenefit;
    }



}
