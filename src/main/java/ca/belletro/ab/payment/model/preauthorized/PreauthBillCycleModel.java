/*
 * Wraps a bill-cycle form and exposes its data objects, read once at construction as a
 * PaymentDateModel list, through one getter.
 */
package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.List;

public class PreauthBillCycleModel {

    List<PaymentDateModel> paymentDates;

    public PreauthBillCycleModel(ABCDataForm preauthBillCycleForm){
        paymentDates = preauthBillCycleForm.getDataObjectList(PaymentDateModel.class);
    }

    public List<PaymentDateModel> getPaymentDates() {
        return paymentDates;
    }
}
