package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Wraps the create result; the message is read from the SUCCESS_MESSAGE parameter once, at
 * construction.
 */
public class CreatePaymentResultModel {

    private String createSuccessMessage;

    /**
     * Instantiates a new creates the payment result model.
     *
     * @param dataForm
     *            the data form
     */
    public CreatePaymentResultModel(ABCDataForm dataForm) {
        createSuccessMessage = dataForm.getDataParameter("SUCCESS_MESSAGE");
    }

    /**
     * @return the createSuccessMessage
     */
    public String getCreateSuccessMessage() {
        return createSuccessMessage;
    }

}
