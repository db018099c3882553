/*
 * Holds one claim record as parsed from a list, with every attribute kept as a string: amounts,
 * cheque and statement details, ids, statuses, dates, and patient and product descriptions. It
 * extends SortableItem and exposes only getters. With no setters or constructor arguments, its
 * fields are filled by writing the private fields directly, as Gson does when deserializing with
 * LIST_TOKEN.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.account.model.SortableItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DiscretionaryClaimsModel extends SortableItem {

	/**
	 * The anonymous TypeToken subclass keeps List<DiscretionaryClaimsModel> as a full generic type
	 * at runtime, so Gson can build a typed list from a JSON array.
	 */
	public static Type LIST_TOKEN = new TypeToken<List<DiscretionaryClaimsModel>>() {
	}.getType();

	/**
	 * With Gson's default naming, each JSON key must match a field name exactly. Renaming a field
	 * therefore changes which key fills it, and that field reads null from then on.
	 */
	private String amountPaid;
	private String bhmBhInstId;
	private String bhmBhInstitutionType;
	private String bhmBhVersion;
	private String cancelStatus;
	private String chqDate;
	private String chqNbr;
	private String chqStatus;
	private String claimId;
	private String claimIteration;
	private String claimStatus;
	private String claimType;
	private String dateCreated;
	private String documentCategory;
	private String documentId;
	/**
	 * Monetary values such as this one are strings; no arithmetic or formatting happens here, so
	 * callers must parse them and handle null.
	 */
	private String dollarsClaimed;
	private String eobStatus;
	private String eobVersion;
	private String hsaPreviousPaidAmt;
	private String individualName;
	private String microfilmId;
	private String notifExist;
	private String otherPaidAmount;
	private String patientIndvId;
	private String payPrvrFlag;
	private String paymentType;
	private String pr3Id;
	private String prodId;
	private String productDesc;
	private String remainsToBePaidAmt;
	private String selectedForPmt;
	private String serviceDate;
	private String statementDate;
	private String status;
	private String totalClaimedAmount;

	/**
	 * Each getter returns the stored string as is, and null for any attribute missing from the
	 * source data.
	 */
	public String getAmountPaid() {
		return amountPaid;
	}

	public String getBhmBhInstId() {
		return bhmBhInstId;
	}

	public String getBhmBhInstitutionType() {
		return bhmBhInstitutionType;
	}

	public String getBhmBhVersion() {
		return bhmBhVersion;
	}

	public String getCancelStatus() {
		return cancelStatus;
	}

	public String getChqDate() {
		return chqDate;
	}

	public String getChqNbr() {
		return chqNbr;
	}

	public String getChqStatus() {
		return chqStatus;
	}

	public String getClaimId() {
		return claimId;
	}

	public String getClaimIteration() {
		return claimIteration;
	}

	public String getClaimStatus() {
		return claimStatus;
	}

	public String getClaimType() {
		return claimType;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public String getDocumentCategory() {
		return documentCategory;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getDollarsClaimed() {
		return dollarsClaimed;
	}

	public String getEobStatus() {
		return eobStatus;
	}

	public String getEobVersion() {
		return eobVersion;
	}

	public String getHsaPreviousPaidAmt() {
		return hsaPreviousPaidAmt;
	}

	public String getIndividualName() {
		return individualName;
	}

	public String getMicrofilmId() {
		return microfilmId;
	}

	public String getNotifExist() {
		return notifExist;
	}

	public String getOtherPaidAmount() {
		return otherPaidAmount;
	}

	public String getPatientIndvId() {
		return patientIndvId;
	}

	public String getPayPrvrFlag() {
		return payPrvrFlag;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPr3Id() {
		return pr3Id;
	}

	public String getProdId() {
		return prodId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public String getRemainsToBePaidAmt() {
		return remainsToBePaidAmt;
	}

	public String getSelectedForPmt() {
		return selectedForPmt;
	}

	public String getServiceDate() {
		return serviceDate;
	}

	public String getStatementDate() {
		return statementDate;
	}

	public String getStatus() {
		return status;
	}

	public String getTotalClaimedAmount() {
		return totalClaimedAmount;
	}

}
