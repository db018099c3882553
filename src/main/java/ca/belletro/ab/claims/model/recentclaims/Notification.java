package ca.belletro.ab.claims.model.recentclaims;

import java.io.Serializable;

/**
 * Notification <br/>
 */
public class Notification implements Serializable
{

    private String description;

    private String notificationId;

    /**
     * Both values are stored as given. Null is allowed.
     */
    public Notification(final String id, final String description)
    {
        this.notificationId = id;
        this.description = description;
    }

    /**
     * Getter method for <code>description</code> instance field
     *
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Getter method for <code>notificationId</code> instance field
     *
     * @return the notificationId
     */
    public String getNotificationId()
    {
        return notificationId;
    }

    /**
     * Setter method for <code>description</code> instance field
     *
     * @param description
     *            the description to set
     */
    public void setDescription(final String description)
    {
        this.description = description;
    }

    /**
     * Setter method for <code>notificationId</code> instance field
     *
     * @param notificationId
     *            the notificationId to set
     */
    public void setNotificationId(final String notificationId)
    {
        this.notificationId = notificationId;
    }

}
