/*
 * Read-only holder for one bank account's display details: a masked account number, institution
 * and branch numbers as both ints and formatted strings, and a holder name. Nothing in the class
 * assigns its fields, so they keep their defaults unless set from outside.
 */
package ca.belletro.ab.payment.model.onetimepayment;

public class BankAccount {
    private String accountNumberMasked;
    private String formattedInstitutionNumber;
    private String formattedBranchNumber;
    private int branchNumber;
    private int institutionNumber;
    private String holderName;

    public BankAccount() {
    }

    public String getAccountNumberMasked() {
        return accountNumberMasked;
    }

    public int getBranchNumber() {
        return branchNumber;
    }

    public String getFormattedBranchNumber() {
        return formattedBranchNumber;
    }

    public String getFormattedInstitutionNumber() {
        return formattedInstitutionNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public int getInstitutionNumber() {
        return institutionNumber;
    }
}
