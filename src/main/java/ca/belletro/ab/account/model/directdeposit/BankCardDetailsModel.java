/*
 * Carries bank account details that Gson sends as JSON: holder name, account, transit and
 * institution numbers, under the keys in @SerializedName.
 */
package ca.belletro.ab.account.model.directdeposit;

import com.google.gson.annotations.SerializedName;

public class BankCardDetailsModel {

	@SerializedName("accountHolderName")
	private String accountHolderName;

	@SerializedName("bankAcctNbr")
	private String bankAcctNbr;

	@SerializedName("bankTransitNumber")
	private String bankTransitNumber;

	@SerializedName("bankNumber")
	private String bankNumber;

	/**
	 * Arguments come in the order holder, transit, institution, account, which is not the field
	 * order. For example, instituteNumber is stored as bankNumber and is returned by
	 * getInstituteNumber.
	 */
	public BankCardDetailsModel(String accountHolderName, String transitNumber, String instituteNumber,
			String bankAccNumber) {
		this.accountHolderName = accountHolderName;
		this.bankAcctNbr = bankAccNumber;
		this.bankTransitNumber = transitNumber;
		this.bankNumber = instituteNumber;
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public String getBankAccNumber() {
		return bankAcctNbr;
	}

	public String getBankTransitNumber() {
		return bankTransitNumber;
	}

	public String getInstituteNumber() {
		return bankNumber;
	}
}
