/*
 * Collects the health-deductible page from a data form: the title comes from the form itself,
 * while the item list and explanatory text come from the Home subform, with the items taken from
 * its Benefit_Health_Deductible section.
 */
package ca.belletro.ab.benefits.model.health;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class HealthDeductibleModel
{

    private static final String SECTION_ID = "Benefit_Health_Deductible";
    private static final String SUBFORM_ID = "Home";
    private static final String HEALTH_DEDUCTIBLE_TEXT = "HEALTH_DEDUCTIBLE_TEXT";

    private String title;
    private List<HealthDeductibleItem> items = new ArrayList<HealthDeductibleItem>();
    private String healthDeductibleText;

    public HealthDeductibleModel(ABCDataForm dataForm)
    {
        title = dataForm.getDataFormTitle();
        ABCDataSubForm homeSubform = dataForm.getDataSubForm(SUBFORM_ID);
        // Without a Home subform, items stays the empty list and healthDeductibleText stays null.
        if (homeSubform != null)
        {
            ABCDataSection sectionBenefitHealthDeductible = homeSubform.getDataSection(SECTION_ID);
            // A missing section leaves items empty, but the text is still read from the subform.
            if (sectionBenefitHealthDeductible != null)
            {
                items = sectionBenefitHealthDeductible.getDataObjectList(HealthDeductibleItem.class);
            }
            healthDeductibleText = homeSubform.getDataParameter(HEALTH_DEDUCTIBLE_TEXT);
        }

    }

    public String getHealthDeductibleText()
    {
        return healthDeductibleText;
    }

    public List<HealthDeductibleItem> getItems()
    {
        return items;
    }

    public String getTitle()
    {
        return title;
    }

}
