/*
 * Pulls a payment token id and a reference number out of a form's data parameters, matching ids
 * without regard to case; setters can replace either value later.
 */
package ca.belletro.ab.payment.model;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Model that represents the payment token id and reference number of a form
 */
public class GlobalPaymentTokenModel {

	private String tokenId;
	private String refNumber;

	public GlobalPaymentTokenModel(ABCDataForm dataForm) {
		for (ABCDataParameter param : dataForm.getDataParameters()) {
			String id = param.getId();
			String value = param.getValue();
			// Pairs with a null id or value are skipped; a repeated id keeps its last value, and a
			// missing one leaves the field null.
			if (id != null && value != null) {
				if (id.equalsIgnoreCase("CCPMTTokenId")) {
					tokenId = value;
				}
				if (id.equalsIgnoreCase("MerUniqueId")) {
					refNumber = value;
				}
			}
		}
	}

	public String getRefNumber() {
		return this.refNumber;
	}

	public String getTokenId() {
		return this.tokenId;
	}

	public void setRefNumber(String refNumber) {
		this.refNumber = refNumber;
	}
	
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
}
