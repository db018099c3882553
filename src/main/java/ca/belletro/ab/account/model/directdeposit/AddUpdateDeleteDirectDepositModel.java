/*
 * Reads the result of an add, update or remove direct-deposit call out of an ABCDataForm into
 * three strings. The constructor picks one parse method by the form's ID. That method walks the
 * form's id/value parameters and copies the ones it knows into the fields the getters return. A
 * field stays null when the form ID is unknown, the parameter list is null, or its parameter never
 * appears.
 */
package ca.belletro.ab.account.model.directdeposit;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddUpdateDeleteDirectDepositModel {

	@SerializedName("successMessage")
	private String successMessage;

	@SerializedName("successStatus")
	private String successStatus;

	@SerializedName("showPaymentRunMessage")
	private String showPaymentRunMessage;

	/**
	 * dataForm must not be null, because its parameters are read before any check.
	 */
	public AddUpdateDeleteDirectDepositModel(ABCDataForm dataForm) {
		List<ABCDataParameter> dataParamaters = dataForm.getDataParameters();
		if (dataParamaters != null) {
			// Form IDs are compared case-insensitively, and an ID matching none of the three
			// leaves every field null.
			if ("UpdateDDInfo".equalsIgnoreCase(dataForm.getDataFormID())) {
				parseUpdateDirectDepositInfo(dataParamaters);
			} else if ("AddDDInfo".equalsIgnoreCase(dataForm.getDataFormID())) {
				parseAddDirectDepositInfo(dataParamaters);
			} else if ("RemoveDDInfo".equalsIgnoreCase(dataForm.getDataFormID())) {
				parseRemoveDirectDepositInfo(dataParamaters);
			}
		}
	}

	private void parseAddDirectDepositInfo(List<ABCDataParameter> dataParameters) {
		for (ABCDataParameter dataParameter : dataParameters) {
			String id = dataParameter.getId();
			String value = dataParameter.getValue();

			// Parameters with a null id or value are skipped. When an id repeats, the last
			// matching value in the list wins.
			if (id != null && value != null) {
				if (id.equalsIgnoreCase("ADD_DIRECT_DEPOSIT_SUCCESS")) {
					successStatus = value;
				} else if (id.equalsIgnoreCase("SUCCESS_MESSAGE")) {
					successMessage = value;
				} else if (id.equalsIgnoreCase("SHOW_PAYMENT_RUN_MSG")) {
					showPaymentRunMessage = value;
				}
			}

		}
	}

	/**
	 * A remove result fills only the message, so successStatus and showPaymentRunMessage stay null
	 * for this form.
	 */
	private void parseRemoveDirectDepositInfo(List<ABCDataParameter> dataParameters) {
		for (ABCDataParameter dataParameter : dataParameters) {
			String id = dataParameter.getId();
			String value = dataParameter.getValue();

			if (id != null && value != null) {
				if (id.equalsIgnoreCase("SUCCESS_MESSAGE")) {
					successMessage = value;
				}
			}

		}

	}

	private void parseUpdateDirectDepositInfo(List<ABCDataParameter> dataParameters) {
		for (ABCDataParameter dataParameter : dataParameters) {
			String id = dataParameter.getId();
			String value = dataParameter.getValue();

			if (id != null && value != null) {
				// Status is read from this id exactly as spelled here, ignoring case, so a
				// parameter spelled any other way leaves successStatus null.
				if (id.equalsIgnoreCase("UPATE_DIRECT_DEPOSIT_SUCCESS")) {
					successStatus = value;
				} else if (id.equalsIgnoreCase("SUCCESS_MESSAGE")) {
					successMessage = value;
				} else if (id.equalsIgnoreCase("SHOW_PAYMENT_RUN_MSG")) {
					showPaymentRunMessage = value;
				}
			}

		}

	}

	public String getShowPaymentRunMessage() {
		return showPaymentRunMessage;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public String getSuccessStatus() {
		return successStatus;
	}

}
