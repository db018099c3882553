/*
 * Holds the signed-in member's profile, created in one of three ways: as an empty default with
 * blank names, from a BenefitGroup and its list, or from a service JSON reply. The JSON
 * constructor copies profile fields from dataObject. It then rebuilds the menu of the shared
 * MenuNavigator singleton in four passes over webServiceMenuList, one per navigation level. Each
 * pass builds new MenuItem2 objects from the same JSON entries and nests them under the entries
 * placed by the earlier passes, so the passes must run in this order. Building a profile from JSON
 * therefore replaces whatever menu the navigator held before.
 */
package app.menu;

import app.benefits.FormHolder;

import ca.belletro.ab.common.objects.ABCJSONObject;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MemberProfile
{
    public String pendingBeltaLixChangeText;
    public String externalId;
    public String groupNumber;
    public String firstName;
    public String lastName;
    public String effectiveDate;
    public String terminationDate;
    public String emailAddress;
    public String planName;
    public String accountNumber;
    public List<String> permissions;

    public boolean definedContributions;
    public boolean pendingBeltaLixChange;

    public IdCardInfo idCard;

    public TutorialConfig tutorialConfig;

    public AuditInfo audit;

    public BenefitGroup menuItem;

    public HomePageTexts homePage;

    public String birthdate;

    public List<BenefitGroup> menuItems;

    public FormHolder travelCoverage;

    /**
     * 1 for the default and JSON constructors, 4 for the BenefitGroup constructor.
     */
    public int sessionMode;
    public boolean promptHandled;

    public MemberProfile()
    {

        permissions = new ArrayList<>();


        sessionMode = 1;
        definedContributions = false;
        pendingBeltaLixChange = false;
        promptHandled = false;

        this.externalId = "";
        this.groupNumber = "";
        this.firstName = "";
        this.lastName = "";
    }

    /**
     * Unlike the other constructors, the name and id strings are left null rather than set to "".
     */
    public MemberProfile(BenefitGroup benefitGroup, ArrayList<BenefitGroup> list)
    {

        permissions = new ArrayList<>();


        definedContributions = false;
        pendingBeltaLixChange = false;
        promptHandled = false;

        this.menuItem = benefitGroup;
        menuItems = list;
        sessionMode = 4;
    }

    public MemberProfile(JSONObject json) throws JSONException
    {

        permissions = new ArrayList<>();


        sessionMode = 1;
        definedContributions = false;
        pendingBeltaLixChange = false;
        promptHandled = false;

        // A missing dataObject throws out of the constructor, before the navigator menu is
        // touched.
        JSONObject dataObject = json.getJSONObject("dataObject");
        this.externalId = ABCJSONObject.optString(dataObject, "externalID");
        this.groupNumber = ABCJSONObject.optString(dataObject, "groupNumber");
        this.planName = ABCJSONObject.optString(dataObject, "groupName");
        ABCJSONObject.optString(dataObject, "section");
        this.firstName = ABCJSONObject.optString(dataObject, "firstName");
        this.lastName = ABCJSONObject.optString(dataObject, "lastName");

        this.effectiveDate = ABCJSONObject.optString(dataObject, "effDate");
        this.terminationDate = ABCJSONObject.optString(dataObject, "termDate");

        ABCJSONObject.optString(dataObject, "waitingForReceipts");

        this.emailAddress = ABCJSONObject.optString(dataObject, "emailAddress");
        ABCJSONObject.optString(dataObject, "directDepositSetupReminder");

        String resolvedPermissions = ABCJSONObject.optString(dataObject, "resolvedPermissions");
        // The permissions list made above is replaced by whatever Gson parses from the string.
        this.permissions = new Gson().fromJson(resolvedPermissions, ArrayList.class);

        ABCJSONObject.optString(dataObject, "coverageNumber");
        ABCJSONObject.optString(dataObject, "tag");
        String definedContributionsPlan = ABCJSONObject.optString(dataObject, "definedContributionsPlan");
        this.birthdate = ABCJSONObject.optString(dataObject, "birthdate");
        // Only the exact lowercase string "true" sets the flag, so "TRUE" leaves it false.
        if(definedContributionsPlan != null && definedContributionsPlan.equals("true"))
        {
            this.definedContributions = true;
        }

        String pendingChange = ABCJSONObject.optString(dataObject, "pendingBeltaLixChange");
        if(pendingChange != null && pendingChange.equals("true"))
        {
            this.pendingBeltaLixChange = true;
        }
        else
        {
            this.pendingBeltaLixChange = false;
        }

        ABCJSONObject.optString(dataObject, "beltaLixChangeDeadline");

        MenuNavigator navigator = MenuNavigator.getInstance();
        // The menu is replaced before the list is read, so a reply without webServiceMenuList
        // leaves the navigator with an empty menu and no sign-out entry.
        navigator.menu = new MenuItemList();
        JSONArray menuList = null;
        try
        {
            menuList = dataObject.getJSONArray("webServiceMenuList");
        }
        catch(JSONException ignored)
        {
        }

        if(menuList != null) {
            int count = menuList.length();
            int index;
            // top level entries
            for (index = 0; index < count; ++index) {
                JSONObject itemJson = ABCJSONObject.getJSONObjectFromArray(menuList, index);
                SessionPreferences.getOfflineCards().contains(this.externalId);
                MenuItem2 item = new MenuItem2(itemJson);
                // Top-level entries must be visible, not blocked and not coded "P", and also
                // either at level 1 or shown on the home page. For example, a level-2 entry with
                // displayOnHomePage set appears here and again as a child in the next pass.
                if (item.visible && !item.blocked && !item.blockedCode.equals("P") && (item.navLevel == 1 || item.displayOnHomePage)) {
                    navigator.menu.items.add(item);
                }
            }
            // second level entries, attached to the top level entry with the same menu id
            for(index = 0; index < count; ++index)
            {
                JSONObject itemJson = ABCJSONObject.getJSONObjectFromArray(menuList, index);
                SessionPreferences.getOfflineCards().contains(this.externalId);
                MenuItem2 item = new MenuItem2(itemJson);
                String menuId = item.menuId;
                int navLevel = item.navLevel;
                String blockedCode = item.blockedCode;
                boolean blocked = item.blocked;
                boolean visible = item.visible;
                // Visible, unblocked, non-"P" level-2 entries go to the inner branch. The else
                // branch is reached only for entries that are visible, blocked and coded "P", and
                // those are attached too when they are at level 2.
                if (!visible || !blocked || !blockedCode.equals("P"))
                {
                    if (visible && !blocked && !blockedCode.equals("P") && navLevel == 2)
                    {
                        // Parents match on menuId without regard to case; every matching top-level
                        // entry gets its own link to the child and is marked expanded and hidden.
                        for(int parentIndex = 0; parentIndex < navigator.menu.items.size(); ++parentIndex)
                        {
                            if(navigator.menu.items.get(parentIndex).menuId.equalsIgnoreCase(menuId))
                            {
                                navigator.menu.items.get(parentIndex).addChild(item);
                                navigator.menu.items.get(parentIndex).expanded = true;
                                navigator.menu.items.get(parentIndex).hidden = true;
                            }
                        }
                    }
                }
                else if(navLevel == 2)
                {
                    for(int parentIndex = 0; parentIndex < navigator.menu.items.size(); ++parentIndex)
                    {
                        if (navigator.menu.items.get(parentIndex).menuId.equalsIgnoreCase(menuId))
                        {
                            navigator.menu.items.get(parentIndex).addChild(item);
                            navigator.menu.items.get(parentIndex).expanded = true;
                            navigator.menu.items.get(parentIndex).hidden = true;
                        }
                    }
                }
            }
            // third level entries
            for(index = 0; index < count; ++index)
            {
                JSONObject itemJson = ABCJSONObject.getJSONObjectFromArray(menuList, index);
                SessionPreferences.getOfflineCards().contains(this.externalId);
                MenuItem2 item = new MenuItem2(itemJson);
                String menuId = item.menuId;
                int navLevel = item.navLevel;
                String blockedCode = item.blockedCode;
                // Level-3 entries must be visible, not coded "P" and not have the menuId
                // "Security"; the blocked flag is not checked at this level.
                if(!item.visible || blockedCode.equals("P") || menuId.equals("Security") || navLevel != 3)
                {
                    continue;
                }

                for(int parentIndex = 0; parentIndex < navigator.menu.items.size(); ++parentIndex)
                {
                    for(int childIndex = 0; childIndex < navigator.menu.items.get(parentIndex).children.items.size(); ++childIndex)
                    {
                        // A level-3 entry attaches to each level-2 child whose subMenuId equals
                        // its menuId, ignoring case, and that child is marked selected and hidden.
                        if(menuId.equalsIgnoreCase(navigator.menu.items.get(parentIndex).children.items.get(childIndex).subMenuId))
                        {
                            navigator.menu.items.get(parentIndex).children.items.get(childIndex).addChild(item);
                            navigator.menu.items.get(parentIndex).children.items.get(childIndex).selected = true;
                            navigator.menu.items.get(parentIndex).children.items.get(childIndex).hidden = true;
                        }
                        else
                        {
                            // Each level-3 entry that matches nothing under a parent hides the
                            // sibling children whose subMenuId is Dental, Drugs or Vision. Hiding
                            // repeats for every level-3 entry, so those children end hidden
                            // whenever any level-3 entry exists and they are not all matched by
                            // every entry.
                            if ("Dental".equalsIgnoreCase(navigator.menu.items.get(parentIndex).children.items.get(childIndex).subMenuId))
                            {
                                navigator.menu.items.get(parentIndex).children.items.get(childIndex).hidden = true;
                                continue;
                            }

                            if ("Drugs".equalsIgnoreCase(navigator.menu.items.get(parentIndex).children.items.get(childIndex).subMenuId))
                            {
                                navigator.menu.items.get(parentIndex).children.items.get(childIndex).hidden = true;
                                continue;
                            }
                            if("Vision".equalsIgnoreCase(navigator.menu.items.get(parentIndex).children.items.get(childIndex).subMenuId))
                            {
                                navigator.menu.items.get(parentIndex).children.items.get(childIndex).hidden = true;
                            }
                        }
                    }
                }
            }

            // fourth level entries
            for(index = 0; index < count; ++index)
            {
                JSONObject itemJson = ABCJSONObject.getJSONObjectFromArray(menuList, index);
                SessionPreferences.getOfflineCards().contains(this.externalId);
                MenuItem2 item = new MenuItem2(itemJson);
                String menuId = item.menuId;
                int navLevel = item.navLevel;
                String blockedCode = item.blockedCode;
                // Same filter as level 3; entries that fail it fall into the empty branch and are
                // skipped.
                if(!item.visible || blockedCode.equals("P") || menuId.equals("Security") || navLevel != 4)
                {

                }
                else
                {
                    for (int parentIndex = 0; parentIndex < navigator.menu.items.size(); ++parentIndex)
                    {
                        for(int childIndex = 0; childIndex < navigator.menu.items.get(parentIndex).children.items.size(); ++childIndex)
                        {
                            for(int grandchildIndex = 0; grandchildIndex < navigator.menu.items.get(parentIndex).children.items.get(childIndex).children.items.size(); ++grandchildIndex)
                            {
                                // Level 4 items hang off level 3 entries, which are read as
                                // MenuItem2; an entry of any other type would throw
                                // ClassCastException here.
                                if (menuId.equalsIgnoreCase(navigator.menu.items.get(parentIndex).children.items.get(childIndex).children.items.get(grandchildIndex).subMenuId))
                                {
                                    navigator.menu.items.get(parentIndex).children.items.get(childIndex).children.items.get(grandchildIndex).addChild(item);
                                    // A matched level-3 entry is marked enabled and hidden once it
                                    // gains a level-4 child.
                                    navigator.menu.items.get(parentIndex).children.items.get(childIndex).children.items.get(grandchildIndex).enabled = true;
                                    navigator.menu.items.get(parentIndex).children.items.get(childIndex).children.items.get(grandchildIndex).hidden = true;
                                }
                            }
                        }
                    }
                }
            }

            // Appended after all passes so it stays the last top-level entry; it is kept off the
            // home page.
            MenuItem2 signOutItem = new MenuItem2("Sign out", 1, "SignOut", "signoutsectionid", "signOutSubSectionId");
            signOutItem.displayOnHomePage = false;
            navigator.menu.items.add(signOutItem);
        }
    }

    @Override
    public final String toString()
    {
        // Names left null by the BenefitGroup constructor print as "null null".
        String fullName = this.firstName + " " + this.lastName;

        return "<ABCUSer: ExternalID = \'" + this.externalId + "\'  GroupNumber = \'" + this.groupNumber + "\' Full Name = \'" + fullName + "\'>";
    }

}
