/*
 * Builds ID card data from a form's JSON by walking each entry of dataSubForms and then each of
 * its dataSections. A MEMBER_INFO section fills the member fields by entry name, and a
 * PARTICIPANT_INFO section fills the participants list. Each sub form's dataParameters then supply
 * the card-availability and wallet flags. A JSONException ends parsing at the point where it
 * happens, so fields reached before it keep their values and later ones stay at their defaults.
 */
package app.menu;

import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;
import ca.belletro.ab.common.objects.ABCJSONObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IdCardInfo {
    public IdCardInfo(JSONObject jsonObject) {
        super();
        try {
            // If dataObject or webServiceMenuList is absent, org.json throws here and the catch
            // skips all the parsing below, so every field stays null, including showAddToWallet.
            JSONArray menuList = jsonObject.getJSONObject("dataObject").getJSONArray("webServiceMenuList");
            if (menuList != null) {
                int i = menuList.length();
                // The loop passes over blocked "out of country" entries and stops at the first one
                // that is not blocked.
                for (int j = 0; j < i; ++j) {
                    JSONObject menuEntry = ABCJSONObject.getJSONObjectFromArray(menuList, j);
                    if (menuEntry.getString("subMenuID").equalsIgnoreCase("out of country")) {
                        if (menuEntry.getBoolean("blocked")) {
                            continue;
                        }

                        break;
                    }
                }
            }

            // Set before the sub forms are read, so it stays "false" unless some sub form carries
            // a SHOW_ADD_TO_WALLET parameter.
            this.showAddToWallet = "false";
            JSONArray subForms = jsonObject.getJSONArray("dataSubForms");
            for(int subFormIndex = 0; subFormIndex < subForms.length(); ++subFormIndex)
            {
                JSONObject subForm = subForms.getJSONObject(subFormIndex);
                JSONArray sections = subForm.getJSONArray("dataSections");
                for(int sectionIndex = 0; sectionIndex < sections.length(); ++sectionIndex)
                {
                    JSONObject section = sections.getJSONObject(sectionIndex);
                    // Section ids are compared with equals, so case must match exactly, unlike the
                    // case-insensitive parameter ids below.
                    if(section.getString("dataSectionID").equals("MEMBER_INFO"))
                    {
                        JSONArray memberInfo = section.getJSONArray("dataObject");
                        for(int infoIndex = 0; infoIndex < memberInfo.length(); ++infoIndex)
                        {
                            JSONObject info = memberInfo.getJSONObject(infoIndex);
                            // Each entry is checked against all five names; if a name repeats, the
                            // later subtext overwrites the earlier one.
                            if(info.getString("name").equals("NAME"))
                            {
                                this.memberName = info.getString("subtext");
                            }

                            if(info.getString("name").equals("EXTERNAL_ID"))
                            {
                                this.externalId = info.getString("subtext");
                            }

                            if(info.getString("name").equals("GROUP"))
                            {
                                this.groupNumber = info.getString("subtext");
                            }

                            if(info.getString("name").equals("SECTION"))
                            {
                                this.section = info.getString("subtext");
                            }

                            if(!info.getString("name").equals("GROUP_NAME"))
                            {
                                continue;
                            }

                            this.groupName = info.getString("subtext");
                        }

                        // A MEMBER_INFO section cannot also be PARTICIPANT_INFO, so the
                        // participant check is skipped for it.
                        continue;
                    }

                    if(!section.getString("dataSectionID").equals("PARTICIPANT_INFO"))
                    {
                        continue;
                    }

                    JSONArray participantInfo = section.getJSONArray("dataObject");
                    // A new list is made for each PARTICIPANT_INFO section, so only the entries of
                    // the last such section are kept.
                    this.participants = new ArrayList();
                    for(int participantIndex = 0; participantIndex < participantInfo.length(); ++participantIndex)
                    {
                        JSONObject participantJson = participantInfo.getJSONObject(participantIndex);
                        NameValuePair participant = new NameValuePair();
                        participant.name = participantJson.getString("name");
                        participant.value = participantJson.getString("value");
                        this.participants.add(participant);
                    }
                }

                JSONArray parameters = subForm.getJSONArray("dataParameters");
                String noCardAvailable = null;
                // Reset for every sub form, so only the last sub form's value survives. For
                // example, with two sub forms where the first has ID_CARD_AVAILABLE "Y" and the
                // second has none, the field ends null. showAddToWallet is not reset per sub form,
                // so a value from an earlier sub form persists.
                this.idCardAvailable = noCardAvailable;
                if(parameters != null)
                {
                    for(int parameterIndex = 0; parameterIndex  < parameters.length(); ++parameterIndex)
                    {
                        JSONObject parameter = parameters.getJSONObject(parameterIndex);
                        String id = parameter.getString("id");
                        String value = parameter.getString("value");
                        if(id == null || value == null)
                        {
                            continue;
                        }

                        if(id .equalsIgnoreCase("ID_CARD_AVAILABLE"))
                        {
                            this.idCardAvailable = value;
                        }

                        if(!id.equalsIgnoreCase("SHOW_ADD_TO_WALLET"))
                        {
                            continue;
                        }

                        this.showAddToWallet = value;
                    }
                }
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    public String externalId;
    public String groupNumber;
    public String section;
    public String groupName;
    public String memberName;
    public ArrayList participants;
    public String idCardAvailable;
    public String showAddToWallet;
    public TravelCoverageModel travelCoverage;
}
