package ca.belletro.ab.payment.model;

public class AccountDataObject {
    private String accountHolderName;
    private Integer accountHolderNameLength;
    private String accountNumber;
    private String accountNumberMasked;
    private String confirmAccountNumber;
    private String confirmInstitutionNumber;
    private String confirmTransitNumber;
    private String effectiveDate;
    private String financialInstitution;
    private String institutionNumber;
    private String obfuscatedAccountNumber;
    private String transitNumber;

    /**
     * Each static assign helper takes its target explicitly so that Builder can write a private
     * field; this one stores the value without checking it.
     */
    public static void assignAccountHolderName(AccountDataObject accountDataObject, String str) {
        accountDataObject.accountHolderName = str;
    }

    public static void assignAccountNumber(AccountDataObject accountDataObject, String str) {
        accountDataObject.accountNumber = str;
    }

    public static void assignConfirmAccountNumber(AccountDataObject accountDataObject, String str) {
        accountDataObject.confirmAccountNumber = str;
    }

    public static void assignConfirmInstitutionNumber(AccountDataObject accountDataObject, String str) {
        accountDataObject.confirmInstitutionNumber = str;
    }

    public static void assignConfirmTransitNumber(AccountDataObject accountDataObject, String str) {
        accountDataObject.confirmTransitNumber = str;
    }

    public static void assignFinancialInstitution(AccountDataObject accountDataObject, String str) {
        accountDataObject.financialInstitution = str;
    }

    public static void assignInstitutionNumber(AccountDataObject accountDataObject, String str) {
        accountDataObject.institutionNumber = str;
    }

    /**
     * Construction from outside goes through the public int constructor, which Builder uses.
     */
    private AccountDataObject() {
    }

    // The argument is not used; this constructor only delegates to the private one.
    public AccountDataObject(int ignored) {
        this();
    }

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public Integer getAccountHolderNameLength() {
        return this.accountHolderNameLength;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAccountNumberMasked() {
        return this.accountNumberMasked;
    }

    public String getConfirmAccountNumber() {
        return this.confirmAccountNumber;
    }

    public String getConfirmInstitutionNumber() {
        return this.confirmInstitutionNumber;
    }

    public String getConfirmTransitNumber() {
        return this.confirmTransitNumber;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getFinancialInstitution() {
        return this.financialInstitution;
    }

    public String getInstitutionNumber() {
        return this.institutionNumber;
    }

    public String getObfuscatedAccountNumber() {
        return this.obfuscatedAccountNumber;
    }

    public String getTransitNumber() {
        return this.transitNumber;
    }

    public static void assignTransitNumber(AccountDataObject accountDataObject, String str) {
        accountDataObject.transitNumber = str;
    }

    /**
     * Fields the caller never sets stay null in the built object.
     */
    public static class Builder {
        /**
         * The instance is created together with the builder, and each builder method writes into
         * it and returns the builder so calls can be chained.
         */
        private AccountDataObject accountDataObject = new AccountDataObject(0);

        public Builder accountHolderName(String str) {
            AccountDataObject.assignAccountHolderName(this.accountDataObject, str);
            return this;
        }

        public Builder accountNumber(String str) {
            AccountDataObject.assignAccountNumber(this.accountDataObject, str);
            return this;
        }

        /**
         * Hands out the instance and clears the reference, so each builder yields one object.
         * After this, a setter call reaches an assign helper with null and throws
         * NullPointerException, and a second build returns null.
         */
        public AccountDataObject build() {
            AccountDataObject result = this.accountDataObject;
            this.accountDataObject = null;
            return result;
        }

        public Builder confirmAccountNumber(String str) {
            AccountDataObject.assignConfirmAccountNumber(this.accountDataObject, str);
            return this;
        }

        public Builder confirmInstitutionNumber(String str) {
            AccountDataObject.assignConfirmInstitutionNumber(this.accountDataObject, str);
            return this;
        }

        public Builder confirmTransitNumber(String str) {
            AccountDataObject.assignConfirmTransitNumber(this.accountDataObject, str);
            return this;
        }

        public Builder financialInstitution(String str) {
            AccountDataObject.assignFinancialInstitution(this.accountDataObject, str);
            return this;
        }

        public Builder institutionNumber(String str) {
            AccountDataObject.assignInstitutionNumber(this.accountDataObject, str);
            return this;
        }

        public Builder transitNumber(String str) {
            AccountDataObject.assignTransitNumber(this.accountDataObject, str);
            return this;
        }
    }
}
