/*
 * Builds the receipt-by-mail screen state from a form in one pass at construction. The form-level
 * parameters give the subtitle, button text, review URL and start date. The first subform's
 * sections give a formatted mailing address with its update-info texts, plus the search labels and
 * date range. Fields that are not found keep their defaults: null for pageTitle, nextButtonText,
 * subtitle and reviewUrl, and an empty string for the rest.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

import android.text.TextUtils;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class PaymentReceiptMailModel {

    private String pageTitle;
    private String nextButtonText;
    private String subtitle;
    private String reviewUrl;

    /**
     * Defaulted to empty strings so each getter, including the two that uppercase, has a value
     * when its section is absent.
     */
    private String mailingAddressTitle = "";
    private String mailingAddress = "";
    private String updateMailingInfoText = "";
    private String updateMailingInfoLinkText = "";
    private String updateMailLinkUrl = "";

    private String searchTitle = "";
    private String searchCheckboxLabel = "";
    private String searchStartDateHint = "";
    private String searchEndDateHint = "";
    private String dateFrom = "";
    private String dateTo = "";
    private String startDate = "";

    public PaymentReceiptMailModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {
            pageTitle = dataForm.getDataFormTitle();

            List<ABCDataParameter> dataParameters = dataForm.getDataParameters();
            if (dataParameters != null) {
                // Each id is checked with separate ifs and case-insensitively; a repeated id
                // leaves the last value.
                for (ABCDataParameter param : dataParameters) {
                    if (param.getId().equalsIgnoreCase("note")) {
                        subtitle = param.getValue();
                    }

                    if (param.getId().equalsIgnoreCase("buttonText")) {
                        nextButtonText = param.getValue();
                    }

                    if (param.getId().equalsIgnoreCase("reviewUrl")) {
                        reviewUrl = param.getValue();
                    }

                    if (param.getId().equalsIgnoreCase("startDate")) {
                        startDate = param.getValue();
                    }
                }
            }

            // A null list of subforms leaves all address and search fields at their empty
            // defaults.
            List<ABCDataSubForm> dataSubForms = dataForm.getDataSubForms();
            if (dataSubForms != null) {
                // Only the first subform is read; any others are not looked at.
                ABCDataSubForm dataSubForm = dataSubForms.get(0);
                if (dataSubForm != null) {
                    List<ABCDataSection> dataSections = dataSubForm.getDataSections();
                    for (ABCDataSection section : dataSections) {
                        // Sections are told apart by id, case-insensitively; sections with other
                        // ids are passed over.
                        if (section.getDataSectionID().equalsIgnoreCase("mailingAddress")) {
                            mailingAddressTitle = section.getDataSectionTitle();

                            ReceiptMailingAddressData addressData = (ReceiptMailingAddressData) section.getDataObject(ReceiptMailingAddressData.class);
                            // The address is joined with newlines, skipping empty street lines.
                            // For example, line1 L1, no line2, city C, province P and postal code
                            // Z give three lines: "L1", "C, P" and "Z".
                            StringBuilder addressSB = new StringBuilder();
                            if (!TextUtils.isEmpty(addressData.addressLine1)) {
                                addressSB.append(addressData.addressLine1).append("\n");
                            }

                            if (!TextUtils.isEmpty(addressData.addressLine2)) {
                                addressSB.append(addressData.addressLine2).append("\n");
                            }

                            // City, province and postal code are appended unconditionally;
                            // StringBuilder writes a null among them as the text null.
                            addressSB.append(addressData.city).append(", ").append(addressData.province).append("\n").append(addressData.postalCode);

                            mailingAddress = addressSB.toString();

                            // The update-info text, link text and link URL come only from the
                            // mailingAddress section's own parameters.
                            List<ABCDataParameter> dataParameters1 = section.getDataParameters();
                            if (dataParameters1 != null) {
                                for (ABCDataParameter param : dataParameters1) {
                                    if (param.getId().equalsIgnoreCase("updateMailInfo")) {
                                        updateMailingInfoText = param.getValue();
                                    }

                                    if (param.getId().equalsIgnoreCase("updateMailLinkText")) {
                                        updateMailingInfoLinkText = param.getValue();
                                    }

                                    if (param.getId().equalsIgnoreCase("updateMailLinkUrl")) {
                                        updateMailLinkUrl = param.getValue();
                                    }
                                }
                            }
                        }

                        if (section.getDataSectionID().equalsIgnoreCase("search")) {
                            searchTitle = section.getDataSectionTitle();

                            List<ABCDataParameter> dataParameters1 = section.getDataParameters();
                            // The labels become the checkbox text and the start and end date
                            // hints; dateFrom and dateTo hold the search range values as sent.
                            for (ABCDataParameter param : dataParameters1) {
                                if (param.getId().equalsIgnoreCase("checkboxLabel")) {
                                    searchCheckboxLabel = param.getValue();
                                }

                                if (param.getId().equalsIgnoreCase("startDateLabel")) {
                                    searchStartDateHint = param.getValue();
                                }

                                if (param.getId().equalsIgnoreCase("endDateLabel")) {
                                    searchEndDateHint = param.getValue();
                                }

                                if (param.getId().equalsIgnoreCase("dateFrom")) {
                                    dateFrom = param.getValue();
                                }

                                if (param.getId().equalsIgnoreCase("dateTo")) {
                                    dateTo = param.getValue();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getDateTo() {
        return dateTo;
    }

    /**
     * Holds the joined multi-line address, or an empty string if no mailingAddress section was
     * found.
     */
    public String getMailingAddress() {
        return mailingAddress;
    }

    public String getMailingAddressTitle() {
        // Locale.ROOT makes uppercasing the same on every device locale, avoiding language rules
        // such as the Turkish dotted i.
        return mailingAddressTitle.toUpperCase(Locale.ROOT);
    }

    public String getNextButtonText() {
        return nextButtonText;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getSearchCheckboxLabel() {
        return searchCheckboxLabel;
    }

    public String getSearchTitle() {
        return searchTitle.toUpperCase(Locale.ROOT);
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUpdateMailLinkUrl() {
        return updateMailLinkUrl;
    }

    public String getUpdateMailingInfoLinkText() {
        return updateMailingInfoLinkText;
    }

    public String getUpdateMailingInfoText() {
        return updateMailingInfoText;
    }

    public class ReceiptMailingAddressData {

        @SerializedName("addressLine1")
        String addressLine1;
        @SerializedName("addressLine2")
        String addressLine2;
        @SerializedName("city")
        String city;
        @SerializedName("postalCode")
        String postalCode;
        @SerializedName("province")
        String province;
    }

}
