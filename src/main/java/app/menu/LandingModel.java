/*
 * Turns a landing-page form into a list of BenefitGroup entries and a few member flags. The items
 * come from the form JSON's dataObject array. The flags come from the form's data parameters,
 * which are read only after the items are built.
 */
package app.menu;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCJSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LandingModel extends ParsingModel
{
    public LandingModel(ABCDataForm pABCDataForm) {
        super(pABCDataForm);
        // Defaults are set before the early returns, so a form without JSON or without a
        // dataObject array yields an empty items list, an empty name and false flags.
        this.acceptedTermsOfUse = false;
        this.memberName = "";
        ArrayList<BenefitGroup> landingItems = new ArrayList<>();
        this.items = landingItems;
        JSONObject jsonObject = pABCDataForm.getJsonObject();

        if(jsonObject == null)
        {
            // Returning here also skips the parameter scan below, so MEMBER_NAME and the flags are
            // not read when the JSON is missing.
            return;
        }

        JSONArray itemsJsonArray = jsonObject.optJSONArray("dataObject");
        if ( itemsJsonArray == null )
        {
            return;
        }

        int count = itemsJsonArray.length();
        int i = 0;
        while(i < count)
        {
            JSONObject benefitGroupData = ABCJSONObject.getJSONObjectFromArray(itemsJsonArray, i);
            // Items keep the order of the JSON array; each group is built with a null second
            // argument.
            this.items.add(new BenefitGroup(benefitGroupData, null));
            ++i;
        }

        List parameters = pABCDataForm.getDataParameters();
        if(parameters != null)
        {
            Iterator iterator = parameters.iterator();
            while(iterator.hasNext())
            {
                Object parameter = iterator.next();
                String id = ((ABCDataParameter)parameter).getId();
                String value = ((ABCDataParameter)parameter).getValue();
                // Ids match without regard to case. Each flag is true only for a value equal to
                // "Y", ignoring case; for example, "y" gives true and "yes" gives false.
                if(id != null && value != null)
                {
                    // MEMBER_NAME parameter.
                    if(id.equalsIgnoreCase("MEMBER_NAME"))
                    {
                        this.memberName = value;
                    }

                    // FIRST_TIME_USER parameter.
                    if(id.equalsIgnoreCase("FIRST_TIME_USER"))
                    {
                        boolean firstTimeUser = false;
                        if (value.equalsIgnoreCase("Y"))
                        {
                            firstTimeUser = true;
                        }
                        this.firstTimeUser = firstTimeUser;
                    }
                    else if(id.equalsIgnoreCase("ACCEPTED_TERMS_OF_USE"))
                    {
                        boolean acceptedTermsOfUse = false;
                        if (value.equalsIgnoreCase("Y"))
                        {
                            acceptedTermsOfUse = true;
                        }
                        this.acceptedTermsOfUse = acceptedTermsOfUse;
                    }
                    else if(id.equalsIgnoreCase("HAS_UNLINKED_PLAN"))
                    {
                        boolean hasUnlinkedPlan = false;
                        if (value.equalsIgnoreCase("Y"))
                        {
                            hasUnlinkedPlan = true;
                        }
                        this.hasUnlinkedPlan = hasUnlinkedPlan;
                    }
                }
            }
        }
    }

    public boolean firstTimeUser;
    public boolean acceptedTermsOfUse;
    public String memberName;
    public boolean hasUnlinkedPlan;
    public final ArrayList<BenefitGroup> items;
}
