/*
 * Fixed after construction. The constructor takes id, value and type in that order, which differs
 * from the field order, so callers must pass value second and type third.
 */
package ca.belletro.ab.account.model.melrerex;

/**
 * One parameter of the paperless confirmation sub-form: its id, text and type as sent.
 */
public class PaperlessConfirmationItem
{
    private String id;
    private String type;
    private String value;

    public PaperlessConfirmationItem(String id, String value, String type)
    {
        this.id = id;
        this.value = value;
        this.type = type;
    }

    public String getId() { return this.id; }

    public String getType() { return this.type; }

    public String getValue() { return this.value; }
}
