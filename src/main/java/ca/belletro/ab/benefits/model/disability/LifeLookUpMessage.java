/*
 * Holds two lookup message strings, a general message and one for current notifications, set at
 * construction and replaceable through setters.
 */
package ca.belletro.ab.benefits.model.disability;

public class LifeLookUpMessage
{
    /**
     * No formatting is applied, so the getters return exactly what was last passed in.
     */
    private String lcdLookupMessage;

    private String lcdLookupMessageCurrentNotif;


    public LifeLookUpMessage(String lcdLookupMessage, String lcdLookupMessageCurrentNotif)
    {
        this.lcdLookupMessage = lcdLookupMessage;
        this.lcdLookupMessageCurrentNotif = lcdLookupMessageCurrentNotif;
    }

    public String getLcdLookupMessage()
    {
        return lcdLookupMessage;
    }

    public String getLcdLookupMessageCurrentNotif()
    {
        return lcdLookupMessageCurrentNotif;
    }

    public void setLcdLookupMessage(String lcdLookupMessage)
    {
        this.lcdLookupMessage = lcdLookupMessage;
    }

    public void setLcdLookupMessageCurrentNotif(String lcdLookupMessageCurrentNotif)
    {
        this.lcdLookupMessageCurrentNotif = lcdLookupMessageCurrentNotif;
    }
}
