/*
 * Reads the AddedProviderId parameter from a form whose ID is AddProvider.
 */
package ca.belletro.ab.claims.model.addprovider;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class AddedProviderIdModel {
    private String addedProviderId;
    private static String ADDED_PROVIDER_ID = "AddedProviderId";
    private static String ADD_PROVIDER = "AddProvider";

    public String getAddedProviderId() {
        return addedProviderId;
    }

    /**
     * Form ID and key match ignoring case. Any other form, or null keys and values, leave the id
     * null, and with duplicate keys the last one wins.
     */
    public AddedProviderIdModel(ABCDataForm dataForm) {
        if (ADD_PROVIDER.equalsIgnoreCase(dataForm.getDataFormID())) {
            for (ABCDataParameter param : dataForm.getDataParameters()) {
                String key = param.getId();
                String value = param.getValue();
                if (key != null && value != null && key.equalsIgnoreCase(ADDED_PROVIDER_ID)) {
                    addedProviderId = value;
                }
            }
        }
    }
}
