/*
 * Reads a travel coverage form into fixed fields, one for each expected entry. The constructor
 * calls parseDataForm once. It takes the form title as the header and then looks up four sub-forms
 * by id: TRAVEL_CONTACT, TRAVEL_CARD, TRIP_DURATION and TRAVEL_INQUIRY. For each one found, it
 * stores the sub-form title and scans its TravelItemModel list. An entry is assigned to a field
 * when its name matches a known one, ignoring case. A missing sub-form, list or entry leaves its
 * fields null, and so does a null form.
 */
package ca.belletro.ab.benefits.model.travel;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class TravelCoverageModel {
    private String header;
    /**
     * Each TravelItemModel field below holds the entry whose name matched, or null if no entry of
     * that name was found.
     */
    private TravelItemModel travelCardGroup;
    private TravelItemModel travelCardIdNumber;
    private TravelItemModel travelCardTravelPlanPrefix;
    private TravelItemModel travelContactAdvisories;
    private TravelItemModel travelContactContact;
    private TravelItemModel travelContactInformation;
    private String travelContactTitle;
    private TravelItemModel travelContactTollFree;
    private TravelItemModel travelInquiryContact;
    private String travelInquiryTitle;
    private TravelItemModel travelInquiryTollFree;
    private TravelItemModel tripDurationDetails;
    private TravelItemModel tripDurationDetails1;
    private String tripDurationTitle;
    private TravelItemModel tripTextDetails;
    private String userName;

    /**
     * With a null form, parseDataForm is skipped and every getter returns null.
     */
    public TravelCoverageModel(ABCDataForm form) {
        if (form != null) {
            parseDataForm(form);
        }
    }

    private void parseDataForm(ABCDataForm form) {
        this.header = form.getDataFormTitle();
        // Each sub-form is handled on its own, so one missing sub-form does not stop the others
        // from being read.
        ABCDataSubForm dataSubForm = form.getDataSubForm("TRAVEL_CONTACT");
        if (dataSubForm != null) {
            this.travelContactTitle = dataSubForm.getDataSubFormTitle();
            List<TravelItemModel> dataObjectList = dataSubForm.getDataObjectList(TravelItemModel.class);
            if (dataObjectList != null) {
                // Matching is by name only, ignoring case, and a later entry with the same name
                // overwrites an earlier one. For example, entries named contact, TOLLFREE and
                // Contact leave travelContactContact set to the third entry and
                // travelContactTollFree set to the second. An entry with a null or unknown name
                // matches nothing and is dropped.
                for (TravelItemModel travelItemModel : dataObjectList) {
                    if ("Contact".equalsIgnoreCase(travelItemModel.getName())) {
                        this.travelContactContact = travelItemModel;
                    }
                    if ("TollFree".equalsIgnoreCase(travelItemModel.getName())) {
                        this.travelContactTollFree = travelItemModel;
                    }
                    if ("Information".equalsIgnoreCase(travelItemModel.getName())) {
                        this.travelContactInformation = travelItemModel;
                    }
                    if ("Advisories".equalsIgnoreCase(travelItemModel.getName())) {
                        this.travelContactAdvisories = travelItemModel;
                    }
                }
            }
        }
        // TRAVEL_CARD entries are matched against ID, Group and Travel_plan_prefix. An entry named
        // travel_plan_prefix also matches, because case is ignored.
        ABCDataSubForm dataSubForm2 = form.getDataSubForm("TRAVEL_CARD");
        if (dataSubForm2 != null) {
            // The TRAVEL_CARD sub-form title is stored as userName, not as a section title.
            this.userName = dataSubForm2.getDataSubFormTitle();
            List<TravelItemModel> dataObjectList2 = dataSubForm2.getDataObjectList(TravelItemModel.class);
            if (dataObjectList2 != null) {
                for (TravelItemModel travelItemModel2 : dataObjectList2) {
                    if ("ID".equalsIgnoreCase(travelItemModel2.getName())) {
                        this.travelCardIdNumber = travelItemModel2;
                    }
                    if ("Group".equalsIgnoreCase(travelItemModel2.getName())) {
                        this.travelCardGroup = travelItemModel2;
                    }
                    if ("Travel_plan_prefix".equalsIgnoreCase(travelItemModel2.getName())) {
                        this.travelCardTravelPlanPrefix = travelItemModel2;
                    }
                }
            }
        }
        ABCDataSubForm dataSubForm3 = form.getDataSubForm("TRIP_DURATION");
        if (dataSubForm3 != null) {
            this.tripDurationTitle = dataSubForm3.getDataSubFormTitle();
            List<TravelItemModel> dataObjectList3 = dataSubForm3.getDataObjectList(TravelItemModel.class);
            if (dataObjectList3 != null) {
                // tripDuration0 and tripDuration1 fill two separate fields; an entry named
                // tripDuration2, or with any other number, is ignored.
                for (TravelItemModel travelItemModel3 : dataObjectList3) {
                    if ("tripDuration0".equalsIgnoreCase(travelItemModel3.getName())) {
                        this.tripDurationDetails = travelItemModel3;
                    }
                    if ("tripDuration1".equalsIgnoreCase(travelItemModel3.getName())) {
                        this.tripDurationDetails1 = travelItemModel3;
                    }
                    if ("tripText".equalsIgnoreCase(travelItemModel3.getName())) {
                        this.tripTextDetails = travelItemModel3;
                    }
                }
            }
        }
        ABCDataSubForm dataSubForm4 = form.getDataSubForm("TRAVEL_INQUIRY");
        if (dataSubForm4 != null) {
            this.travelInquiryTitle = dataSubForm4.getDataSubFormTitle();
            List<TravelItemModel> dataObjectList4 = dataSubForm4.getDataObjectList(TravelItemModel.class);
            if (dataObjectList4 != null) {
                for (TravelItemModel travelItemModel4 : dataObjectList4) {
                    // The names Contact and TollFree also appear in TRAVEL_CONTACT, but each
                    // sub-form has its own list, so matches here go only to the inquiry fields.
                    if ("Contact".equalsIgnoreCase(travelItemModel4.getName())) {
                        this.travelInquiryContact = travelItemModel4;
                    }
                    if ("TollFree".equalsIgnoreCase(travelItemModel4.getName())) {
                        this.travelInquiryTollFree = travelItemModel4;
                    }
                }
            }
        }
    }

    public String getHeader() {
        return this.header;
    }

    public TravelItemModel getTravelCardGroup() {
        return this.travelCardGroup;
    }

    public TravelItemModel getTravelCardIdNumber() {
        return this.travelCardIdNumber;
    }

    public TravelItemModel getTravelCardTravelPlanPrefix() {
        return this.travelCardTravelPlanPrefix;
    }

    public TravelItemModel getTravelContactAdvisories() {
        return this.travelContactAdvisories;
    }

    public TravelItemModel getTravelContactContact() {
        return this.travelContactContact;
    }

    public TravelItemModel getTravelContactInformation() {
        return this.travelContactInformation;
    }

    public String getTravelContactTitle() {
        return this.travelContactTitle;
    }

    public TravelItemModel getTravelContactTollFree() {
        return this.travelContactTollFree;
    }

    public TravelItemModel getTravelInquiryContact() {
        return this.travelInquiryContact;
    }

    public String getTravelInquiryTitle() {
        return this.travelInquiryTitle;
    }

    public TravelItemModel getTravelInquiryTollFree() {
        return this.travelInquiryTollFree;
    }

    public TravelItemModel getTripDurationDetails() {
        return this.tripDurationDetails;
    }

    public TravelItemModel getTripDurationDetails1() {
        return this.tripDurationDetails1;
    }

    public String getTripDurationTitle() {
        return this.tripDurationTitle;
    }

    public TravelItemModel getTripTextDetails() {
        return this.tripTextDetails;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * This is the only setter. It replaces tripDurationDetails1 after parsing, so from then on
     * getTripDurationDetails1 returns the caller's value, whatever the form held.
     */
    public void setTripDurationDetails1(TravelItemModel travelItemModel) {
        this.tripDurationDetails1 = travelItemModel;
    }
}
