/*
 * One date period, with its from and to values as strings, filled from the IP date section.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

public class GenerateReceiptErrorDateModel {

    String dateFrom;
    String dateTo;



    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }
}
