/*
 * Lists the authorization kinds, each paired with a title string resource, a service path segment
 * and a sub-form id.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.R;

public enum AuthorizationType {
    /**
     * NONE uses empty path and sub-form id strings.
     */
    NONE(R.string.empty_string, "", ""),
    SPECIAL(R.string.drug_special_auth_title, "specAuth", "SpecAuth"),
    PRICE(R.string.drug_price_auth_title, "priceAuth", "PriceAuth");

    public static final String PARAMETER_EXTRA_KEY = "AUTHORIZATION_TYPE";

    public final int typeId;
    public final String servicePath;
    public final String subFormId;

    AuthorizationType(int typeId, String servicePath, String subFormId) {
        this.typeId = typeId;
        this.servicePath = servicePath;
        this.subFormId = subFormId;
    }

}
