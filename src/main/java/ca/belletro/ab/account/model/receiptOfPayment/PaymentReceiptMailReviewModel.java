/*
 * Turns a server form response into display texts and links for a multi-step flow: a mailing
 * address block, a date-range search, a submit confirmation, a submitted message and a no-results
 * message. The constructor hands the form to a single loader. The loader first reads the form
 * title and the top-level parameters, then walks the sections of the first sub-form, filling one
 * group of fields per section ID. After construction the fields are never written again, and the
 * getters only return what the loader stored.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

import android.text.TextUtils;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentReceiptMailReviewModel {

    /**
     * These four come only from the form title and the top-level parameters. Unlike the fields
     * below, they stay null rather than empty when the form or the matching parameter is missing.
     */
    private String pageTitle;
    private String nextButtonText;
    private String subtitle;
    private String reviewUrl;

    /**
     * From here on every field starts as an empty string, so a screen reading it gets "" instead
     * of null when the response has no matching section or parameter.
     */
    private String mailingAddressTitle = "";
    private String mailingAddress = "";
    private String updateMailingInfoText = "";
    private String updateMailingInfoLinkText = "";
    private String updateMailLinkUrl = "";

    /**
     * Filled from the section with ID "search". dateFrom and dateTo keep the raw strings the
     * server sends; nothing here parses them as dates.
     */
    private String searchTitle = "";
    private String searchCheckboxLabel = "";
    private String searchStartDateHint = "";
    private String searchEndDateHint = "";
    private String dateFrom = "";
    private String dateTo = "";

    /**
     * Filled from the section with ID "confirmSubmit".
     */
    private String confirmSubmitTitle = "";
    private String confirmSubmitDescription = "";
    private String cancelButton = "";
    private String submitButton = "";
    private String submitButtonUrl = "";

    /**
     * The first four come from the "noResults" section, while canSubmit and returnHomeButton come
     * from the form's top-level parameters.
     */
    private String noResultTitle = "";
    private String noResultDescription = "";
    private String okButton = "";
    private String okButtonUrl = "";
    private String canSubmit = "";
    private String returnHomeButton = "";

    /**
     * requestSubmitted is a top-level parameter kept as its raw string; the other three come from
     * the "submitted" section.
     */
    private String requestSubmitted = "";
    private String submittedTitle = "";
    private String submittedDescription = "";
    private String continueButton = "";

    /**
     * All parsing happens here, and a null form leaves every field at its initial value.
     */
    public PaymentReceiptMailReviewModel (ABCDataForm responseForm) {
        loadItemsFromABCDataForm(responseForm);
    }

    /**
     * Every ID, for parameters and sections alike, is compared case-insensitively, so "NOTE" fills
     * subtitle just as "note" does. When an ID repeats within one list, each match overwrites the
     * last, so the final occurrence wins.
     */
    private void loadItemsFromABCDataForm(ABCDataForm responseForm) {
        if (responseForm != null) {
            pageTitle = responseForm.getDataFormTitle();

            List<ABCDataParameter> parameters = responseForm.getDataParameters();
            if (parameters != null) {
                for (ABCDataParameter parameter : parameters) {
                    if (parameter.getId().equalsIgnoreCase("note")) {
                        subtitle = parameter.getValue();
                    }
                    if (parameter.getId().equalsIgnoreCase("buttonText")) {
                        nextButtonText = parameter.getValue();
                    }
                    if (parameter.getId().equalsIgnoreCase("reviewUrl")) {
                        reviewUrl = parameter.getValue();
                    }
                    if (parameter.getId().equalsIgnoreCase("requestSubmitted")) {
                        requestSubmitted = parameter.getValue();
                    }
                    if (parameter.getId().equalsIgnoreCase("canSubmit")) {
                        canSubmit = parameter.getValue();
                    }
                    if (parameter.getId().equalsIgnoreCase("returnHomeButton")) {
                        returnHomeButton = parameter.getValue();
                    }
                }
            }

            // Only the sub-form at index 0 is read; sections in any later sub-form never reach
            // these fields.
            List<ABCDataSubForm> subForms = responseForm.getDataSubForms();
            if (subForms != null) {
                ABCDataSubForm subForm = subForms.get(0);
                if (subForm != null) {
                    List<ABCDataSection> sections = subForm.getDataSections();
                    // Each section is dispatched by its ID, and a section whose ID matches none of
                    // the five is passed over. Section order only matters when two sections write
                    // the same field, in which case the later one wins.
                    for (ABCDataSection section : sections) {
                        // Besides its title and the formatted address, this section carries the
                        // prompt, link text and URL for changing the address.
                        if (section.getDataSectionID().equalsIgnoreCase("mailingAddress")) {
                            mailingAddressTitle = section.getDataSectionTitle();

                            // The section's structured data object is mapped onto the inner class
                            // below through its serialized field names.
                            ReceiptMailingAddressData dataObject = section.getDataObject(ReceiptMailingAddressData.class);
                            // The address takes three lines: street, "city, province", then postal
                            // code. For example, "1 Main St\nEdmonton, AB\nT5J 0A1". A second address
                            // line (unit or suite) follows the street on its own line; an empty one is
                            // left out. Any other missing part is printed as "null" by string concatenation.
                            mailingAddress = dataObject.addressLine1 + "\n" + (TextUtils.isEmpty(dataObject.addressLine2) ? "" : dataObject.addressLine2 + "\n") + dataObject.city + ", " + dataObject.province + "\n" + dataObject.postalCode;

                            List<ABCDataParameter> sectionParameters = section.getDataParameters();
                            if (sectionParameters != null) {
                                for (ABCDataParameter parameter : sectionParameters) {
                                    if (parameter.getId().equalsIgnoreCase("updateMailInfo")) {
                                        updateMailingInfoText = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("updateMailLinkText")) {
                                        updateMailingInfoLinkText = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("updateMailLinkUrl")) {
                                        updateMailLinkUrl = parameter.getValue();
                                    }
                                }
                            }
                        }

                        // Supplies the checkbox label, the hints for the two date fields and the
                        // preset date range.
                        if (section.getDataSectionID().equalsIgnoreCase("search")) {
                            searchTitle = section.getDataSectionTitle();
                            List<ABCDataParameter> sectionParameters = section.getDataParameters();
                            for (ABCDataParameter parameter : sectionParameters) {
                                if (parameter.getId().equalsIgnoreCase("checkboxLabel")) {
                                    searchCheckboxLabel = parameter.getValue();
                                }
                                if (parameter.getId().equalsIgnoreCase("startDateLabel")) {
                                    searchStartDateHint = parameter.getValue();
                                }
                                if (parameter.getId().equalsIgnoreCase("endDateLabel")) {
                                    searchEndDateHint = parameter.getValue();
                                }
                                if (parameter.getId().equalsIgnoreCase("dateFrom")) {
                                    dateFrom = parameter.getValue();
                                }
                                if (parameter.getId().equalsIgnoreCase("dateTo")) {
                                    dateTo = parameter.getValue();
                                }
                            }
                        }

                        // Holds the confirm step: title, body text, both button labels and the URL
                        // used by the submit button.
                        if (section.getDataSectionID().equalsIgnoreCase("confirmSubmit")) {
                            confirmSubmitTitle = section.getDataSectionTitle();

                            List<ABCDataParameter> sectionParameters = section.getDataParameters();
                            if (sectionParameters != null) {
                                for (ABCDataParameter parameter : sectionParameters) {
                                    if (parameter.getId().equalsIgnoreCase("text")) {
                                        confirmSubmitDescription = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("cancelButton")) {
                                        cancelButton = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("submitButton")) {
                                        submitButton = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("submitButtonUrl")) {
                                        submitButtonUrl = parameter.getValue();
                                    }
                                }
                            }
                        }

                        // The post-submission message takes its title, body and continue-button
                        // label from the parameters "title", "text" and "button".
                        if (section.getDataSectionID().equalsIgnoreCase("submitted")) {
                            confirmSubmitTitle = section.getDataSectionTitle();

                            List<ABCDataParameter> sectionParameters = section.getDataParameters();
                            if (sectionParameters != null) {
                                for (ABCDataParameter parameter : sectionParameters) {
                                    if (parameter.getId().equalsIgnoreCase("title")) {
                                        submittedTitle = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("text")) {
                                        submittedDescription = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("button")) {
                                        continueButton = parameter.getValue();
                                    }
                                }
                            }
                        }

                        // Used when a search finds nothing: title, body text, and an OK button
                        // label with its URL.
                        if (section.getDataSectionID().equalsIgnoreCase("noResults")) {
                            noResultTitle = section.getDataSectionTitle();

                            List<ABCDataParameter> sectionParameters = section.getDataParameters();
                            if (sectionParameters != null) {
                                for (ABCDataParameter parameter : sectionParameters) {
                                    if (parameter.getId().equalsIgnoreCase("text")) {
                                        noResultDescription = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("okButton")) {
                                        okButton = parameter.getValue();
                                    }
                                    if (parameter.getId().equalsIgnoreCase("okButtonUrl")) {
                                        okButtonUrl = parameter.getValue();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getCancelButton() {
        return cancelButton;
    }

    /**
     * Mirrors the JSON keys of the mailing address data object; the loader joins these five values
     * into the single multi-line mailingAddress string.
     */
    public class ReceiptMailingAddressData
    {
        @SerializedName("addressLine1")
        String addressLine1;

        /**
         * When empty or absent, the loader drops this line entirely instead of leaving a blank
         * line.
         */
        @SerializedName("addressLine2")
        String addressLine2;

        @SerializedName("city")
        String city;

        @SerializedName("postalCode")
        String postalCode;

        @SerializedName("province")
        String province;
    }

    public String getConfirmSubmitDescription() {
        return confirmSubmitDescription;
    }

    public String getConfirmSubmitTitle() {
        return confirmSubmitTitle;
    }

    public String getContinueButton() {
        return continueButton;
    }

    public String getNoResultDescription() {
        return noResultDescription;
    }

    public String getNoResultTitle() {
        return noResultTitle;
    }

    public String getOkButton() {
        return okButton;
    }

    /**
     * Returns the parameter exactly as sent, for example "true" or "Y", without converting it to a
     * boolean.
     */
    public String getRequestSubmitted() {
        return requestSubmitted;
    }

    public String getReturnHomeButton() {
        return returnHomeButton;
    }

    public String getSubmitButton() {
        return submitButton;
    }

    public String getSubmittedDescription() {
        return submittedDescription;
    }

    public String getSubmittedTitle() {
        return submittedTitle;
    }
}
