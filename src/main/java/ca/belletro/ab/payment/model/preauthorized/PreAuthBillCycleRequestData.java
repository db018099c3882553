/*
 * Builds the preauthBillCycle request form from a payment frequency and a payment method code. The
 * constructor normalizes both inputs once, and getDataFormForRequest then sends them as two text
 * parameters, paymentFrequency first and paymentMethodCode second.
 */
package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.payment.model.PaymentMethod;

import app.util.StringUtils;

import java.util.ArrayList;

public class PreAuthBillCycleRequestData {

    private static final String CREDIT_CARD_PAYMENT_METHOD_CODE = "CREDIT-CARD";

    private static final String FREQUENCY_ANNUALLY = "ANNUALLY";

    private static final String FREQUENCY_ANNUAL_INCORRECT = "annual";

    private static final String PAYMENT_FREQUENCY_PARAMETER_ID = "paymentFrequency";

    private static final String PAYMENT_METHOD_PARAMETER_ID = "paymentMethodCode";
    private static final String REQUEST_SUBFORM_ID = "preauthBillCycle";

    private String paymentFrequency;
    private String paymentMethodCode;

    public PreAuthBillCycleRequestData(String paymentFrequency, String paymentMethodCode) {
        // replace CC payment methodCode with API accepted value
        if (PaymentMethod.CREDIT_CARD.getApiCode().equalsIgnoreCase(paymentMethodCode)) {
            paymentMethodCode = CREDIT_CARD_PAYMENT_METHOD_CODE;
        }

        // replace annual payment frequency with API accepted value
        if (StringUtils.hasValue(paymentFrequency) && paymentFrequency.equalsIgnoreCase(FREQUENCY_ANNUAL_INCORRECT)) {
            paymentFrequency = FREQUENCY_ANNUALLY;
        }
        this.paymentFrequency = paymentFrequency;
        this.paymentMethodCode = paymentMethodCode;
    }

    public ABCDataForm getDataFormForRequest() {

        ABCDataForm form = new ABCDataForm(REQUEST_SUBFORM_ID);
        ArrayList<ABCDataParameter> dataParameters = new ArrayList<ABCDataParameter>(2);
        dataParameters.add(new ABCDataParameter(PAYMENT_FREQUENCY_PARAMETER_ID, paymentFrequency, "text"));
        dataParameters.add(new ABCDataParameter(PAYMENT_METHOD_PARAMETER_ID, paymentMethodCode, "text"));
        form.setDataParameters(dataParameters);

        return form;
    }

    /**
     * @return the paymentFrequency
     */
    public String getPaymentFrequency() {
        // Returns the frequency after the constructor's rename, not the raw argument.
        return paymentFrequency;
    }
}
