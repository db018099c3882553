/*
 * Builds a member's contact-information data from a server data form. The form's own parameters
 * give the page title, notification flags, labels and icon id. Its sub-forms give the update and
 * review titles and sub-texts plus the country and province choices, and its raw JSON "dataObject"
 * gives the name, birth date, group and address fields. A second constructor fills only the
 * address, phone and email fields. Getters expose the parsed values and a few setters change
 * address and name fields in place.
 */
package ca.belletro.ab.account.model.contactinformation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.ProvinceDropDownItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoModel extends ParsingModel implements Serializable
{
    /**
     * False by default and set from the "usa" flag of dataObject; optBoolean also gives false when
     * the key is absent.
     */
    private boolean isUsa = false;
    /**
     * Filled from a CountrySection, with each country string used as both label and value of its
     * item.
     */
    private List<DropDownItemModel> countryList = new ArrayList<>();
    /**
     * Gathers the Canada and United States sections together in the order the sections are met,
     * while the two lists below keep each country apart; all four lists are only appended to,
     * never cleared.
     */
    private List<DropDown.DropDownItem> provinceList = new ArrayList<>();
    private List<DropDown.DropDownItem> canadaProvinceList = new ArrayList<>();
    private List<DropDown.DropDownItem> usaProvinceList = new ArrayList<>();
    private String pageTitle;
    /**
     * Raw flag strings copied from the form's parameters as given; nothing here turns them into
     * booleans.
     */
    private String emailNotifyFlag;
    private String emailNotifyFlagPriceAuth;
    private String emailNotifyFlagSepcAuth;
    private String communicationPrefLabel;
    private String priceAuthPrefLabel;
    private String specAuthPrefLabel;
    private String emailDisclaimerText;
    private String communicationPrefUpdateAllowed;
    private String iconId;
    private String updateContactInfoFormTitle;
    private String updateContactInfoSubText;
    private String reviewContactInfoFormTitle;
    private String reviewContactInfoSubText;
    /**
     * These four are set only by the form constructor, to "" when their key is absent from
     * dataObject; the address constructor leaves them null.
     */
    private String fullName;
    private String dob;
    private String groupNumber;
    private String groupName;

    public String getAddressLine1()
    {
        return addressLine1;
    }

    public String getAddressLine2()
    {
        return addressLine2;
    }

    public List<DropDown.DropDownItem> getCanadaProvinceList()
    {
        return this.canadaProvinceList;
    }

    public String getCellPhone()
    {
        return cellPhone;
    }

    public String getCity()
    {
        return city;
    }

    public String getCommunicationPrefLabel()
    {
        return this.communicationPrefLabel;
    }

    public String getCommunicationPrefUpdateAllowed()
    {
        return this.communicationPrefUpdateAllowed;
    }

    public String getCountry()
    {
        return country;
    }

    public List<DropDownItemModel> getCountryList()
    {
        return this.countryList;
    }

    public String getDob()
    {
        return dob;
    }

    public String getEmailDisclaimerText()
    {
        return this.emailDisclaimerText;
    }

    public String getEmailId()
    {
        return emailId;
    }

    public String getEmailIdConfirm()
    {
        return emailIdConfirm;
    }

    public String getEmailNotifyFlag()
    {
        return this.emailNotifyFlag;
    }

    public String getEmailNotifyFlagPriceAuth()
    {
        return this.emailNotifyFlagPriceAuth;
    }

    public String getEmailNotifyFlagSepcAuth()
    {
        return this.emailNotifyFlagSepcAuth;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getFullName()
    {
        return fullName;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public String getGroupNumber()
    {
        return groupNumber;
    }

    public String getHomePhone()
    {
        return homePhone;
    }

    /**
     * Only an icon id equal to "Profile", ignoring case, maps to a drawable; any other id gives
     * null. iconId must be set, so this throws NullPointerException on an object made by the
     * address constructor, which never sets it.
     */
    public Drawable getIcon()
    {
        // Resources come from the app-wide MemberServicesApp instance, so the application must be
        // created before this runs.
        Resources resources = MemberServicesApp.instance.getResources();
        if (this.iconId.equalsIgnoreCase("Profile"))
            return resources.getDrawable(R.drawable.user);
        else
            return null;
    }

    public String getIconId()
    {
        return this.iconId;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getMiddleName()
    {
        return middleName;
    }

    public String getPageTitle()
    {
        return this.pageTitle;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public String getPriceAuthPrefLabel()
    {
        return this.priceAuthPrefLabel;
    }

    public String getProvince()
    {
        return province;
    }

    public List<DropDown.DropDownItem> getProvinceList()
    {
        return this.provinceList;
    }

    public String getReviewContactInfoFormTitle()
    {
        return this.reviewContactInfoFormTitle;
    }

    public String getReviewContactInfoSubText()
    {
        return this.reviewContactInfoSubText;
    }

    public String getSpecAuthPrefLabel()
    {
        return this.specAuthPrefLabel;
    }

    public List<DropDown.DropDownItem> getUSAProvinceList()
    {
        return this.usaProvinceList;
    }

    public String getUpdateContactInfoFormTitle()
    {
        return this.updateContactInfoFormTitle;
    }

    public String getUpdateContactInfoSubText()
    {
        return this.updateContactInfoSubText;
    }

    public String getWorkPhone()
    {
        return workPhone;
    }

    public boolean isUsa()
    {
        return this.isUsa;
    }

    public void setAddressLine2(String addressLine2)
    {
        this.addressLine2 = addressLine2;
    }

    public void setCellPhone(String cellPhone)
    {
        this.cellPhone = cellPhone;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    /**
     * Filled either straight from the address constructor's arguments or from the nested "data"
     * object in the form constructor.
     */
    private String homePhone;
    private String workPhone;
    private String cellPhone;
    private String emailId;
    private String emailIdConfirm;
    private String postalCode;
    private String middleName;
    private String firstName;
    private String lastName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String province;
    private String country;

    /**
     * Implicitly runs ParsingModel's no-argument constructor. It leaves the names, page texts and
     * iconId null, the lists empty and isUsa false.
     */
    public PersonalInfoModel(String addressLine1, String addressLine2, String city, String province,
            String postalCode, String country, String homePhone, String workPhone, String cellPhone, String emailId,
            String emailIdConfirm)
    {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.country = country;
        this.homePhone = homePhone;
        this.workPhone = workPhone;
        this.cellPhone = cellPhone;
        this.emailId = emailId;
        this.emailIdConfirm = emailIdConfirm;
    }

    /**
     * Reads in three passes: form parameters, then every sub-form and its sections, then the raw
     * JSON. A failure in the JSON pass leaves the first two passes' results in place.
     */
    public PersonalInfoModel(ABCDataForm form)
    {
        // ParsingModel is handed the form first, as Java requires a super call to come before any
        // other statement.
        super(form);
        pageTitle = form.getDataFormTitle();
        emailNotifyFlag = form
                .getDataParameter("EmailNotifyFlag");
        emailNotifyFlagPriceAuth = form
                .getDataParameter("PriceAuthNotifyFlag");
        emailNotifyFlagSepcAuth = form
                .getDataParameter("SpecAuthNotifyFlag");
        communicationPrefLabel = form
                .getDataParameter("STATEMENTS_PREF_LABEL");
        priceAuthPrefLabel =
                form.getDataParameter("PRICE_AUTH_PREF_LABEL");
        specAuthPrefLabel =
                form.getDataParameter("SPEC_AUTH_PREF_LABEL");
        emailDisclaimerText =
                form.getDataParameter("EmailDisclaimerText");
        communicationPrefUpdateAllowed = form
                .getDataParameter("COMMUNICATION_PREF_UPDATE_ALLOWED");
        iconId = form.getDataParameter("ICON_ID");
        // Each sub-form must have a non-null id, since equalsIgnoreCase is called on it directly.
        for (ABCDataSubForm subForm : form.getDataSubForms())
        {
            if (subForm.getDataSubFormID().equalsIgnoreCase("UpdateContactInfoSubForm"))
            {
                updateContactInfoFormTitle = subForm.getDataSubFormTitle();
                // Within the update sub-form only a SUB_TEXT parameter is used, ignoring case; if
                // several appear, the last non-null value wins.
                for (ABCDataParameter parameter : subForm.getDataParameters())
                {
                    String id = parameter.getId();
                    String value = parameter.getValue();
                    if (id == null || value == null)
                        continue;
                    if (id.equalsIgnoreCase("SUB_TEXT"))
                        updateContactInfoSubText = value;
                }
            }
            else if (subForm.getDataSubFormID()
                    .equalsIgnoreCase("ReviewContactInfoSubForm"))
            {
                reviewContactInfoFormTitle = subForm.getDataSubFormTitle();
                // Same scan as above, but it fills the review sub-text.
                for (ABCDataParameter parameter : subForm.getDataParameters())
                {
                    String id = parameter.getId();
                    String value = parameter.getValue();
                    if (id == null || value == null)
                        continue;
                    if (id.equalsIgnoreCase("SUB_TEXT"))
                        reviewContactInfoSubText = value;
                }
            }
            // Sections are scanned in every sub-form, not just the two named above, so country and
            // province sections can sit in any sub-form. A section id that repeats adds its items
            // again.
            List<ABCDataSection> dataSections = subForm.getDataSections();
            if (dataSections != null)
                for (ABCDataSection section : dataSections)
                {
                    // Each section must have a non-null id, since equalsIgnoreCase is called on it
                    // directly.
                    if (section.getDataSectionID().equalsIgnoreCase("CountrySection"))
                    {
                        // The section's data object is cast to JSONArray, so any other type throws
                        // ClassCastException and ends the constructor.
                        JSONArray jsonArray = (JSONArray) section.getDataObject();
                        for (int i = 0; i < jsonArray.length(); i++)
                            try
                            {
                                countryList.add(new DropDownItemModel(jsonArray.getString(i), jsonArray.getString(i)));
                            }
                            catch (JSONException e)
                            {
                                // An entry that cannot be read as a string is logged and skipped;
                                // the remaining entries are still added.
                                e.printStackTrace();
                            }
                    }
                    // These are separate ifs rather than else-ifs; since the ids differ, at most
                    // one branch matches each section.
                    if (section.getDataSectionID().equalsIgnoreCase("Canada"))
                    {
                        // The same item objects go into both the Canada list and the combined
                        // list, so a change to one item shows in both. addAll compiles because
                        // ProvinceDropDownItemModel is a DropDown.DropDownItem.
                        List<ProvinceDropDownItemModel> list = section.getDataObjectList(ProvinceDropDownItemModel.class);
                        canadaProvinceList.addAll(list);
                        this.provinceList.addAll(list);
                    }
                    if (section.getDataSectionID().equalsIgnoreCase("United States"))
                    {
                        List<ProvinceDropDownItemModel> list = section.getDataObjectList(ProvinceDropDownItemModel.class);
                        usaProvinceList.addAll(list);
                        this.provinceList.addAll(list);
                    }
                }
        }
        JSONObject jsonObject = form.getJsonObject();
        try
        {

            // If "dataObject" is absent, getJSONObject throws and every field from here down stays
            // null. If only "data" is absent, the name, birth date, group and usa values are
            // already set but the address fields stay null.
            JSONObject objTemp = jsonObject.getJSONObject("dataObject");
            // The explicit "" default makes these four empty rather than null when their key is
            // absent.
            fullName = objTemp.optString("fullName", "");
            isUsa = objTemp.optBoolean("usa");
            dob = objTemp.optString("birthdate", "");
            groupNumber = objTemp.optString("groupNumber", "");
            groupName = objTemp.optString("groupName", "");
            objTemp = objTemp.getJSONObject("data");
            addressLine1 = objTemp.optString("addressLine1");
            addressLine2 = objTemp.optString("addressLine2");
            city = objTemp.optString("city");
            province = objTemp.optString("province");
            country = objTemp.optString("country");
            homePhone = objTemp.optString("homePhone");
            workPhone = objTemp.optString("workPhone");
            cellPhone = objTemp.optString("cellPhone");
            emailId = objTemp.optString("emailId");
            // Both email fields are read from the same "emailId" key, so they start out equal.
            emailIdConfirm = objTemp.optString("emailId");
            postalCode = objTemp.optString("postalCode");
            // The name parts come from the userMiddleName, userFirstName and userLastName keys,
            // not from fullName.
            middleName = objTemp.optString("userMiddleName");
            firstName = objTemp.optString("userFirstName");
            lastName = objTemp.optString("userLastName");
        }
        catch (JSONException e)
        {
            // The error is only logged; the object is still created, partly filled.
            e.printStackTrace();
        }
    }
}
