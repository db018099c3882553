package ca.belletro.ab.payment.model;

import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

/**
 * payment info from the ABC form
 */
public class PaymentInfoModel {
    private String paymentFrequency;
    private String effectiveDate;
    private String nextWithdrawalDate;
    private String firstWithdrawalAmount;
    private String subsequentWithdrawalAmount;
    private String matchWithDirectDeposit;
    /**
     * Never filled from the parameters; it stays 0 until setPaymentDay is called.
     */
    private int paymentDay;

    /**
     * Builds the payments info from data parameters
     *
     * @param data The list of ABC data parameters that contains the payment information
     * @return A {@link PaymentInfoModel} object
     */
    public static PaymentInfoModel getPaymentInfoFromDataParams(List<ABCDataParameter> data) {
        // Unknown ids are ignored and later duplicates overwrite earlier ones; a null id throws,
        // and a null paymentFrequency value throws when upper-cased.
        PaymentInfoModel paymentsInfo = new PaymentInfoModel();
        // A null list throws here, so callers check it first.
        for (ABCDataParameter param : data) {
            if (param.getId().equalsIgnoreCase("paymentFrequency")) {
                // Only the frequency is upper-cased, for example "monthly" becomes "MONTHLY";
                // other values are stored unchanged.
                paymentsInfo.paymentFrequency = param.getValue().toUpperCase();
            } else if (param.getId().equalsIgnoreCase("effectiveDate")) {
                paymentsInfo.effectiveDate = param.getValue();
            } else if (param.getId().equalsIgnoreCase("nextWithdrawalDate")) {
                paymentsInfo.nextWithdrawalDate = param.getValue();
            } else if (param.getId().equalsIgnoreCase("firstWithdrawalAmount")) {
                paymentsInfo.firstWithdrawalAmount = param.getValue();
            } else if (param.getId().equalsIgnoreCase("subsequentWithdrawalAmount")) {
                paymentsInfo.subsequentWithdrawalAmount = param.getValue();
            } else if (param.getId().equalsIgnoreCase("matchWithDirectDeposit")) {
                paymentsInfo.matchWithDirectDeposit = param.getValue();
            }
        }
        return paymentsInfo;
    }

    /**
     * Getter for effectiveDate.
     * @return effectiveDate The effective date for the account.
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Getter for firstWithdrawalAmount.
     * @return firstWithdrawalAmount The first withdrawal amount.
     */
    public String getFirstWithdrawalAmount() {
        return firstWithdrawalAmount;
    }

    /**
     * Getter for matchWithDirectDeposit.
     * @return matchWithDirectDeposit The account matches with direct deposit.
     */
    public String getMatchWithDirectDeposit() {
        return matchWithDirectDeposit;
    }

    /**
     * Getter for nextWithdrawalDate.
     * @return nextWithdrawalDate The next withdrawal date for the account.
     */
    public String getNextWithdrawalDate() {
        return nextWithdrawalDate;
    }

    /**
     * Getter for paymentDay.
     * @return paymentDay The payment day selected for the account.
     */
    public int getPaymentDay() {
        return paymentDay;
    }

    /**
     * Getter for paymentFrequency.
     * @return paymentFrequency The payment frequency for the account.
     */
    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    /**
     * Getter for subsequentWithdrawalAmount.
     * @return subsequentWithdrawalAmount The subsequent withdrawal amount.
     */
    public String getSubsequentWithdrawalAmount() {
        return subsequentWithdrawalAmount;
    }

    /**
     * Setter for payment day.
     *
     * @param paymentDay int paymentDay.
     */
    public void setPaymentDay(int paymentDay) {
        this.paymentDay = paymentDay;
    }
}
