package ca.belletro.ab.payment.model.onetimepayment;

import ca.belletro.ab.payment.model.PaymentMethod;

import app.util.StringUtils;

import java.util.Date;

/**
 * Holds a payment method as read from the service; fields have no setters, so they are filled from
 * outside. Date getters build their Date from the epoch millisecond fields on first call.
 */
public class OneTimePaymentMethodInfo {

    private String action;
    private BankAccount bankAccount;
    private CreditCard creditCard;
    private boolean creditCardExpired;
    private Date effective;
    private long effectiveDate;
    private String institutionName;
    private Date lastModified;
    private long lastModifiedDate;
    private LastPayment lastPayment;
    private Date nextWithdrawal;
    private long nextWithdrawalDate;
    private String paymentDay;
    private String paymentFrequency;
    private String paymentFrequencyLabel;
    private String paymentMethodType;
    private String paymentServiceType;
    private double withdrawalAmount;

    /** The payment method. */
    private PaymentMethod paymentMethod = PaymentMethod.NONE;

    /**
     * Gets the action.
     * 
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * Gets the bank account.
     * 
     * @return the bankAccount
     */
    public BankAccount getBankAccount() {
        return bankAccount;
    }

    /**
     * Gets the credit card.
     * 
     * @return the creditCard
     */
    public CreditCard getCreditCard() {
        return creditCard;
    }

    /**
     * Gets the effective date.
     * 
     * @return the effectiveDate
     */
    public Date getEffectiveDate() {
        // Built once and cached; later changes to effectiveDate are not seen. A zero millisecond
        // value gives the epoch, not null.
        if (effective == null) {
            effective = new Date(effectiveDate);
        }
        return effective;
    }

    /**
     * Gets the institution name.
     * 
     * @return the institutionName
     */
    public String getInstitutionName() {
        return institutionName;
    }

    /**
     * Gets the last modified date.
     * 
     * @return the lastModifiedDate
     */
    public Date getLastModifiedDate() {
        // Cached on first call like the effective date, so the Date reflects lastModifiedDate as
        // it was then.
        if (lastModified == null) {
            lastModified = new Date(lastModifiedDate);
        }
        return lastModified;
    }

    /**
     * Gets the last payment.
     * 
     * @return the lastPayment
     */
    public LastPayment getLastPayment() {
        return lastPayment;
    }

    /**
     * Gets the next withdrawal date.
     * 
     * @return the next withdrawal date
     */
    public Date getNextWithdrawalDate() {
        // Cached on first call; an unset nextWithdrawalDate of 0 yields the epoch date rather than
        // null.
        if (nextWithdrawal == null) {
            nextWithdrawal = new Date(nextWithdrawalDate);
        }
        return nextWithdrawal;
    }

    /**
     * Gets the payment day.
     * 
     * @return the paymentDay
     */
    public String getPaymentDay() {
        return paymentDay;
    }

    /**
     * Gets the payment frequency.
     * 
     * @return the paymentFrequency
     */
    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    /**
     * Gets the payment frequency label.
     * 
     * @return the paymentFrequencyLabel
     */
    public String getPaymentFrequencyLabel() {
        return paymentFrequencyLabel;
    }

    /**
     * Returns PaymentMethod object based on the service payment method string.
     * 
     * @return the PaymentMethod object.
     */
    public PaymentMethod getPaymentMethod() {
        // Resolved lazily from the service string only while still NONE and the string is not
        // blank; once set it is never recomputed.
        if (paymentMethod == PaymentMethod.NONE && StringUtils.isNotBlank(paymentMethodType)) {
            paymentMethod = PaymentMethod.getMethodForAPiType(paymentMethodType);
        }
        return paymentMethod;
    }

    /**
     * Gets the payment service type.
     * 
     * @return the paymentServiceType
     */
    public String getPaymentServiceType() {
        return paymentServiceType;
    }

    /**
     * Gets the withdrawal amount.
     * 
     * @return the withdrawalAmount
     */
    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    /**
     * Checks if credit card is expired.
     * 
     * @return the creditCardExpired
     */
    public boolean isCreditCardExpired() {
        return creditCardExpired;
    }

}
