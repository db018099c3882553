/*
 * Turns a flight delay service data form into flat text fields. Sub-forms are dispatched by ID,
 * ignoring case. FLIGNT_DELAY_SERVICE and FLIGHT_DETAILS hold name/value entries, and each entry's
 * name selects which field gets its value. BENEFIT_LIST holds a raw JSON array of rows, and each
 * row becomes a FlightDelayServiceItemModel. Parsing runs once from the constructor, and the
 * getters return the stored results; a field stays null when its source entry is absent.
 */
package ca.belletro.ab.benefits.model.travel;

import ca.belletro.ab.account.model.SortableItem;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlightDelayServiceModel {
    private String contactHeader;
    private String emailAddr;
    private String enterDetailsDesc;
    private String enterDetailsHeader;
    private String fdsBenefitHeader;
    /**
     * Stays null until a BENEFIT_LIST sub-form is read. Each such sub-form replaces the list with
     * a new one.
     */
    private List<FlightDelayServiceItemModel> fdsBenefitItems;
    private String fdsFAQSiteUrl;
    private String fdsSiteUrl;
    private String groupIdText;
    private String header;
    private String headerDesc;
    /**
     * Set to a fixed text at the end of parsing, not taken from the form.
     */
    private String learnMoreLinkText;
    /**
     * Filled from the MORE_INFO_DESC entry of the FLIGHT_DETAILS sub-form.
     */
    private String learnMoreText;
    private String moreInfoHeader;
    private String phoneNumber;
    /**
     * Filled from the QUESTION_CONTACT_LINK entry of the FLIGHT_DETAILS sub-form.
     */
    private String questionContactText;
    private String registerDesc;
    private String registerHeader;
    private String registerStep1Text;
    private String registerStep2Text;
    private String registerStep3Text;
    private String visitFDSiteLinkText;

    /**
     * Holds one name/value entry produced by getDataObjectList. The name decides which model field
     * receives the value. mainText and subtext are stored here but are not read during parsing.
     */
    public class FlightDelayDataObject extends SortableItem {
        private String mainText;
        private String name;
        private String subtext;
        private String value;

        /**
         * The arguments are taken in the order name, value, mainText, subtext.
         */
        public FlightDelayDataObject(String name, String value, String mainText, String subtext) {
            this.name = name;
            this.value = value;
            this.mainText = mainText;
            this.subtext = subtext;
        }

        /**
         * Static counterparts of getName and getValue. parseDataForm uses them to read an entry's
         * name and value.
         */
        public static String readName(FlightDelayDataObject object) {
            return object.name;
        }

        public static String readValue(FlightDelayDataObject object) {
            return object.value;
        }

        public String getMainText() {
            return this.mainText;
        }

        public String getName() {
            return this.name;
        }

        public String getSubtext() {
            return this.subtext;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * A null form skips parsing entirely, so every field, including learnMoreLinkText, stays null.
     */
    public FlightDelayServiceModel(ABCDataForm form) {
        if (form != null) {
            parseDataForm(form);
        }
    }

    /**
     * Walks the sub-forms once, in list order. A field that several entries set ends up with the
     * last value. A null or empty sub-form list leaves every form-driven field null, but
     * learnMoreLinkText is still set.
     */
    private void parseDataForm(ABCDataForm form) {
        List<ABCDataSubForm> subForms = form.getDataSubForms();
        if (subForms != null && !subForms.isEmpty()) {
            for (ABCDataSubForm subForm : subForms) {
                // equalsIgnoreCase is called on the ID itself, so each sub-form must have a
                // non-null ID.
                if (subForm.getDataSubFormID().equalsIgnoreCase("FLIGNT_DELAY_SERVICE")) {
                    for (FlightDelayDataObject dataObject : subForm.getDataObjectList(FlightDelayDataObject.class)) {
                        // Names are compared ignoring case, and entries whose names match none of
                        // the checks are ignored. Because the checks are separate ifs, a repeated
                        // name overwrites the earlier value.
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("HEADER")) {
                            this.header = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("HEADER_DESC")) {
                            this.headerDesc = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("REGISTER_HEADER")) {
                            this.registerHeader = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("REGISTER_DESC")) {
                            this.registerDesc = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("REGISTER_STEP1_TEXT")) {
                            this.registerStep1Text = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("REGISTER_STEP2_TEXT")) {
                            this.registerStep2Text = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("REGISTER_STEP3_TEXT")) {
                            this.registerStep3Text = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("GROUP_ID_TEXT")) {
                            this.groupIdText = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("CONTACT_HEADER")) {
                            this.contactHeader = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("VISIT_FDS_SITE_LINK_TEXT")) {
                            this.visitFDSiteLinkText = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("FDS_SITE_URL")) {
                            this.fdsSiteUrl = FlightDelayDataObject.readValue(dataObject);
                        }
                    }
                } else if (subForm.getDataSubFormID().equalsIgnoreCase("BENEFIT_LIST")) {
                    // The BENEFIT_LIST title becomes the benefit header.
                    this.fdsBenefitHeader = subForm.getDataSubFormTitle();
                    this.fdsBenefitItems = new ArrayList();
                    // The data object is cast to JSONArray, so this sub-form must hold an array of
                    // rows, where each row is itself an array of objects with "name" and "value"
                    // keys.
                    JSONArray list = (JSONArray) subForm.getDataObject();
                    // One item is added per outer element, so the item count equals the array
                    // length.
                    for (int i = 0; i < list.length(); i++) {
                        // Each row starts with empty strings, so a label missing from the row
                        // gives "" in the item rather than null.
                        String delayLabel = "";
                        String delayDesc = "";
                        String benefitLabel = "";
                        String benefitDesc = "";
                        try {
                            // For example, the row
                            // [{"name":"DELAY_LABEL","value":"A"},{"name":"BENEFIT_DESC","value":"B"}]
                            // gives an item with delay label "A", benefit description "B" and the
                            // other two fields empty.
                            JSONArray param = list.getJSONArray(i);
                            for (int j = 0; j < param.length(); j++) {
                                // getString throws JSONException when a key is missing. That
                                // exception skips the rest of the row's entries and keeps the
                                // values already read.
                                JSONObject entry = param.getJSONObject(j);
                                if ("DELAY_LABEL".equalsIgnoreCase(entry.getString("name"))) {
                                    delayLabel = entry.getString("value");
                                }
                                if ("DELAY_LABEL".equalsIgnoreCase(entry.getString("name"))) {
                                    delayLabel = entry.getString("value");
                                }
                                if ("DELAY_DESC".equalsIgnoreCase(entry.getString("name"))) {
                                    delayDesc = entry.getString("value");
                                }
                                if ("BENEFIT_LABEL".equalsIgnoreCase(entry.getString("name"))) {
                                    benefitLabel = entry.getString("value");
                                }
                                if ("BENEFIT_DESC".equalsIgnoreCase(entry.getString("name"))) {
                                    benefitDesc = entry.getString("value");
                                }
                            }
                        } catch (JSONException e) {
                            // The exception is only printed, and the loop carries on with the next
                            // row.
                            e.printStackTrace();
                        }
                        // An item is added even when parsing failed, with whatever values were read
                        this.fdsBenefitItems.add(new FlightDelayServiceItemModel(delayLabel, delayDesc, benefitLabel, benefitDesc));
                    }
                    this.fdsBenefitItems.size();
                } else if (subForm.getDataSubFormID().equalsIgnoreCase("FLIGHT_DETAILS")) {
                    // The FLIGHT_DETAILS title becomes enterDetailsHeader. Its entries fill the
                    // description, more-info, FAQ link and contact fields.
                    this.enterDetailsHeader = subForm.getDataSubFormTitle();
                    for (FlightDelayDataObject dataObject : subForm.getDataObjectList(FlightDelayDataObject.class)) {
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("ENTER_DETAILS_DESC")) {
                            this.enterDetailsDesc = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("MORE_INFO_HEADER")) {
                            this.moreInfoHeader = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("MORE_INFO_DESC")) {
                            this.learnMoreText = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("FDS_FAQ_SITE_URL")) {
                            this.fdsFAQSiteUrl = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("QUESTION_CONTACT_LINK")) {
                            this.questionContactText = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("PHONE_NUMBER")) {
                            this.phoneNumber = FlightDelayDataObject.readValue(dataObject);
                        }
                        if (FlightDelayDataObject.readName(dataObject).equalsIgnoreCase("EMAIL_ADDR")) {
                            this.emailAddr = FlightDelayDataObject.readValue(dataObject);
                        }
                    }
                }
            }
        }
        // This runs after the loop whatever the form held, so this text never comes from the data
        // form.
        this.learnMoreLinkText = "read the Flight Delay Service FAQs";
    }

    public String getContactHeader() {
        return this.contactHeader;
    }

    public String getEmailAddr() {
        return this.emailAddr;
    }

    public String getEnterDetailsDesc() {
        return this.enterDetailsDesc;
    }

    public String getEnterDetailsHeader() {
        return this.enterDetailsHeader;
    }

    public String getFdsBenefitHeader() {
        return this.fdsBenefitHeader;
    }

    /**
     * Returns null when the form had no BENEFIT_LIST sub-form. Otherwise it returns the model's
     * own list, so a caller's changes to it show up in this model.
     */
    public List<FlightDelayServiceItemModel> getFdsBenefitItems() {
        return this.fdsBenefitItems;
    }

    public String getFdsFAQSiteUrl() {
        return this.fdsFAQSiteUrl;
    }

    public String getFdsSiteUrl() {
        return this.fdsSiteUrl;
    }

    public String getGroupIdText() {
        return this.groupIdText;
    }

    public String getHeader() {
        return this.header;
    }

    public String getHeaderDesc() {
        return this.headerDesc;
    }

    public String getLearnMoreLinkText() {
        return this.learnMoreLinkText;
    }

    public String getLearnMoreText() {
        return this.learnMoreText;
    }

    public String getMoreInfoHeader() {
        return this.moreInfoHeader;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getQuestionContactText() {
        return this.questionContactText;
    }

    public String getRegisterDesc() {
        return this.registerDesc;
    }

    public String getRegisterHeader() {
        return this.registerHeader;
    }

    public String getRegisterStep1Text() {
        return this.registerStep1Text;
    }

    public String getRegisterStep2Text() {
        return this.registerStep2Text;
    }

    public String getRegisterStep3Text() {
        return this.registerStep3Text;
    }

    public String getVisitFDSiteLinkText() {
        return this.visitFDSiteLinkText;
    }
}
