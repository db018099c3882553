/*
 * Carries the SUCCESS_MESSAGE parameter of a response form, as built by DeletePaymentRequest on
 * success.
 */
package app.payment.request;

import ca.belletro.ab.common.objects.ABCDataForm;

public final class SuccessMessageResult {
    public final String successMessage;

    public SuccessMessageResult(ABCDataForm success) {
        this.successMessage = success.getDataParameter("SUCCESS_MESSAGE");
    }
}
