package ca.belletro.ab.claims.model.recentclaims;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * This represents the RequiringDocumentationClaimItem details
 */
public class RequiringDocumentationClaimItem
{
    /**
     * Gson type token for deserializing a List of these items.
     */
    public static Type LIST_TOKEN = new TypeToken<List<RequiringDocumentationClaimItem>>() {}.getType();

    /**
     * Boolean value to find out the document is uploaded or not.
     */
    private boolean documentUploaded;

    /**
     * date in which document is uploaded.
     */
    private String documentUploadedDate;

    /**
     * unique statement number of claim
     */
    private String statementNumber;

    /**
     * benefit type name of claim
     */
    private String benefitType;

    /**
     * A new item starts as not uploaded. Its date field holds the "Needs documentation" text
     * rather than a date.
     */
    public RequiringDocumentationClaimItem(final String statementNumber, final String benefitType)
    {
        this.documentUploaded = false;
        this.documentUploadedDate = "Needs documentation";
        this.statementNumber = statementNumber;
        this.benefitType = benefitType;
    }

    /**
     * Getter method for <code>benefitType</code> instance field
     *
     * @return the benefitType
     */
    public String getBenefitType()
    {
        return benefitType;
    }

    /**
     * Getter method for <code>documentUploadedDate</code> instance field
     *
     * @return the documentUploadedDate
     */
    public String getDocumentUploadedDate()
    {
        return documentUploadedDate;
    }

    /**
     * Getter method for <code>statementNumber</code> instance field
     *
     * @return the statementNumber
     */
    public String getStatementNumber()
    {
        return statementNumber;
    }

    /**
     * Getter method for <code>documentUploaded</code> instance field
     *
     * @return the documentUploaded
     */
    public boolean isDocumentUploaded()
    {
        return documentUploaded;
    }

    /**
     * Setter method for <code>benefitType</code> instance field
     *
     * @param benefitType
     *            the benefitType to set
     */
    public void setBenefitType(final String benefitType)
    {
        this.benefitType = benefitType;
    }

    /**
     * Setter method for <code>documentUploaded</code> instance field
     *
     * @param documentUploaded
     *            the documentUploaded to set
     */
    public void setDocumentUploaded(final boolean documentUploaded)
    {
        this.documentUploaded = documentUploaded;
    }

    /**
     * Setter method for <code>documentUploadedDate</code> instance field
     *
     * @param documentUploadedDate
     *            the documentUploadedDate to set
     */
    public void setDocumentUploadedDate(final String documentUploadedDate)
    {
        this.documentUploadedDate = documentUploadedDate;
    }

    /**
     * Setter method for <code>statementNumber</code> instance field
     *
     * @param statementNumber
     *            the statementNumber to set
     */
    public void setStatementNumber(final String statementNumber)
    {
        this.statementNumber = statementNumber;
    }

    /**
     * Entire constructor for RequiringDocumentationClaimItem
     *
     * @param statementNumber
     * @param benefitType
     * @param isdocumentUploaded
     * @param documentedUploadedDate
     */
    public RequiringDocumentationClaimItem(final String statementNumber, final String benefitType,
            final boolean isdocumentUploaded, final String documentedUploadedDate)
    {

        this.statementNumber = statementNumber;
        this.benefitType = benefitType;
        this.documentUploaded = isdocumentUploaded;
        this.documentUploadedDate = documentedUploadedDate;

    }

}
