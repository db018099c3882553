/*
 * Holds the body of a request to add a direct deposit: an accepted-authorization string and bank
 * details, which Gson writes under the keys named in each @SerializedName.
 */
package ca.belletro.ab.account.model.directdeposit;

import com.google.gson.annotations.SerializedName;

public class AddDirectDepositRequestModel {

	@SerializedName("acceptedAuthorization")
	private String acceptedAuthorization;

	@SerializedName("ecaBankInfoDTO1")
	private BankCardDetailsModel ecaBankInfoDTO1;

	@SerializedName("ecaBankInfoDTO2")
	private BankCardDetailsModel ecaBankInfoDTO2;

	public AddDirectDepositRequestModel(String acceptedAuthorization, BankCardDetailsModel ecaBankInfoDTO1) {
		this.acceptedAuthorization = acceptedAuthorization;
		this.ecaBankInfoDTO1 = ecaBankInfoDTO1;
		// Both bank-info fields refer to the same BankCardDetailsModel, so the serialized JSON
		// carries identical details under ecaBankInfoDTO1 and ecaBankInfoDTO2.
		this.ecaBankInfoDTO2 = ecaBankInfoDTO1;
	}

	public String getAcceptedAuthorization() {
		return acceptedAuthorization;
	}

	public BankCardDetailsModel getEcaBankInfoDTO1() {
		return ecaBankInfoDTO1;
	}

	public BankCardDetailsModel getEcaBankInfoDTO2() {
		return ecaBankInfoDTO2;
	}

}
