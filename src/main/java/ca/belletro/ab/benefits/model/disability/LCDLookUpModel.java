/*
 * Reads a lookup data form into display values: the form title as header text, the LookupType
 * parameter, a combined parameter text for the header and HeaderText subform, the raw
 * dataFormTitle from the form's JSON as page title, and the LookupList subform as LCDBenefitType
 * objects. All reading happens once in the constructor, and getBenefits later turns the stored
 * benefit types into drop-down items on each call. A null form leaves every text value null and
 * the benefit list empty.
 */
package ca.belletro.ab.benefits.model.disability;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LCDLookUpModel
{
    private final List<LifeBenefitTypeItem> lifeBenefitTypeItems;

    private List<DropDownItemModel> benefits;
    private List<ABCDataParameter> footerData;
    private String headerText;
    private List<LCDBenefitType> listOfBenefitTypes;
    private String lookUpType;
    private String pageTitle;
    private String subHeaderTitle;
    private String headerTitle;

    private static final String BENEFIT_LAST_UPDATED_DATE = "BENEFIT_LAST_UPDATED_DATE";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String FOOTER_SUBFORM_ID = "FooterText";
    private static final String HEADER_SUBFORM_ID = "HeaderText";
    private static final String LOOK_UP_LIST_SUBFORM_ID = "LookupList";
    private static final String LOOK_UP_TYPE = "LookupType";

    public LCDLookUpModel (ABCDataForm abcLookUpDataForm)
    {
        // Both lists are created before loading, so they exist even when the form is null or lacks
        // a LookupList subform.
        lifeBenefitTypeItems = new ArrayList<>();
        benefits = new ArrayList<>();
        loadItemsFromABCDataForm(abcLookUpDataForm);
    }

    private void loadItemsFromABCDataForm (ABCDataForm abcLookUpDataForm)
    {
        if (abcLookUpDataForm != null)
        {
            headerText = abcLookUpDataForm.getDataFormTitle();

            // Fills lookUpType from the top-level parameters; the loop expects getDataParameters
            // to return a list rather than null.
            parseDataParameters(abcLookUpDataForm);

            headerTitle = FormHelpers.parameterValuesText(abcLookUpDataForm.getDataParameters());

            ABCDataSubForm abcDataHeaderSubForm = abcLookUpDataForm.getDataSubForm(HEADER_SUBFORM_ID);
            if (abcDataHeaderSubForm != null)
            {
                subHeaderTitle = FormHelpers.parameterValuesText(abcDataHeaderSubForm.getDataParameters());
            }

            // pageTitle comes straight from the form's JSON rather than from getDataFormTitle; if
            // the dataFormTitle key is missing or not a string, getString throws JSONException,
            // the trace is printed, pageTitle stays null and loading carries on.
            JSONObject jsonObject = abcLookUpDataForm.getJsonObject();
            try
            {
                pageTitle = jsonObject.getString(DATA_FORM_TITLE);
            }
            catch (JSONException jsonException)
            {
                jsonException.printStackTrace();
            }

            ABCDataSubForm abcDataLookUpListSubForm = abcLookUpDataForm.getDataSubForm(LOOK_UP_LIST_SUBFORM_ID);
            if (abcDataLookUpListSubForm != null)
            {
                // Stays null when the LookupList subform is absent, so getBenefits then
                // returns an empty list.
                listOfBenefitTypes = abcDataLookUpListSubForm.getDataObjectList(LCDBenefitType.class);
            }
        }
    }

    public List<DropDownItemModel> getBenefits()
    {
        // Clears and refills the held list on each call, so repeated calls never duplicate items,
        // and every caller shares one list that the next call overwrites; this also applies to a
        // list passed to setBenefits. Each benefit type maps to an item of enrolment package ID,
        // description and business line, so two stored types give a two-item list.
        benefits.clear();
        if (listOfBenefitTypes == null)
        {
            return benefits;
        }
        for (LCDBenefitType benefitType : listOfBenefitTypes)
        {
            benefits.add(new DropDownItemModel
                    (benefitType.getEnrolmentPackageId(),
                            benefitType.getDescription(),
                            benefitType.getBusinessLineType()));
        }
        return benefits;
    }

    public List<ABCDataParameter> getFooterData()
    {
        return footerData;
    }

    public String getHeaderText()
    {
        return headerText;
    }

    public List<LCDBenefitType> getListOfBenefitTypes()
    {
        return listOfBenefitTypes;
    }

    public String getLookUpType()
    {
        return lookUpType;
    }

    public String getPageTitle()
    {
        return pageTitle;
    }

    public String getSubHeaderTitle()
    {
        return subHeaderTitle;
    }

    public void parseDataParameters(ABCDataForm abcLookUpDataForm)
    {
        for (ABCDataParameter dataParameter : abcLookUpDataForm.getDataParameters())
        {
            String id = dataParameter.getId();
            String value = dataParameter.getValue();

            // Parameters with a null id or value are skipped; the id match ignores case, and when
            // LookupType appears more than once the last one wins.
            if (id != null && value != null)
            {
                if (id.equalsIgnoreCase(LOOK_UP_TYPE))
                {
                    lookUpType = value;
                }
            }
        }
    }

    public void setBenefits(List<DropDownItemModel> benefits)
    {
        this.benefits = benefits;
    }

    public void setFooterData(List<ABCDataParameter> footerData)
    {
        this.footerData = footerData;
    }
}
