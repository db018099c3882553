/*
 * Builds the IAP coverage page from a data form: the page title from the form's raw JSON, then one
 * IapCoverageItem for each section of the SECTIONS_FORM subform, routed by section ID. Sections
 * whose ID is CONTACT go to dataItems, and every other section goes to footerData, each list
 * keeping the order the sections arrive in. All work happens in the constructor; with a null form,
 * the title and both lists stay null.
 */
package ca.belletro.ab.benefits.model.iap;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class IapCoverageModel {

    private String pageTitle;
    private List<IapCoverageItem> footerData;
    private List<IapCoverageItem> dataItems;
    private static final String DATA_FORM_TITLE = "dataFormTitle";

    private static final String SECTIONS_FORM_ID = "SECTIONS_FORM";
    private static final String CONTACT = "CONTACT";
    private static final String AVAILABLE_COVERAGE_WEBSITE = "AVAILABLE_COVERAGE_WEBSITE";

    public List<IapCoverageItem> getDataItems() {
        return dataItems;
    }

    public List<IapCoverageItem> getFooterData() {
        return footerData;
    }

    public String getTitle() {
        return pageTitle;
    }

    public IapCoverageModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {
            try {
                // getString throws JSONException when the key is absent; the exception is only
                // printed, pageTitle stays null, and the sections are still loaded.
                pageTitle = dataForm.getJsonObject().getString(DATA_FORM_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            footerData = new ArrayList<>();
            dataItems = new ArrayList<>();
            // A missing SECTIONS_FORM leaves both lists empty.
            ABCDataSubForm contactsSubForm = dataForm.getDataSubForm(SECTIONS_FORM_ID);
            if (contactsSubForm == null) {
                return;
            }
            List<ABCDataSection> contactSections = contactsSubForm.getDataSections();

            final int contactSectionsCount = contactSections.size();
            for (int i = 0; i < contactSectionsCount; i++) {
                ABCDataSection contactSection = contactSections.get(i);
                // IDs are compared ignoring case, so "contact" also lands here; a contact item
                // keeps its entries and first parameter but gets no title.
                if (contactSection.getDataSectionID().equalsIgnoreCase(CONTACT)) {
                    List<IapCoverageContactItem> contactList = contactSection.getDataObjectList(IapCoverageContactItem.class);

                    IapCoverageItem dataItem = new IapCoverageItem();
                    dataItem.setSectionId(contactSection.getDataSectionID());
                    dataItem.setContactItemList(contactList);
                    List<ABCDataParameter> contactSectionDataParameterList = contactSection.getDataParameters();
                    // Only the first parameter is kept; a null list, an empty list or a null first
                    // entry leaves the item's parameter null instead of throwing.
                    if (contactSectionDataParameterList != null && !contactSectionDataParameterList.isEmpty() && contactSectionDataParameterList.get(0) != null) {
                        dataItem.setDataParameter(contactSectionDataParameterList.get(0));
                    }
                    dataItems.add(dataItem);
                } else if (contactSection.getDataSectionID().equalsIgnoreCase(AVAILABLE_COVERAGE_WEBSITE)) {
                    List<IapCoverageContactItem> contactList = contactSection.getDataObjectList(IapCoverageContactItem.class);

                    IapCoverageItem dataItem = new IapCoverageItem();
                    dataItem.setSectionId(contactSection.getDataSectionID());
                    dataItem.setContactItemList(contactList);
                    footerData.add(dataItem);
                } else {
                    contactSection.getDataSectionTitle();
                    IapCoverageItem dataItem = new IapCoverageItem();
                    dataItem.setSectionId(contactSection.getDataSectionID());
                    dataItem.setSectionTitle(contactSection.getDataSectionTitle());
                    List<ABCDataParameter> contactSectionDataParameterList = contactSection.getDataParameters();
                    if (contactSectionDataParameterList != null && !contactSectionDataParameterList.isEmpty() && contactSectionDataParameterList.get(0) != null) {
                        dataItem.setDataParameter(contactSectionDataParameterList.get(0));
                    }
                    footerData.add(dataItem);
                }
            }
        }
    }

}
