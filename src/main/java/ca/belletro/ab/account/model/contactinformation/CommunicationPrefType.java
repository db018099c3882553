/*
 * Pairs a preference type id with its chosen value option; both are plain strings set at
 * construction and changeable through setters.
 */
package ca.belletro.ab.account.model.contactinformation;

public class CommunicationPrefType
{
    private String PreferenceType;
    private String PreferenceValue;

    /**
     * The first argument becomes PreferenceType and the second PreferenceValue, stored as given
     * with no null check.
     */
    public CommunicationPrefType (String PreferenceTypeId, String PreferenceValueOption)
    {
        PreferenceType = PreferenceTypeId;
        PreferenceValue = PreferenceValueOption;
    }

    public String getPreferenceType() { return this.PreferenceType; }

    public String getPreferenceValue() { return this.PreferenceValue; }

    public void setPreferenceType(String PreferenceTypeId) { this.PreferenceType = PreferenceTypeId; }

    public void setPreferenceValue(String PreferenceValueOption)
    {
        this.PreferenceValue = PreferenceValueOption;
    }
}
