/*
 * Builds the payment receipt history screen state from a form at construction. The page title
 * comes from the form, and the results, date defaults, subtitle and an isIP flag come from
 * parametersAndResultsSubform. If the form is null or the subform has no sections, every getter
 * except getIsIP returns null.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class PaymentReceiptHistoryModel {

    private String pageTitle;
    private String subtitle;
    private String defaultStartDate;
    private String defaultEndDate;
    private String inputDateFormat;
    private List<PaymentHistoryItem> paymentHistoryItemList;
    /**
     * Defaults to an empty string, so getIsIP gives a string even when no isIP parameter is sent;
     * the value is kept as text, not parsed.
     */
    private String isIP = "";




    //paramsAndResults section
    public PaymentReceiptHistoryModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {
            pageTitle = dataForm.getDataFormTitle();
            ABCDataSubForm paramsAndResultsSubForm = dataForm.getDataSubForm("parametersAndResultsSubform");
            if (paramsAndResultsSubForm != null && paramsAndResultsSubForm.getDataSections() != null) {
                // Once the subform is present, a missing results section gives an empty list
                // rather than null.
                if (paramsAndResultsSubForm.getDataSection("resultsDataSection") != null) {
                    paymentHistoryItemList = paramsAndResultsSubForm.getDataSection("resultsDataSection").getDataObjectList(PaymentHistoryItem.class);
                } else {
                    paymentHistoryItemList = new ArrayList<>();
                }

                // Positional read of parametersDataSection: 0 is the input date format, 1 the
                // default start and 2 the default end. With fewer than three parameters, get
                // throws IndexOutOfBoundsException.
                inputDateFormat = paramsAndResultsSubForm.getDataSection("parametersDataSection").getDataParameters().get(0).getValue();
                defaultStartDate = paramsAndResultsSubForm.getDataSection("parametersDataSection").getDataParameters().get(1).getValue();
                defaultEndDate = paramsAndResultsSubForm.getDataSection("parametersDataSection").getDataParameters().get(2).getValue();


                // Unlike the dates, the subtitle and isIP are matched by id, case-insensitively,
                // so their order does not matter; for a repeated id the last one wins.
                for (ABCDataParameter dataParameter : paramsAndResultsSubForm.getDataParameters()) {
                    if ("searchPeriodSubtitle".equalsIgnoreCase(dataParameter.getId())) {
                        subtitle = dataParameter.getValue();
                    } else if ("isIP".equalsIgnoreCase(dataParameter.getId())) {
                        isIP = dataParameter.getValue();
                    }
                }

            }
        }
    }

    public String getDefaultEndDate() {
        return defaultEndDate;
    }

    public String getDefaultStartDate() {
        return defaultStartDate;
    }

    public String getIsIP() {
        return isIP;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<PaymentHistoryItem> getPaymentHistoryItemList() {
        return paymentHistoryItemList;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
