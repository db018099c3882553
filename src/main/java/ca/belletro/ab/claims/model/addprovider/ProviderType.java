/*
 * Lists two provider types, each holding the Android string resource id used as its label.
 */
package ca.belletro.ab.claims.model.addprovider;

import ca.belletro.ab.R;

public enum ProviderType {
    FIRST_AND_LAST_NAME(R.string.claims_add_provider_vision_provider_type_first_and_last_name),
    RETAILER_OR_CLINIC(R.string.claims_add_provider_vision_provider_type_retailer_or_clinic);

    public int labelResourceId;

    ProviderType(int labelResourceId) {
        this.labelResourceId = labelResourceId;
    }
}
