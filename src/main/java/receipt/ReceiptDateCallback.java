/*
 * Callback that receives a GenerateReceiptErrorDateModel when a receipt error is reported.
 */
package receipt;

import ca.belletro.ab.account.model.receiptOfPayment.GenerateReceiptErrorDateModel;

public interface ReceiptDateCallback {

  void onReceiptError(GenerateReceiptErrorDateModel results);
}
