/*
 * A payment option with an id, a label and a caption, where only the caption has a setter.
 * asPaymentMethodEnum turns the label into a PaymentMethod and never returns null.
 */
package ca.belletro.ab.payment.model.onetimepayment;

import ca.belletro.ab.payment.model.PaymentMethod;

/**
 * One payment method offered for a one-time payment: its code is the label, the caption is the
 * text shown for it.
 */
public class OneTimePaymentMethod {
    private String id;
    private String label;
    private String caption;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * The payment method whose API code is the label, or NONE when no method has that code.
     */
    public PaymentMethod asPaymentMethodEnum() {
        // A null label skips the lookup, and a label the lookup does not know gives NONE, so
        // callers always get a value.
        PaymentMethod method = label == null ? null : PaymentMethod.getMethodForAPiType(label);
        return method == null ? PaymentMethod.NONE : method;
    }
}
