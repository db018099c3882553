/*
 * Reads a life benefit search result form: the header text from the form title, and from the
 * LifeBenefitDetailsSubForm both a LifeBenefitDetail data object and a set of flags and texts
 * keyed by parameter id. Parsing happens once in the constructor, and the getters only return what
 * it stored. Without that subform the three flags stay false, and the detail and texts stay null.
 */
package ca.belletro.ab.benefits.model.disability;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class LifeLookUpSearchResponse
{
    /**
     * Each id below is compared with the subform's parameter ids ignoring case, so
     * "ShowOptInButton" also matches.
     */
    private static final String BENEFIT_LIMITATION_MESSAGE = "ageRestrictionMessage";
    private static final String CHANGE_APPROVED_AMOUNT_ID = "canChangeApprvdAmount";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String LIFE_BENEFIT_DETAILS_SUBFORM_ID = "LifeBenefitDetailsSubForm";
    private static final String MEDICALLY_REVIEWED_TEXT = "medicallyReviewedText";
    private static final String NET_BENEFIT_AT_CLAIM_TIME_TEXT = "netBenefitAtClaimTimeText";
    private static final String SELECTED_BENEFIT_DESC = "selectedBenefitDesc";
    private static final String SELECTED_BENEFIT_TYPE = "selectedBenefitType";
    private static final String SHOW_OPT_IN_ID = "showOptInButton";
    private static final String SHOW_OPT_IN_WARNING = "optInWarning";
    private static final String SHOW_OPT_OUT_ID = "showOptOutButton";
    private static final String TERMINATION_DATE_DESC = "coverageTerminationDate";

    private String headerText;
    private String headerTitle;
    private List<ABCDataParameter> footerData = new ArrayList<>();

    private String benefitLimitationMessage;
    /**
     * The flags default to false, so their getters never return null when the subform or a
     * parameter is missing.
     */
    private Boolean canChangeApprvdAmount = false;
    private Boolean showOptInButton = false;
    private Boolean showOptOutButton = false;
    private String optInWarning;
    /**
     * Despite its name, this holds a single LifeBenefitDetail object, not a list.
     */
    private LifeBenefitDetail listOfLifeBenefitDetails;
    private String getSelectedBenefitDesc;
    private String selectedBenefitType;
    private String terminationDateDesc;
    private String medicallyReviewedText;
    private String netBenefitAtClaimTimeText;

    public LifeLookUpSearchResponse (ABCDataForm abcLifeBenefitDataForm)
    {
        // The form must not be null, because loading reads its title without a check.
        loadItemsFromABCDataForm(abcLifeBenefitDataForm);
    }

    private void loadItemsFromABCDataForm (ABCDataForm abcLifeBenefitDataForm)
    {
        headerText = abcLifeBenefitDataForm.getDataFormTitle();

        ABCDataSubForm subForm = abcLifeBenefitDataForm.getDataSubForm(LIFE_BENEFIT_DETAILS_SUBFORM_ID);
        if (subForm != null)
        {
            // Left null unless the subform carries a data object that converts to
            // LifeBenefitDetail.
            if (subForm.getDataObject() != null && subForm.getDataObject(LifeBenefitDetail.class) != null)
            {
                listOfLifeBenefitDetails = subForm.getDataObject(LifeBenefitDetail.class);
            }


            // Every parameter is tested against all ids with separate ifs rather than else-if, so
            // the order of the checks does not matter; when an id repeats, its last occurrence
            // wins.
            for (ABCDataParameter dataParameter : subForm.getDataParameters())
            {
                if (dataParameter.getId() != null)
                {
                    if (dataParameter.getId().equalsIgnoreCase(CHANGE_APPROVED_AMOUNT_ID))
                    {
                        // Boolean.valueOf gives true only for "true" in any case; "yes", "1" or a
                        // null value all give false.
                        canChangeApprvdAmount = Boolean.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(SHOW_OPT_IN_ID))
                    {
                        showOptInButton = Boolean.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(SHOW_OPT_OUT_ID))
                    {
                        showOptOutButton = Boolean.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(SHOW_OPT_IN_WARNING))
                    {
                        // String.valueOf turns a null value into the four-letter text "null", so a
                        // parameter that is present without a value yields that text instead of a
                        // null field.
                        optInWarning = String.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(SELECTED_BENEFIT_TYPE))
                    {
                        selectedBenefitType = String.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(SELECTED_BENEFIT_DESC))
                    {
                        // The field named getSelectedBenefitDesc stores the selected benefit
                        // description and is returned by getGetSelectedBenefitDesc.
                        getSelectedBenefitDesc = String.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(TERMINATION_DATE_DESC))
                    {
                        // terminationDateDesc is filled from the coverageTerminationDate parameter
                        // id.
                        terminationDateDesc = String.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(NET_BENEFIT_AT_CLAIM_TIME_TEXT))
                    {
                        netBenefitAtClaimTimeText = String.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(MEDICALLY_REVIEWED_TEXT))
                    {
                        medicallyReviewedText = String.valueOf(dataParameter.getValue());
                    }
                    if (dataParameter.getId().equalsIgnoreCase(BENEFIT_LIMITATION_MESSAGE))
                    {
                        // benefitLimitationMessage is filled from the ageRestrictionMessage
                        // parameter, so the id and the field name differ.
                        benefitLimitationMessage = String.valueOf(dataParameter.getValue());
                    }
                }
            }
        }
    }

    public String getBenefitLimitationMessage() {return benefitLimitationMessage;}

    public Boolean getCanChangeApprvdAmount() {return canChangeApprvdAmount;}

    public List<ABCDataParameter> getFooterData() {return footerData;}

    public String getGetSelectedBenefitDesc() {return getSelectedBenefitDesc;}

    public String getHeaderText() {return headerText;}

    public String getHeaderTitle() {return headerTitle;}

    /**
     * May be null, so a caller must check it before using the detail's amount getters.
     */
    public LifeBenefitDetail getListOfLifeBenefitDetails() {return listOfLifeBenefitDetails;}

    public String getMedicallyReviewedText() {return medicallyReviewedText;}

    public String getNetBenefitAtClaimTimeText() {return netBenefitAtClaimTimeText;}

    public String getOptInWarning() {return optInWarning;}

    public String getSelectedBenefitType() {return selectedBenefitType;}

    public Boolean getShowOptInButton() {return showOptInButton;}

    public Boolean getShowOptOutButton() {return showOptOutButton;}

    public String getTerminationDateDesc() {return terminationDateDesc;}
}
