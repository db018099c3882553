/*
 * One payment history entry, adding a preformatted amount string to the shared sortable item
 * fields.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

import ca.belletro.ab.account.model.SortableItem;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryItem extends SortableItem {

    @SerializedName("formattedAmount")
    private String formattedAmount;

    public String getFormattedAmount() {
        return formattedAmount;
    }
}
