/*
 * One entry of the life benefit types list that BeneficiariesModel reads from its section. Gson
 * maps each JSON key named in @SerializedName to its field, including two nested objects.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import ca.belletro.ab.benefits.model.disability.LifeBenefitDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class LifeBenefitTypeInfo implements Serializable {

    @SerializedName("allowedAmount")
    private String allowedAmount;
    @SerializedName("benefitText")
    private String benefitText;
    @SerializedName("benefitTypeDescription")
    private String benefitTypeDescription;
    /**
     * A primitive, so it reads false when the key is absent, while the other fields stay null.
     */
    @SerializedName("hasMultipleDependantAmount")
    private boolean hasMultipleDependantAmount;
    @SerializedName("lifeAndDisabilityBenefitDetail")
    private LifeBenefitDetail lifeAndDisabilityBenefitDetail;
    /**
     * The JSON key must match this exact spelling with a lowercase "lookup", even though the
     * getter is spelled with "LookupType".
     */
    @SerializedName("lifeAndDisabilitylookupType")
    private LifeAndDisabilityLookupType lifeAndDisabilitylookupType;

    public String getAllowedAmount() {
        return allowedAmount;
    }

    public String getBenefitText() {
        return benefitText;
    }

    public String getBenefitTypeDescription() {
        return benefitTypeDescription;
    }

    public LifeBenefitDetail getLifeAndDisabilityBenefitDetail() {
        return lifeAndDisabilityBenefitDetail;
    }

    public LifeAndDisabilityLookupType getLifeAndDisabilityLookupType() {
        return lifeAndDisabilitylookupType;
    }

    public boolean isHasMultipleDependantAmount() {
        return hasMultipleDependantAmount;
    }
}
