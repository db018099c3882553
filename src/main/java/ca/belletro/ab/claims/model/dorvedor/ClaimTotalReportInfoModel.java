/*
 * Unpacks a report information data form into display values for the claim total report page. The
 * constructor reads top-level parameters by fixed names, the list of individuals, the optional
 * reportTypeForm subform and the MailingAddress subform. It matches the MailingAddress parameters
 * by id into a FullAddress. Getters then expose the results, and only the address can be replaced
 * afterwards.
 */
package ca.belletro.ab.claims.model.dorvedor;

import ca.belletro.ab.account.model.contactinformation.FullAddress;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;

import java.util.ArrayList;
import java.util.List;

public class ClaimTotalReportInfoModel {

	/**
	 * Starts as an empty list, so getReportTypes() returns an empty list rather than null when the
	 * form has no reportTypeForm subform.
	 */
	private List<DocumentTypeDropDownItemModel> reportTypes = new ArrayList<DocumentTypeDropDownItemModel>();

	private String headerTitle;
	private String headerText;
	private List<LookUp> individuals;
	private String startDate;
	private String endDate;
	private String paperCopyText;
	private String paperCopyMailText;
	private String requestMailedCopyLink;
	private String reportSummaryHeaderText;
	private String addressUpdateWarningMessageText;
	/**
	 * Starts as a new FullAddress, so any address part missing from MailingAddress keeps the
	 * FullAddress default.
	 */
	private FullAddress fullAddress = new FullAddress();
	/**
	 * Package-private; the constructor overwrites this initial value with the MailingAddress
	 * subform.
	 */
	ABCDataSubForm abcDataForm = new ABCDataSubForm();

	public ClaimTotalReportInfoModel(final ABCDataForm infoForm) {
		this.headerTitle = infoForm.getDataFormTitle();
		this.headerText = infoForm.getDataParameter("SUB_HEADER_TEXT");
		this.individuals = infoForm.getDataObjectList(LookUp.class);
		this.startDate = infoForm.getDataParameter("defaultStartDate");
		this.endDate = infoForm.getDataParameter("defaultEndDate");
		this.paperCopyText = infoForm.getDataParameter("PAPER_COPY_TEXT");
		this.paperCopyMailText = infoForm.getDataParameter("PAPER_COPY_MAIL_TEXT");
		this.requestMailedCopyLink = infoForm.getDataParameter("REQUEST_MAILED_COPY_LINK");
		this.reportSummaryHeaderText = infoForm.getDataParameter("REPORT_SUMMARY_HEADER_TEXT");
		this.addressUpdateWarningMessageText = infoForm.getDataParameter("ADDRESS_UPDATE_WARNING_MESSAGE_TEXT");
		ABCDataSubForm subForm = infoForm.getDataSubForm("reportTypeForm");
		if (subForm != null)
			this.reportTypes = subForm.getDataObjectList(DocumentTypeDropDownItemModel.class);

		// The MailingAddress subform is required because it is used without a null check, so a
		// form lacking it throws NullPointerException on the next line.
		this.abcDataForm = infoForm.getDataSubForm("MailingAddress");
		final List<ABCDataParameter> lstParam = this.abcDataForm.getDataParameters();

		// A null parameter list leaves fullAddress as the empty instance it started as.
		if (lstParam != null) {
			// Each parameter id is compared case-insensitively with every address field name, so
			// an id of "postalcode" sets the postal code. If an id appears twice, the later value
			// wins.
			for (int count = 0; count < lstParam.size(); count++) {

				if ("FirstName".equalsIgnoreCase(lstParam.get(count).getId())) {
					this.fullAddress.setFirstName(lstParam.get(count).getValue());
				}
				if ("LastName".equalsIgnoreCase(lstParam.get(count).getId())) {
					this.fullAddress.setLastName(lstParam.get(count).getValue());
				}
				if ("AddressLine1".equalsIgnoreCase(lstParam.get(count).getId())) {
					this.fullAddress.setAddressLine1(lstParam.get(count).getValue());
				}
				if ("AddressLine2".equalsIgnoreCase(lstParam.get(count).getId())) {
					// Only AddressLine2 turns a null value into an empty string; the other address
					// fields take null unchanged.
					if (lstParam.get(count).getValue() == null) {
						this.fullAddress.setAddressLine2("");
					} else {
						this.fullAddress.setAddressLine2(lstParam.get(count).getValue());
					}
				}
				if ("City".equalsIgnoreCase(lstParam.get(count).getId())) {
					this.fullAddress.setCity(lstParam.get(count).getValue());
				}
				if ("Province".equalsIgnoreCase(lstParam.get(count).getId())) {
					this.fullAddress.setProvince(lstParam.get(count).getValue());
				}
				if ("PostalCode".equalsIgnoreCase(lstParam.get(count).getId())) {
					this.fullAddress.setPostalCode(lstParam.get(count).getValue());
				}

			}
		}

	}

	public String getAddressUpdateWarningMessageText() {
		return addressUpdateWarningMessageText;
	}

	public String getEndDate() {
		return endDate;
	}

	public FullAddress getFullAddress() {
		return fullAddress;
	}

	public String getHeaderText() {
		return headerText;
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	public List<LookUp> getIndividuals() {
		return individuals;
	}

	public String getPaperCopyMailText() {
		return paperCopyMailText;
	}

	public String getPaperCopyText() {
		return paperCopyText;
	}

	public String getReportSummaryHeaderText() {
		return reportSummaryHeaderText;
	}

	public List<DocumentTypeDropDownItemModel> getReportTypes() {
		return reportTypes;
	}

	public String getRequestMailedCopyLink() {
		return requestMailedCopyLink;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * Replaces the address parsed from the form, including any values the constructor set.
	 */
	public void setFullAddress(final FullAddress fullAddress) {
		this.fullAddress = fullAddress;
	}
}
