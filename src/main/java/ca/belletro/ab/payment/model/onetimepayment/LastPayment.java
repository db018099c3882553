/*
 * Holds the latest payment summary, with amounts as boxed Doubles and dates as epoch-millisecond
 * Longs. Each date getter turns its timestamp into a java.util.Date on first use and keeps it.
 */
package ca.belletro.ab.payment.model.onetimepayment;

import java.util.Date;

public class LastPayment {
    private Double amountDue;
    private Long lastPaymentDate;
    private Double lastPaymentAmount;
    private Long paidToDate;
    private Long paymentDueDate;
    private Double minPaymentAmount;

    // Lazily built from the raw timestamps above.
    private Date _paymentDueDate = null;
    private Date _lastPaymentDate = null;
    private Date _paidToDate = null;

    /**
     * amountDue must be non-null, because unboxing a null Double into the primitive return type
     * throws NullPointerException. getLastPaymentAmount has the same rule.
     */
    public double getAmountDue() {
        return amountDue;
    }

    public double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public Date getLastPaymentDate() {
        // A null timestamp returns null without caching, so the check runs again on later calls.
        // Once built, the same mutable Date instance is returned every time; for example, a
        // timestamp of 0 gives the Unix epoch.
        if (_lastPaymentDate == null) {
            if (lastPaymentDate == null) {
                return null;
            }

            _lastPaymentDate = new Date(lastPaymentDate);
        }
        return _lastPaymentDate;
    }

    public Double getMinPaymentAmount() {
        return minPaymentAmount;
    }

    public Date getPaidToDate() {
        if (_paidToDate == null) {
            if (paidToDate == null) {
                return null;
            }

            _paidToDate = new Date(paidToDate);
        }
        return _paidToDate;
    }

    public Date getPaymentDueDate() {
        if (_paymentDueDate == null) {
            if (paymentDueDate == null) {
                return null;
            }

            _paymentDueDate = new Date(paymentDueDate);
        }
        return _paymentDueDate;
    }

    public void setMinPaymentAmount(Double minPaymentAmount) {
        this.minPaymentAmount = minPaymentAmount;
    }

}
