/*
 * Models one node of the navigation menu tree, built either from a JSON menu entry or directly
 * from a label, level, icon and ids. Children are kept in a MenuItemList and appended in order
 * through addChild, so a tree is built by creating parents and then attaching child items. getIcon
 * turns the icon id into a drawable from the app's resources, matching ids without regard to case
 * and falling back to a placeholder image. Because the class is Serializable, every non-transient
 * field type it holds must be serializable too.
 */
package app.menu;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCJSONObject;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MenuItem2 implements Serializable {
    /**
     * True only when the JSON "blocked" text reads "true" in any case; the item built in code
     * starts unblocked.
     */
    public boolean blocked;
    /**
     * The lookup key for getIcon; it must be non-null before getIcon is called.
     */
    public String iconId;
    /**
     * Read from "blockedCode"; the item built in code uses an empty string.
     */
    public String blockedCode;
    public String menuId;
    /**
     * Stays null for items built with the five-argument constructor.
     */
    public SerializableText tag;
    public boolean visible;
    public String subMenuId;
    /**
     * Defaults to 1 when the JSON entry has no "navLevel".
     */
    public int navLevel;
    /**
     * Created once per item and never reassigned; addChild appends to its list.
     */
    public final MenuItemList children = new MenuItemList();
    public String label;
    /**
     * Neither constructor sets expanded, enabled or selected, so they start false.
     */
    public boolean expanded;
    public boolean enabled;
    /**
     * Stays false unless the JSON entry holds a boolean "displayOnHomePage".
     */
    public boolean displayOnHomePage = false;
    /**
     * Starts false, and no constructor changes it.
     */
    public boolean hidden = false;
    public boolean selected;

    /**
     * The JSON keys "menuID", "subMenuID" and "iconID" use an uppercase ID, so their spelling
     * differs from the field names.
     */
    public MenuItem2(JSONObject jsonMenuItem) {
        try {
            menuId = ABCJSONObject.optString(jsonMenuItem, "menuID");
            subMenuId = ABCJSONObject.optString(jsonMenuItem, "subMenuID");
            // A missing "visible" key yields false.
            visible = jsonMenuItem.optBoolean("visible");
            // Boolean.valueOf returns true only for "true", ignoring case. So "TRUE" gives true,
            // while "yes" or a missing value gives false.
            blocked = Boolean.valueOf(ABCJSONObject.optString(jsonMenuItem, "blocked"));
            blockedCode = ABCJSONObject.optString(jsonMenuItem, "blockedCode");
            label = ABCJSONObject.optString(jsonMenuItem, "label");
            // optInt also converts numeric strings, so "2" gives level 2; a missing or non-numeric
            // value gives 1.
            navLevel = jsonMenuItem.optInt("navLevel", 1);
            iconId = ABCJSONObject.optString(jsonMenuItem, "iconID");
            String strode = ABCJSONObject.optString(jsonMenuItem, "tag");
            tag = new SerializableText(strode);
            // getBoolean throws JSONException when the key is absent or not a boolean. Because it
            // is the last read, every earlier field is already set and displayOnHomePage stays
            // false.
            displayOnHomePage = jsonMenuItem.getBoolean("displayOnHomePage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a visible, unblocked item with an empty blocked code; tag stays null and
     * displayOnHomePage stays false.
     */
    public MenuItem2(String label, int navLevel, String icon, String id, String subMenuID) {
        this.label = label;
        visible = true;
        blocked = false;
        blockedCode = "";
        this.navLevel = navLevel;
        iconId = icon;
        this.menuId = id;
        this.subMenuId = subMenuID;
    }

    /**
     * Appends in call order with no duplicate check and without changing the child's navLevel, so
     * callers must set levels themselves.
     */
    public final void addChild(MenuItem2 child) {
        children.items.add(child);
    }

    // Maps the icon id to its drawable; unknown ids get the placeholder image.
    public final Drawable getIcon() {
        // Needs the application instance to exist, since resources come from
        // MemberServicesApp.instance.
        Resources resources = MemberServicesApp.instance.getResources();
        // Each test is an exact match ignoring case, so "DENTAL" hits this branch but "dental2"
        // falls through to the placeholder. A null iconId throws NullPointerException here. All
        // listed ids differ even ignoring case, so branch order does not change any result.
        if (iconId.equalsIgnoreCase("dental") || iconId.equalsIgnoreCase("dentalProviders")) {
            // "DentalNext", further down, uses this same drawable id.
            return resources.getDrawable(2131230993);
        } else if (iconId.equalsIgnoreCase("vision")) {
            // Same drawable as "VisionNext".
            return resources.getDrawable(2131231502);
        } else if (iconId.equalsIgnoreCase("drugs")) {
            return resources.getDrawable(2131231010);
        } else if (iconId.equalsIgnoreCase("health_spending")) {
            return resources.getDrawable(2131231034);
        } else if (iconId.equalsIgnoreCase("wellness_spending")) {
            return resources.getDrawable(2131230822);
        } else if (iconId.equalsIgnoreCase("icon-benefits-at-a-glance")) {
            return resources.getDrawable(2131230852);
        } else if (iconId.equalsIgnoreCase("balance")) {
            return resources.getDrawable(R.drawable.balance_new);
        } else if (iconId.equalsIgnoreCase("DrabeBex")) {
            return resources.getDrawable(2131231441);
        } else if (iconId.equalsIgnoreCase("Efap")) {
            // "Efap" and "Iap" share one drawable.
            return resources.getDrawable(2131230828);
        } else if (iconId.equalsIgnoreCase("Iap")) {
            return resources.getDrawable(2131230828);
        } else if (iconId.equalsIgnoreCase("contact_information")) {
            // Several ids, such as contact_information, security_settings and ContactUs, return
            // the placeholder explicitly, which is the same image as the final fallback.
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if (iconId.equalsIgnoreCase("dependent_information")) {
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if (iconId.equalsIgnoreCase("direct_deposit")) {
            // Shared with "DirectDeposit" and "AccountSecurity".
            return resources.getDrawable(2131230810);
        } else if (iconId.equalsIgnoreCase("communication_preferences")) {
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if (iconId.equalsIgnoreCase("security_settings")) {
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if(iconId.equalsIgnoreCase("Beneficiaries")) {
            // "Beneficiaries" gets the placeholder, while the separate "Beneficiary" id further
            // down maps to the same drawable as "Dependant".
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if (iconId.equalsIgnoreCase("travel")) {
            // Same drawable as "OutOfCountry".
            return resources.getDrawable(2131231456);
        } else if (iconId.equalsIgnoreCase("benefits")) {
            return resources.getDrawable(2131230909);
        } else if (iconId.equalsIgnoreCase("providers")) {
            return resources.getDrawable(2131231422);
        } else if (iconId.equalsIgnoreCase("directBillProvider")) {
            return resources.getDrawable(R.drawable.provider_direct_bill);
        } else if (iconId.equalsIgnoreCase("ineligibleProviders")) {
            return resources.getDrawable(R.drawable.provider_ineligible);
        } else if (iconId.equalsIgnoreCase("Claims")) {
            return resources.getDrawable(2131230956);
        } else if (iconId.equalsIgnoreCase("documents")) {
            return resources.getDrawable(2131230832);
        } else if (iconId.equalsIgnoreCase("Account")) {
            // "Account" gets the placeholder image, unlike "AccountSecurity", which has its own
            // drawable.
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if (iconId.equalsIgnoreCase("PaymentReceipts")) {
            return resources.getDrawable(R.drawable.andr_money_check_edit_alt);
        } else if (iconId.equalsIgnoreCase("receiptOfPayment")) {
            return resources.getDrawable(2131231425);
        } else if (iconId.equalsIgnoreCase("receiptOfPaymentHistory")) {
            return resources.getDrawable(R.drawable.receipt_history);
        } else if (iconId.equalsIgnoreCase("receiptOfPaymentByMail")) {
            return resources.getDrawable(R.drawable.receipt_mail);
        } else if (iconId.equalsIgnoreCase("OneTimePayment")) {
            return resources.getDrawable(R.drawable.andr_envelope_open_dollar);
        } else if (iconId.equalsIgnoreCase("PreauthPayments")) {
            return resources.getDrawable(R.drawable.andr_credit_card);
        } else if (iconId.equalsIgnoreCase("viewLetters")) {
            // Shared with "melreRex".
            return resources.getDrawable(R.drawable.andr_mail_bulk);
        } else if (iconId.equalsIgnoreCase("viewBills")) {
            return resources.getDrawable(2131230841);
        } else if (iconId.equalsIgnoreCase("melreRex")) {
            return resources.getDrawable(R.drawable.andr_mail_bulk);
        } else if (iconId.equalsIgnoreCase("icon-benefits-at-glance")) {
            // A different id from "icon-benefits-at-a-glance" above, with its own drawable.
            return resources.getDrawable(2131230910);
        } else if (iconId.equalsIgnoreCase("health")) {
            return resources.getDrawable(2131231033);
        } else if (iconId.equalsIgnoreCase("Cannabis")) {
            return resources.getDrawable(2131230947);
        } else if (iconId.equalsIgnoreCase("Profile")) {
            // "Profile", "ProfileContact", "YourPlans" and "IDCard" all map to this one drawable.
            return resources.getDrawable(2131231294);
        } else if (iconId.equalsIgnoreCase("ProfileContact")) {
            return resources.getDrawable(2131231294);
        } else if (iconId.equalsIgnoreCase("Dependant")) {
            // "Dependant" and "Beneficiary" share this drawable.
            return resources.getDrawable(2131230865);
        } else if (iconId.equalsIgnoreCase("Beneficiary")) {
            return resources.getDrawable(2131230865);
        } else if (iconId.equalsIgnoreCase("YourPlans")) {
            return resources.getDrawable(2131231294);
        } else if (iconId.equalsIgnoreCase("DirectDeposit")) {
            return resources.getDrawable(2131230810);
        } else if (iconId.equalsIgnoreCase("IDCard")) {
            return resources.getDrawable(2131231294);
        } else if (iconId.equalsIgnoreCase("DocumentUpload")) {
            return resources.getDrawable(2131231004);
        } else if (iconId.equalsIgnoreCase("DocumentHistory")) {
            return resources.getDrawable(2131231003);
        } else if (iconId.equalsIgnoreCase("AccountSecurity")) {
            return resources.getDrawable(2131230810);
        } else if (iconId.equalsIgnoreCase("ContactUs")) {
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        } else if (iconId.equalsIgnoreCase("DrugCoverage")) {
            return resources.getDrawable(2131231008);
        } else if (iconId.equalsIgnoreCase("DrugLookup")) {
            return resources.getDrawable(2131231009);
        } else if (iconId.equalsIgnoreCase("DrugPriceAuth")) {
            return resources.getDrawable(2131231415);
        } else if (iconId.equalsIgnoreCase("DrugSpecAuth")) {
            return resources.getDrawable(2131230839);
        } else if (iconId.equalsIgnoreCase("DentalCoverage")) {
            // Dental and vision share some icons: "DentalCoverage" uses the same drawable as
            // "VisionCoverage", and "DentalUsed" the same as "VisionUsed".
            return resources.getDrawable(2131230958);
        } else if (iconId.equalsIgnoreCase("DentalNext")) {
            return resources.getDrawable(2131230993);
        } else if (iconId.equalsIgnoreCase("DentalUsed")) {
            return resources.getDrawable(2131230948);
        } else if (iconId.equalsIgnoreCase("VisionCoverage")) {
            return resources.getDrawable(2131230958);
        } else if (iconId.equalsIgnoreCase("VisionNext")) {
            return resources.getDrawable(2131231502);
        } else if (iconId.equalsIgnoreCase("VisionUsed")) {
            return resources.getDrawable(2131230948);
        } else if (iconId.equalsIgnoreCase("SACredits")) {
            return resources.getDrawable(2131230982);
        } else if (iconId.equalsIgnoreCase("SAPlanRules")) {
            return resources.getDrawable(2131231410);
        } else if (iconId.equalsIgnoreCase("SAAllowableExpenses")) {
            return resources.getDrawable(2131230815);
        } else if (iconId.equalsIgnoreCase("lifeLookup")) {
            return resources.getDrawable(2131231035);
        } else if (iconId.equalsIgnoreCase("ciLookup")) {
            return resources.getDrawable(2131231488);
        } else if (iconId.equalsIgnoreCase("disabilityLookup")) {
            // Same drawable as "disabilityClaims".
            return resources.getDrawable(2131230831);
        } else if (iconId.equalsIgnoreCase("life")) {
            return resources.getDrawable(R.drawable.hand_heart);
        } else if (iconId.equalsIgnoreCase("submitClaims")) {
            return resources.getDrawable(2131230957);
        } else if (iconId.equalsIgnoreCase("modifyClaims")) {
            return resources.getDrawable(2131230840);
        } else if (iconId.equalsIgnoreCase("recentClaims")) {
            // "recentClaims" and "claimHistory" share this drawable.
            return resources.getDrawable(2131230849);
        } else if (iconId.equalsIgnoreCase("claimHistory")) {
            return resources.getDrawable(2131230849);
        } else if (iconId.equalsIgnoreCase("disabilityClaims")) {
            return resources.getDrawable(2131230831);
        } else if (iconId.equalsIgnoreCase("claimsTotalReport")) {
            return resources.getDrawable(2131230827);
        } else if (iconId.equalsIgnoreCase("Vc")) {
            return resources.getDrawable(2131230864);
        } else if (iconId.equalsIgnoreCase("peaceOfMind")) {
            return resources.getDrawable(2131230861);
        } else if (iconId.equalsIgnoreCase("SACreditSummary")) {
            return resources.getDrawable(2131230981);
        } else if (iconId.equalsIgnoreCase("SACreditDashboard")) {
            return resources.getDrawable(2131231490);
        } else if (iconId.equalsIgnoreCase("SAFAQ")) {
            return resources.getDrawable(2131230859);
        } else if (iconId.equalsIgnoreCase("BenPlanRequest")) {
            return resources.getDrawable(2131230907);
        } else if (iconId.equalsIgnoreCase("BenPlanCancelRequest")) {
            return resources.getDrawable(2131230906);
        } else if (iconId.equalsIgnoreCase("BenPlanReviewRequest")) {
            return resources.getDrawable(2131231430);
        } else if (iconId.equalsIgnoreCase("OutOfCountry")) {
            return resources.getDrawable(2131231456);
        } else if (iconId.equalsIgnoreCase("FlightDelayService")) {
            return resources.getDrawable(R.drawable.suitcase);
        } else {
            // Any unlisted id ends here, so a new icon id needs its own branch above.
            return resources.getDrawable(R.drawable.placeholder_image_menu);
        }
    }
}
