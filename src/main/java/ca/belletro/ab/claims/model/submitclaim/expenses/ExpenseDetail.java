/*
 * Base for every kind of expense line, holding the fields that dental, drug, health, HSA and other
 * details share. It is Serializable, and its field names and annotations shape its Gson form. The
 * fields fall into two groups. Some are persisted: service date, provider, amounts, products,
 * attached files and visit durations. Others are transient and exist only in the running app: the
 * chosen product or service, the non-regulated flag and a title.
 */
package ca.belletro.ab.claims.model.submitclaim.expenses;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.MobileFileObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpenseDetail implements Serializable {

	/**
	 * Dates and money amounts are kept as strings and are neither parsed nor checked here.
	 */
	private String serviceDate;
	private String providerClassId;
	private List<LookUp> products;
	/**
	 * This amount and the two "paid" amounts below are plain strings. No arithmetic links them in
	 * this class.
	 */
	private String claimAmount;
	private String otherABCPaid;
	private String productID;
	private String otherCarrierPaid;
	/**
	 * Gson reads and writes this list under the JSON key "conditionalFileObjects", not "files".
	 * Renaming the field in Java does not change that key.
	 */
	@SerializedName(value = "conditionalFileObjects")
	private List<MobileFileObject> files;
	private List<LookUp> visitDurationList;
	private String providerID;
	/**
	 * The three transient fields below are left out by Java serialization and by Gson's default
	 * settings. After a round trip they come back null, false and null.
	 */
	private transient LookUp productOrService;
	private transient boolean isNonRegulated = false;
	private transient String title;

	public String getClaimAmount() {
		return claimAmount;
	}

	public List<MobileFileObject> getFiles() {
		return files;
	}

	public String getOtherABCPaid() {
		return otherABCPaid;
	}

	public String getOtherCarrierPaid() {
		return otherCarrierPaid;
	}

	public String getProductID() {
		return productID;
	}

	public LookUp getProductOrService() {
		return productOrService;
	}

	public List<LookUp> getProducts() {
		return products;
	}

	public String getProviderClassId() {
		return providerClassId;
	}

	public String getProviderID() {
		return providerID;
	}

	public String getServiceDate() {
		return serviceDate;
	}

	public String getTitle() {
		return title;
	}

	public List<LookUp> getVisitDurationList() {
		return visitDurationList;
	}

	/**
	 * The getter and setter pair for this field drop the "is" prefix on the setter, as
	 * setNonRegulated.
	 */
	public boolean isNonRegulated() {
		return isNonRegulated;
	}

	public void setClaimAmount(String claimAmount) {
		this.claimAmount = claimAmount;
	}

	public void setFiles(List<MobileFileObject> files) {
		this.files = files;
	}

	public void setNonRegulated(boolean isNonRegulated) {
		this.isNonRegulated = isNonRegulated;
	}

	public void setOtherABCPaid(String otherABCPaid) {
		this.otherABCPaid = otherABCPaid;
	}

	public void setOtherCarrierPaid(String otherCarrierPaid) {
		this.otherCarrierPaid = otherCarrierPaid;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setProductOrService(LookUp productOrService) {
		this.productOrService = productOrService;
	}

	public void setProducts(List<LookUp> products) {
		this.products = products;
	}

	public void setProviderClassId(String providerClassId) {
		this.providerClassId = providerClassId;
	}

	public void setProviderID(String providerID) {
		this.providerID = providerID;
	}

	public void setServiceDate(String serviceDate) {
		this.serviceDate = serviceDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisitDurationList(List<LookUp> visitDurationList) {
		this.visitDurationList = visitDurationList;
	}
}
