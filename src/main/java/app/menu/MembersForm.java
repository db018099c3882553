/*
 * Reads the member and the dependents from the sections of the first sub form in a form's JSON. A
 * "members" section becomes one MemberEntry built from strings, and each entry of a "dependents"
 * section becomes a MemberEntry read from JSON. A JSONException stops the scan, keeping whatever
 * was read before it.
 */
package app.menu;

import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MembersForm
{
    public MemberEntry member;
    public final ArrayList dependents;

    public MembersForm(ABCDataForm abcDataForm)
    {

        JSONObject formJson = abcDataForm.getJsonObject();
        this.dependents = new ArrayList();
        try
        {
            JSONArray subForms = formJson.getJSONArray("dataSubForms");
            // Only sub form 0 is read; an empty dataSubForms array throws JSONException, which
            // leaves member null and dependents empty.
            JSONArray sections = subForms.getJSONObject(0).getJSONArray("dataSections");
            for(int sectionIndex = 0; sectionIndex < sections.length(); ++sectionIndex)
            {
                JSONObject section = sections.getJSONObject(sectionIndex);
                if(section.getString("dataSectionID").equals("members"))
                {
                    JSONArray memberData = section.getJSONArray("dataObject");
                    String idNumber = "";
                    // Both start as "", so a section without an "ID number" or "Member Name" entry
                    // yields empty strings rather than null.
                    String memberName = idNumber;
                    for(int entryIndex = 0; entryIndex < memberData.length(); ++entryIndex)
                    {
                        JSONObject entry = memberData.getJSONObject(entryIndex);
                        if(entry.getString("name").equals("ID number"))
                        {
                            idNumber = entry.getString("value");
                        }

                        if(!entry.getString("name").equals("Member Name"))
                        {
                            continue;
                        }

                        memberName = entry.getString("value");
                    }

                    // The member name goes into the entry's name and the id number into its value;
                    // a later "members" section replaces this entry.
                    this.member = new MemberEntry(memberName, idNumber);
                }

                // A "members" section also reaches this check; it fails it and moves on to the
                // next section.
                if(!section.getString("dataSectionID").equals("dependents"))
                {
                    continue;
                }

                JSONArray dependentData = section.getJSONArray("dataObject");
                for(int dependentIndex = 0; dependentIndex < dependentData.length(); ++dependentIndex)
                {
                    JSONObject dependent = dependentData.getJSONObject(dependentIndex);
                    this.dependents.add(new MemberEntry(dependent));
                }
            }


        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }


}
