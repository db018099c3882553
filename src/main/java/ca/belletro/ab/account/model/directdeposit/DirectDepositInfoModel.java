/*
 * Turns an ABCDataForm describing a member's direct deposit into one object of screen texts, flags
 * and current bank details. The constructor takes the form title, then the form-level parameters,
 * then hands each sub-form by its ID to a parser that fills the texts for one screen, and last
 * reads the bank details from the form's data object. Every parser matches parameter ids
 * case-insensitively, skips a null id or value, and lets a later duplicate overwrite an earlier
 * one. A field whose source is absent keeps its default: null for strings, false for booleans.
 */
package ca.belletro.ab.account.model.directdeposit;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectDepositInfoModel implements Serializable {
	private String pmtStatus;
	private String formattedEffDate;
	private boolean terminated;
	private String accountHolderName;
	private String bankAcctNbr;
	private String bankTransitNumber;
	private String memberName;
	private String institutionNumber;
	private String directDepositHeader;
	private boolean showAddDirectDeposit;
	private String currentDirectDepositInfoHeader;
	private String addDirectDepositText;
	private String addDirectDepositTextBold;
	private String showDirectDepositData;
	private String directDepositUpdateAllowed;
	private String directDepositDeleteNotice;
	private String updateEmailSubtext;
	private String confirmEmailScreenTitle;
	private String confirmEmailSubText;
	private String confirmEmailId;
	private String confirmEmailConsentHeaderText;
	private String confirmEmailConsentText;
	private String confirmEmailFooterText;
	private String confirmEmailInfoText;
	private String addDdConfirmSubText;
	private String addDdConfirmText;
	private String updateDdConfirmHeaderText;
	private String updateDdConfirmSubText;
	private String addDdPageTitle;
	private String addDdSubText;
	private String addDdReviewPageTitle;
	private String addDdReviewSubText;
	private String addDdReviewInfoText;
	private String updateDdSubFormTitle;
	private String updateDdSubText;
	private String deleteDdSubText;
	private String deleteDdPageTitle;
	private String updateEmailScreenTitle;
	private String emailIdDirectDeposit;
	private String addDdReviewSubHeaderText;
	/**
	 * Set from the form-level ShowPaymentRunMessage parameter and read through
	 * isDirectDepositUnderDeletion().
	 */
	private boolean isDirectDepositUnderDeletion = false;

	public DirectDepositInfoModel(ABCDataForm dataForm) {

		// dataForm must not be null, since its title is read before anything else.
		directDepositHeader = dataForm.getDataFormTitle();
		// The form parameters, the sub-forms and the bank data each write their own separate set
		// of fields, so this order of the three passes does not change the result.
		parseDataParameters(dataForm);
		List<ABCDataSubForm> dataSubForms = dataForm.getDataSubForms();
		if (dataSubForms != null) {
			// A null sub-form list skips this loop. A sub-form with an unlisted ID is ignored, and
			// two sub-forms with the same ID let the later one overwrite the fields of the
			// earlier.
			for (ABCDataSubForm dataSubForm : dataSubForms) {
				String DataSubFormId = dataSubForm.getDataSubFormID();
				if ("AddDirectDepositSubForm".equalsIgnoreCase(DataSubFormId)) {
					parseAddDirectDeposit(dataSubForm);
				} else if ("AddDirectDepositReviewSubForm".equalsIgnoreCase(DataSubFormId)
						|| "UpdateDirectDepositReviewSubForm".equalsIgnoreCase(DataSubFormId)) {
					parseAddOrUpdateDirectDepositReview(dataSubForm);
				} else if ("EmailReviewSubForm".equalsIgnoreCase(DataSubFormId)) {
					parseEmailReview(dataSubForm);
				} else if ("EmailUpdateSubForm".equalsIgnoreCase(DataSubFormId)) {
					parseEmailUpdate(dataSubForm);
				} else if ("UpdateDirectDepositSubForm".equalsIgnoreCase(DataSubFormId)) {
					parseUpdateDirectDeposit(dataSubForm);
				} else if ("RemoveDirectDepositSubForm".equalsIgnoreCase(DataSubFormId)) {
					parseRemoveDirectDeposit(dataSubForm);
				}
			}
		}
		parseBankAccountInfo(dataForm);
	}

	/**
	 * Fills the add screen's title, sub-text and two confirm texts. The title is set even when the
	 * parameter list is null.
	 */
	private void parseAddDirectDeposit(ABCDataSubForm dataSubForm) {
		addDdPageTitle = dataSubForm.getDataSubFormTitle();
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					if ("SUB_TEXT".equalsIgnoreCase(id)) {
						addDdSubText = value;
					} else if ("CONFIRM_HEADER_TEXT".equalsIgnoreCase(id)) {
						addDdConfirmText = value;
					} else if ("CONFIRM_SUB_TEXT".equalsIgnoreCase(id)) {
						addDdConfirmSubText = value;
					}
				}
			}
		}
	}

	/**
	 * SUB_TEXT here fills addDdReviewSubText, while the same id in other sub-forms fills that
	 * screen's own field.
	 */
	private void parseAddOrUpdateDirectDepositReview(ABCDataSubForm dataSubForm) {
		addDdReviewPageTitle = dataSubForm.getDataSubFormTitle();
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					if ("SUB_HEADER_TEXT".equalsIgnoreCase(id)) {
						addDdReviewSubHeaderText = value;
					} else if ("SUB_TEXT".equalsIgnoreCase(id)) {
						addDdReviewSubText = value;
					} else if ("INFO_TEXT".equalsIgnoreCase(id)) {
						addDdReviewInfoText = value;
					}
				}
			}
		}
	}

	/**
	 * The data object is cast to JSONArray, so a non-null object of any other type throws
	 * ClassCastException out of the constructor.
	 */
	private void parseBankAccountInfo(ABCDataForm dataForm) {
		JSONArray extraDataObj = (JSONArray) dataForm.getDataObject();
		if (extraDataObj != null) {
			try {
				// Each element overwrites the same seven fields, so the last element wins:
				// [{"bankAcctNbr":"1"},{"bankAcctNbr":"2"}] leaves bankAcctNbr as "2". An empty
				// array leaves all seven at their defaults.
				for (int i = 0; i < extraDataObj.length(); i++) {
					JSONObject jsonData = extraDataObj.getJSONObject(i);
					// optString gives "" for a missing key and optBoolean gives false, so once any
					// element is read these fields are empty strings rather than null.
					bankAcctNbr = jsonData.optString("bankAcctNbr");
					bankTransitNumber = jsonData.optString("bankTransitNumber");
					institutionNumber = jsonData.optString("bankNumber");
					accountHolderName = jsonData.optString("accountHolderName");
					pmtStatus = jsonData.optString("pmtStatus");
					formattedEffDate = jsonData.optString("formattedEffDate");
					terminated = jsonData.optBoolean("terminated");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the form-level parameters: landing-screen texts, two Y/true flags, the update-allowed
	 * and show-data strings, the form email and the payment-run notice.
	 */
	private void parseDataParameters(ABCDataForm dataForm) {
		List<ABCDataParameter> dataParameters = dataForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					if ("AddDirectDepositBoldText".equalsIgnoreCase(id)) {
						addDirectDepositTextBold = value;
					} else if ("ShowAddDirectDeposit".equalsIgnoreCase(id)) {
						// Only "true" or "Y", in any case, sets the flag. Any other text, such as
						// "yes" or "1", gives false, and so does a value the helper rejects.
						if (!StringUtils.isNullString(value)) {
							showAddDirectDeposit = value.equalsIgnoreCase("true") || value.equalsIgnoreCase("Y")
									? true
									: false;
						} else {
							showAddDirectDeposit = false;
						}
					} else if ("SUB_HEADER".equalsIgnoreCase(id)) {
						currentDirectDepositInfoHeader = value;
					} else if ("AddDirectDepositText".equalsIgnoreCase(id)) {
						addDirectDepositText = value;
					} else if ("SHOW_DIRECTDEPOSIT_DATA".equalsIgnoreCase(id)) {
						showDirectDepositData = value;
					} else if ("DIRECTDEPOSIT_UPDATE_ALLOWED".equalsIgnoreCase(id)) {
						directDepositUpdateAllowed = value;
					} else if ("EMAIL_ID".equalsIgnoreCase(id)) {
						emailIdDirectDeposit = value;
					} else if ("ShowPaymentRunMessage".equalsIgnoreCase(id)) {
						// Uses the same "true"/"Y" rule as ShowAddDirectDeposit, so for example
						// "N" or "false" gives false.
						if (!StringUtils.isNullString(value)) {
							isDirectDepositUnderDeletion = value.equalsIgnoreCase("true")
									|| value.equalsIgnoreCase("Y") ? true : false;
						} else {
							isDirectDepositUnderDeletion = false;
						}
					} else if ("PaymentRunMessageText".equalsIgnoreCase(id)) {
						directDepositDeleteNotice = value;
					}

				}
			}
		}
	}

	/**
	 * Fills the email confirmation screen: title, sub-text, email, consent header and text, footer
	 * and info text.
	 */
	private void parseEmailReview(ABCDataSubForm dataSubForm) {
		confirmEmailScreenTitle = dataSubForm.getDataSubFormTitle();
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					if ("SUB_TEXT".equalsIgnoreCase(id)) {
						confirmEmailSubText = value;
					} else if ("EMAIL_ID".equalsIgnoreCase(id)) {
						confirmEmailId = value;
					} else if ("CONSENT_HEADER_TEXT".equalsIgnoreCase(id)) {
						confirmEmailConsentHeaderText = value;
					} else if ("CONSENT_TEXT".equalsIgnoreCase(id)) {
						confirmEmailConsentText = value;
					} else if ("FOOTER_TEXT".equalsIgnoreCase(id)) {
						confirmEmailFooterText = value;
					} else if ("INFO_TEXT".equalsIgnoreCase(id)) {
						confirmEmailInfoText = value;
					}
				}
			}
		}
	}

	/**
	 * Fills the email update screen's title and sub-text, along with the member name.
	 */
	private void parseEmailUpdate(ABCDataSubForm dataSubForm) {
		updateEmailScreenTitle = dataSubForm.getDataSubFormTitle();
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					if ("MEMBER_NAME".equalsIgnoreCase(id)) {
						memberName = value;
					} else if ("SUB_TEXT".equalsIgnoreCase(id)) {
						updateEmailSubtext = value;
					}
				}
			}
		}
	}

	/**
	 * The early return on a null list has the same effect as the null checks in the other parsers:
	 * only the title is set.
	 */
	private void parseRemoveDirectDeposit(ABCDataSubForm dataSubForm) {
		deleteDdPageTitle = dataSubForm.getDataSubFormTitle();
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();
		if (dataParameters == null) {
			return;
		}
		for (ABCDataParameter dataParameter : dataParameters) {
			String id = dataParameter.getId();
			String value = dataParameter.getValue();
			if (id != null && value != null) {
				if ("SUB_TEXT".equalsIgnoreCase(id)) {
					deleteDdSubText = value;
				}
			}
		}
	}

	/**
	 * Reads the same three ids as parseAddDirectDeposit but writes them to the updateDd fields, so
	 * the two screens keep separate texts.
	 */
	private void parseUpdateDirectDeposit(ABCDataSubForm dataSubForm) {
		updateDdSubFormTitle = dataSubForm.getDataSubFormTitle();
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					if ("SUB_TEXT".equalsIgnoreCase(id)) {
						updateDdSubText = value;
					} else if ("CONFIRM_HEADER_TEXT".equalsIgnoreCase(id)) {
						updateDdConfirmHeaderText = value;
					} else if ("CONFIRM_SUB_TEXT".equalsIgnoreCase(id)) {
						updateDdConfirmSubText = value;
					}
				}
			}
		}
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public String getAddDdConfirmSubText() {
		return addDdConfirmSubText;
	}

	public String getAddDdConfirmText() {
		return addDdConfirmText;
	}

	public String getAddDdPageTitle() {
		return addDdPageTitle;
	}

	public String getAddDdReviewInfoText() {
		return addDdReviewInfoText;
	}

	public String getAddDdReviewPageTitle() {
		return addDdReviewPageTitle;
	}

	public String getAddDdReviewSubHeaderText() {
		return addDdReviewSubHeaderText;
	}

	public String getAddDdReviewSubText() {
		return addDdReviewSubText;
	}

	public String getAddDdSubText() {
		return addDdSubText;
	}

	public String getAddDirectDepositText() {
		return addDirectDepositText;
	}

	public String getAddDirectDepositTextBold() {
		return addDirectDepositTextBold;
	}

	public String getBankAcctNbr() {
		return bankAcctNbr;
	}

	public String getBankTransitNumber() {
		return bankTransitNumber;
	}

	public String getConfirmEmailConsentHeaderText() {
		return confirmEmailConsentHeaderText;
	}

	public String getConfirmEmailConsentText() {
		return confirmEmailConsentText;
	}

	public String getConfirmEmailFooterText() {
		return confirmEmailFooterText;
	}

	public String getConfirmEmailId() {
		return confirmEmailId;
	}

	public String getConfirmEmailInfoText() {
		return confirmEmailInfoText;
	}

	public String getConfirmEmailScreenTitle() {
		return confirmEmailScreenTitle;
	}

	public String getConfirmEmailSubText() {
		return confirmEmailSubText;
	}

	public String getCurrentDirectDepositInfoHeader() {
		return currentDirectDepositInfoHeader;
	}

	public String getDeleteDdPageTitle() {
		return deleteDdPageTitle;
	}

	public String getDeleteDdSubText() {
		return deleteDdSubText;
	}

	public String getDirectDepositDeleteNotice() {
		return directDepositDeleteNotice;
	}

	public String getDirectDepositHeader() {
		return directDepositHeader;
	}

	public String getDirectDepositUpdateAllowed() {
		return directDepositUpdateAllowed;
	}

	public String getEmailIdDirectDeposit() {
		return emailIdDirectDeposit;
	}

	/**
	 * Returns the same field as getEmailIdDirectDeposit.
	 */
	public String getEmailIdDirectDepsoit() {
		return emailIdDirectDeposit;
	}

	public String getFormattedEffDate() {
		return formattedEffDate;
	}

	public String getInstitutionNumber() {
		return institutionNumber;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	/**
	 * False unless ShowAddDirectDeposit arrived as "true" or "Y".
	 */
	public boolean getShowAddDirectDeposit() {
		return showAddDirectDeposit;
	}

	public String getUpdateDdConfirmHeaderText() {
		return updateDdConfirmHeaderText;
	}

	public String getUpdateDdConfirmSubText() {
		return updateDdConfirmSubText;
	}

	public String getUpdateDdSubFormTitle() {
		return updateDdSubFormTitle;
	}

	public String getUpdateDdSubText() {
		return updateDdSubText;
	}

	public String getUpdateEmailScreenTitle() {
		return updateEmailScreenTitle;
	}

	public String getUpdateEmailSubtext() {
		return updateEmailSubtext;
	}

	public boolean isDirectDepositUnderDeletion() {
		return isDirectDepositUnderDeletion;
	}

	public boolean isTerminated() {
		return terminated;
	}

	/**
	 * Unlike the other flags, this one is kept as a string and checked on each call. If
	 * SHOW_DIRECTDEPOSIT_DATA never arrived, the field is null and the call throws
	 * NullPointerException, so callers depend on that parameter being present.
	 */
	public boolean showDirectDepositData() {
		return (showDirectDepositData.equalsIgnoreCase("Y") || showDirectDepositData.equalsIgnoreCase("true")) ? true
				: false;
	}

}
