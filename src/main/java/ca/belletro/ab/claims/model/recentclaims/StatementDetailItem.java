package ca.belletro.ab.claims.model.recentclaims;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable detail of one claim on a statement. Every value is a String that is displayed as
 * given.
 */
public class StatementDetailItem implements Serializable
{
    /**
     * Gson type token for deserializing a List of statement details.
     */
    public static Type LIST_TOKEN = new TypeToken<List<StatementDetailItem>>() {}.getType();

    private String claimId;

    private String claimIteration;

    private String displayAmount;

    private String displayDateOfService;

    private String documentId;

    /**
     * Starts as an empty list, but the constructor and the setter can replace it with null.
     */
    private List<Notification> notifications = new ArrayList<Notification>();

    private String patientFirstName;

    private String patientLastName;

    private String productDescription;

    private String serviceProviderName;

    private String statementId;

    public StatementDetailItem(final String statementId, final String documentId, final String claimId,
            final String claimIteration, final String patientFirstName, final String patientLastName,
            final String displayDateOfService, final String serviceProviderName, final String productDescription,
            final String displayAmount,
            final List<Notification> notifications)
    {
        // Explicit call to the Object constructor, which has no effect.
        super();
        this.statementId = statementId;
        this.documentId = documentId;
        this.claimId = claimId;
        this.claimIteration = claimIteration;
        this.patientFirstName = patientFirstName;
        this.patientLastName = patientLastName;
        this.displayDateOfService = displayDateOfService;
        this.serviceProviderName = serviceProviderName;
        this.productDescription = productDescription;
        this.displayAmount = displayAmount;
        // Stores the caller's list itself, not a copy, so changes made outside are seen here.
        this.notifications = notifications;
    }

    /**
     * Getter method for <code>claimId</code> instance field
     *
     * @return the claimId
     */
    public String getClaimId()
    {
        return claimId;
    }

    /**
     * Getter method for <code>claimIteration</code> instance field
     *
     * @return the claimIteration
     */
    public String getClaimIteration()
    {
        return claimIteration;
    }

    /**
     * Getter method for <code>displayAmount</code> instance field
     *
     * @return the displayAmount
     */
    public String getDisplayAmount()
    {
        return displayAmount;
    }

    /**
     * Getter method for <code>displayDateOfService</code> instance field
     *
     * @return the displayDateOfService
     */
    public String getDisplayDateOfService()
    {
        return displayDateOfService;
    }

    /**
     * Getter method for <code>documentId</code> instance field
     *
     * @return the documentId
     */
    public String getDocumentId()
    {
        return documentId;
    }

    /**
     * Getter method for <code>notifications</code> instance field
     *
     * @return the notifications
     */
    public List<Notification> getNotifications()
    {
        // Returns the stored list itself and may return null.
        return notifications;
    }

    /**
     * Getter method for <code>patientFirstName</code> instance field
     *
     * @return the patientFirstName
     */
    public String getPatientFirstName()
    {
        return patientFirstName;
    }

    /**
     * Getter method for <code>patientLastName</code> instance field
     *
     * @return the patientLastName
     */
    public String getPatientLastName()
    {
        return patientLastName;
    }

    /**
     * Getter method for <code>productDescription</code> instance field
     *
     * @return the productDescription
     */
    public String getProductDescription()
    {
        return productDescription;
    }

    /**
     * Getter method for <code>serviceProviderName</code> instance field
     *
     * @return the serviceProviderName
     */
    public String getServiceProviderName()
    {
        return serviceProviderName;
    }

    /**
     * Getter method for <code>statementId</code> instance field
     *
     * @return the statementId
     */
    public String getStatementId()
    {
        return statementId;
    }

    /**
     * Setter method for <code>claimId</code> instance field
     *
     * @param claimId
     *            the claimId to set
     */
    public void setClaimId(final String claimId)
    {
        this.claimId = claimId;
    }

    /**
     * Setter method for <code>claimIteration</code> instance field
     *
     * @param claimIteration
     *            the claimIteration to set
     */
    public void setClaimIteration(final String claimIteration)
    {
        this.claimIteration = claimIteration;
    }

    /**
     * Setter method for <code>displayAmount</code> instance field
     *
     * @param displayAmount
     *            the displayAmount to set
     */
    public void setDisplayAmount(final String displayAmount)
    {
        this.displayAmount = displayAmount;
    }

    /**
     * Setter method for <code>displayDateOfService</code> instance field
     *
     * @param displayDateOfService
     *            the displayDateOfService to set
     */
    public void setDisplayDateOfService(final String displayDateOfService)
    {
        this.displayDateOfService = displayDateOfService;
    }

    /**
     * Setter method for <code>documentId</code> instance field
     *
     * @param documentId
     *            the documentId to set
     */
    public void setDocumentId(final String documentId)
    {
        this.documentId = documentId;
    }

    /**
     * Setter method for <code>notifications</code> instance field
     *
     * @param notifications
     *            the notifications to set
     */
    public void setNotifications(final List<Notification> notifications)
    {
        // Keeps a reference to the caller's list.
        this.notifications = notifications;
    }

    /**
     * Setter method for <code>patientFirstName</code> instance field
     *
     * @param patientFirstName
     *            the patientFirstName to set
     */
    public void setPatientFirstName(final String patientFirstName)
    {
        this.patientFirstName = patientFirstName;
    }

    /**
     * Setter method for <code>patientLastName</code> instance field
     *
     * @param patientLastName
     *            the patientLastName to set
     */
    public void setPatientLastName(final String patientLastName)
    {
        this.patientLastName = patientLastName;
    }

    /**
     * Setter method for <code>productDescription</code> instance field
     *
     * @param productDescription
     *            the productDescription to set
     */
    public void setProductDescription(final String productDescription)
    {
        this.productDescription = productDescription;
    }

    /**
     * Setter method for <code>serviceProviderName</code> instance field
     *
     * @param serviceProviderName
     *            the serviceProviderName to set
     */
    public void setServiceProviderName(final String serviceProviderName)
    {
        this.serviceProviderName = serviceProviderName;
    }

    /**
     * Setter method for <code>statementId</code> instance field
     *
     * @param statementId
     *            the statementId to set
     */
    public void setStatementId(final String statementId)
    {
        this.statementId = statementId;
    }

}
