/*
 * Holds one claim under audit, as listed in AuditClaimDetailsModel.itemList, with its type, dates,
 * total, document id, header and footer texts, and its line items in claimDetails. Every field is
 * a plain value set through its setter or left at its default; no method here validates or derives
 * anything. Dates and amounts stay as strings, so callers format or parse them.
 */
package ca.belletro.ab.claims.model.auditclaim;

import java.util.List;

public class ClaimDetailsAudit {

    /**
     * claimType and claimTypeId are set separately; nothing here keeps them consistent with each
     * other.
     */
    private String claimType;
    private String submitDate;
    private String totalAmount;
    private String documentId;
    private String endDate;
    /**
     * Six numbered footer texts are stored side by side rather than in a list, so adding a seventh
     * needs a new field, getter and setter.
     */
    private String footerText1;
    private String footerText2;
    private String footerText3;
    private String footerText4;
    private String footerText5;
    private String footerText6;
    /**
     * A header title plus three numbered header lines, stored the same way as the footers.
     */
    private String headerTitle;
    private String headerText1;
    private String headerText2;
    private String headerText3;
    private String patientLabel;
    /**
     * This per-claim link text is separate from AuditClaimDetailsModel's own claimsLinkText, which
     * that model's parsing fills without touching this field.
     */
    private String claimsLinkText;
    private String claimTypeId;
    /**
     * No initializer, so getClaimDetails returns null until setClaimDetails runs or the object is
     * filled another way; callers iterating it must handle null.
     */
    private List<ClaimAuditItems> claimDetails;
    /**
     * Both flags start false explicitly, matching the Java default, so a claim counts as neither
     * submitted nor waiting on a prescriber until told otherwise.
     */
    private boolean receiptsSubmitted = false;
    private boolean pendingForPrescriber = false;

    public List<ClaimAuditItems> getClaimDetails() {
        return claimDetails;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getClaimTypeId() {
        return claimTypeId;
    }

    public String getClaimsLinkText() {
        return claimsLinkText;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFooterText1() {
        return footerText1;
    }

    public String getFooterText2() {
        return footerText2;
    }

    public String getFooterText3() {
        return footerText3;
    }

    public String getFooterText4() {
        return footerText4;
    }

    public String getFooterText5() {
        return footerText5;
    }

    public String getFooterText6() {
        return footerText6;
    }

    public String getHeaderText1() {
        return headerText1;
    }

    public String getHeaderText2() {
        return headerText2;
    }

    public String getHeaderText3() {
        return headerText3;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getPatientLabel() {
        return patientLabel;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isPendingForPrescriber() {
        return pendingForPrescriber;
    }

    public boolean isReceiptsSubmitted() {
        return receiptsSubmitted;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getClaimDetails.
     */
    public void setClaimDetails(List<ClaimAuditItems> claimDetails) {
        this.claimDetails = claimDetails;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setClaimTypeId(String claimTypeId) {
        this.claimTypeId = claimTypeId;
    }

    public void setClaimsLinkText(String claimsLinkText) {
        this.claimsLinkText = claimsLinkText;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFooterText1(String footerText1) {
        this.footerText1 = footerText1;
    }

    public void setFooterText2(String footerText2) {
        this.footerText2 = footerText2;
    }

    public void setFooterText3(String footerText3) {
        this.footerText3 = footerText3;
    }

    public void setFooterText4(String footerText4) {
        this.footerText4 = footerText4;
    }

    public void setFooterText5(String footerText5) {
        this.footerText5 = footerText5;
    }

    public void setFooterText6(String footerText6) {
        this.footerText6 = footerText6;
    }

    public void setHeaderText1(String headerText1) {
        this.headerText1 = headerText1;
    }

    public void setHeaderText2(String headerText2) {
        this.headerText2 = headerText2;
    }

    public void setHeaderText3(String headerText3) {
        this.headerText3 = headerText3;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setPatientLabel(String patientLabel) {
        this.patientLabel = patientLabel;
    }

    public void setPendingForPrescriber(boolean pendingForPrescriber) {
        this.pendingForPrescriber = pendingForPrescriber;
    }

    /**
     * Setting receiptsSubmitted does not change pendingForPrescriber; the two flags are
     * independent.
     */
    public void setReceiptsSubmitted(boolean receiptsSubmitted) {
        this.receiptsSubmitted = receiptsSubmitted;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
