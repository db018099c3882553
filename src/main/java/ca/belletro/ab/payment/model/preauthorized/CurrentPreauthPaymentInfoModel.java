/*
 * Read-only view of the current pre-authorized payment setup, holding bank-account or credit-card
 * details plus schedule and display values. The nested BankAccount, CreditCard and PaymentInfo
 * have private constructors and package-private fields, and no method here assigns any field.
 * Getters that reach into a nested object return an empty string when that object is null, while
 * top-level getters such as getInstitutionName and getPaymentFrequency pass null through.
 */
package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.payment.model.PaymentMethod;

import app.util.StringUtils;

public class CurrentPreauthPaymentInfoModel {

    /**
     * Inner rather than static, so each instance belongs to an enclosing
     * CurrentPreauthPaymentInfoModel.
     */
    public class BankAccount {
        String accountNumberMasked;

        String branchNumber;
        String formattedBranchNumber;
        String formattedInstitutionNumber;
        String holderName;
        String institutionNumber;

        private BankAccount() {
        }
    }

    public class CreditCard {

        String accountName;
        String action;
        String cardType;
        String cvvNumber;
        Integer expiryMonth;
        Integer expiryYear;
        String maskedCardNumber;

        String referenceNumber;

        Boolean valid;

        private CreditCard() {
        }
    }

    public class PaymentInfo {

        String amountDue;
        String lastPaymetAmount;
        String lastPaymetDate;
        String paidToDate;
        String paymentDueDate;

        private PaymentInfo() {
        }
    }

    private String action;

    private BankAccount bankAccount;

    private Boolean canUpdatePreauthorizedPayment;

    private CreditCard creditCard;

    private Boolean creditCardExpired;

    private String displayEffectiveDate;

    private String displayNextWithdrawalDate;

    private String institutionName;

    private Long lastModifiedDate;

    private PaymentInfo lastPayment;

    private String paymentFrequency;

    private String paymentFrequencyLabel;

    private String paymentMethodType;

    private String paymentServiceType;

    private String withdrawalAmount;

    private Boolean useExistingPreAuthFlag;

    private Boolean allowUseCurrentPreauthPayment;

    /**
     * Gets the account holder name.
     *
     * @return the holder name
     */
    public String getAccountHolderName() {
        // Returns empty when no bank account is present, but can still return null if the account
        // exists without a holder name; the other bank and card getters follow the same rule.
        return bankAccount == null ? "" : bankAccount.holderName;
    }

    public String getAccountNumber() {
        return bankAccount == null ? "" : bankAccount.accountNumberMasked;
    }

    public String getCardHolderName() {
        return creditCard == null ? "" : creditCard.accountName;
    }

    public String getCardType() {
        return creditCard == null ? "" : creditCard.cardType;
    }

    /**
     * Boxed and possibly null, so unboxing the result into a boolean throws NullPointerException
     * when the flag was never set.
     */
    public Boolean getCreditCardExpired() {
        return creditCardExpired;
    }

    /**
     * Gets the current payment method.
     * 
     * @return the payment method or NONE if it could not be found for the service response.
     */
    public PaymentMethod getCurrentPaymentMethod() {
        // Falls back to NONE when the lookup returns null, so callers can compare against
        // PaymentMethod constants without a null check.
        PaymentMethod paymentMethod = PaymentMethod.getMethodForAPiType(paymentMethodType);
        return paymentMethod == null ? PaymentMethod.NONE : paymentMethod;
    }

    public String getDisplayEffectiveDate() {
        return displayEffectiveDate == null ? "" : displayEffectiveDate;
    }

    public String getDisplayNextWithdrawalDate() {
        return displayNextWithdrawalDate == null ? "" : displayNextWithdrawalDate;
    }

    public String getFormattedBranchNumber() {
        return bankAccount == null ? "" : bankAccount.formattedBranchNumber;
    }

    public String getFormattedInstitutionNumber() {
        return bankAccount == null ? "" : bankAccount.formattedInstitutionNumber;
    }

    /**
     * Returns a friendly string for the current payment frequency.
     * 
     * @return the current payment frequency.
     */
    public String getFriendlyCurrentPaymentFrequency() {
        // Prefers the label when it has non-blank text, e.g. label 'Monthly' over code 'MONTHLY';
        // a blank or null label falls back to the raw frequency, which may itself be null.
        if (StringUtils.isNotBlank(paymentFrequencyLabel)) {
            return paymentFrequencyLabel;
        }
        else {
            return paymentFrequency;
        }
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getInstitutionNumber() {
        return bankAccount == null ? "" : bankAccount.institutionNumber;
    }

    public String getMaskedCardNumber() {
        return creditCard == null ? "" : creditCard.maskedCardNumber;
    }

    /**
     * Returns the stored amount string without formatting.
     */
    public String getNextWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getPaymentFrequencyLabel() {
        return paymentFrequencyLabel;
    }

    /**
     * The transit number is read from the account's branchNumber field.
     */
    public String getTransitNumber() {
        return bankAccount == null ? "" : bankAccount.branchNumber;
    }
}
