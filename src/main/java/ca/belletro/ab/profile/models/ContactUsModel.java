/*
 * Builds a read-only view of a contact-us form. The constructor copies four things into fields:
 * the form title, the full list of inquiry items, an optional contact-info sub-form, and a set of
 * named text parameters. The getters then hand these values out unchanged. The two static helpers
 * split the flat inquiry list into headings and the topics under one heading, using each item's
 * index string and heading flag rather than any nesting. Fields are assigned only in the
 * constructor.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact us Model
 */
public class ContactUsModel {
    private static final String SUB_HEADER_PARAMETER_ID = "SUB_HEADER_TEXT1";
    private static final String CONTACT_INFO_SUBFORM_ID = "CONTACT_INFO";

    private String header;
    /**
     * Flat list that mixes heading items and topic items; the static helpers below separate them.
     */
    private List<InquiryItem> inquiryTopics;

    private String contactCardHeader;
    /**
     * Both card fields stay null when the form has no CONTACT_INFO sub-form.
     */
    private List<SimpleItemModel> contactCardData;

    // parameters
    private String subHeader;
    private String linkText1;
    private String linkText2;
    private String linkText3;
    private String linkText4;

    private String subHeader2;
    private String subHeader3;

    private String userInIP;
    private String userInNG;

    public ContactUsModel(ABCDataForm contactUsDataForm) {
        this.header = contactUsDataForm.getDataFormTitle();

        inquiryTopics = contactUsDataForm.getDataObjectList(InquiryItem.class);

        ABCDataSubForm contactInfoSubForm = contactUsDataForm.getDataSubForm(CONTACT_INFO_SUBFORM_ID);

        // The card fields are filled only when a CONTACT_INFO sub-form is present, so callers of
        // the card getters must handle null.
        if (contactInfoSubForm != null) {
            contactCardHeader = contactInfoSubForm.getDataSubFormTitle();
            contactCardData = contactInfoSubForm.getDataObjectList(SimpleItemModel.class);
        }
        parsingParams(contactUsDataForm);
    }

    public List<SimpleItemModel> getContactCardData() {
        return contactCardData;
    }

    public String getContactCardHeader() {
        return contactCardHeader;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Collects the non-heading items whose numeric index is exactly one more than the heading's
     * index. Both indexes go through Integer.parseInt, so a non-numeric index throws
     * NumberFormatException. Example: a heading with index "2" picks the non-heading items with
     * index "3" and skips those with index "2" or "4". The result is a new list, which is empty
     * when nothing matches.
     */
    public static List<InquiryItem> getInquiryTopicsForType(InquiryItem heading, List<InquiryItem> list) {
        List<InquiryItem> inquiryItemList = new ArrayList<>();
        int idx = Integer.parseInt(heading.getIndex());

        for (InquiryItem item : list) {
            int index = Integer.parseInt(item.getIndex());

            if (index == idx + 1 && (Boolean.valueOf(item.getIsHeading()).equals(Boolean.FALSE))) {
                inquiryItemList.add(item);
            }
        }
        return inquiryItemList;
    }

    /**
     * Returns a new list of only the items flagged as headings, in input order; each of these can
     * then be passed to getInquiryTopicsForType.
     */
    public static List<InquiryItem> getInquiryTypes(List<InquiryItem> inquires) {
        List<InquiryItem> inquiryItemList = new ArrayList<>();
        for (InquiryItem item : inquires) {
            if(Boolean.valueOf(item.getIsHeading()).equals(Boolean.TRUE)) {
                inquiryItemList.add(item);
            }
        }
        return inquiryItemList;
    }

    public List<InquiryItem> getInquiryTopics() {
        return inquiryTopics;
    }

    /**
     * Reads each parameter by its id and stores whatever the form returns for it. It runs last in
     * the constructor, after the title and lists are set.
     */
    private void parsingParams(ABCDataForm dataForm) {
        this.subHeader = dataForm.getDataParameter(SUB_HEADER_PARAMETER_ID);
        this.linkText1 = dataForm.getDataParameter("LINK_TEXT1");
        this.linkText2 = dataForm.getDataParameter("LINK_TEXT2");
        this.linkText3 = dataForm.getDataParameter("LINK_TEXT3");
        this.linkText4 = dataForm.getDataParameter("LINK_TEXT4");

        this.subHeader2 = dataForm.getDataParameter("SUB_HEADER_TEXT2");
        this.subHeader3 = dataForm.getDataParameter("SUB_HEADER_TEXT3");

        this.userInIP = dataForm.getDataParameter("userInIP");
        this.userInNG = dataForm.getDataParameter("userInNG");
    }

    public String getLinkText1() {
        return linkText1;
    }

    public String getLinkText2() {
        return linkText2;
    }

    public String getLinkText3() {
        return linkText3;
    }

    public String getLinkText4() {
        return linkText4;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getSubHeader2() {
        return subHeader2;
    }

    public String getSubHeader3() {
        return subHeader3;
    }

    public String getUserInIP() {
        return userInIP;
    }

    public String getUserInNG() {
        return userInNG;
    }
}
