/*
 * Carries three validation result flags with getters only. LIST_TOKEN supplies the generic list
 * type that Gson needs to deserialize a list of these. Fields not present in the JSON stay null.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("unused")
public class BeneficiaryValidationModel {
    public static final Type LIST_TOKEN = new TypeToken<List<BeneficiaryValidationModel>>() {
    }.getType();

    private Boolean totalPercentageValid;

    private Boolean validationFailedForBeneficaires;

    private Boolean validationFailedForContingent;

    public Boolean getTotalPercentageValid() {
        return totalPercentageValid;
    }

    public Boolean getValidationFailedForBeneficaires() {
        return validationFailedForBeneficaires;
    }

    public Boolean getValidationFailedForContingent() {
        return validationFailedForContingent;
    }
}
