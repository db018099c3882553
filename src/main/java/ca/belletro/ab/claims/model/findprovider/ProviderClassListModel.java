/*
 * Holds the provider class lookup list for a form whose ID is "ProviderSpecialty" or
 * "providerSpecialityRegulated", matched ignoring case. Both IDs load the list the same way. Any
 * other form, or one without a data object, leaves the list empty. The form itself must not be
 * null.
 */
package ca.belletro.ab.claims.model.findprovider;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider Class List model object.
 */
public class ProviderClassListModel {
    private static final String PROVIDER_SPECIALITY = "ProviderSpecialty";
    private static final String PROVIDER_SPECIALITY_REGULATED = "providerSpecialityRegulated";
    /**
     * Starts empty, so forms that are not loaded still give a list rather than null.
     */
    private List<LookUp> providerClassList= new ArrayList<LookUp>();

    public ProviderClassListModel(ABCDataForm abcDataForm) {
        if (PROVIDER_SPECIALITY.equalsIgnoreCase(abcDataForm.getDataFormID())) {
            if (null != abcDataForm.getDataObject()) {
                providerClassList = abcDataForm.getDataObjectList(LookUp.class);
            }
        } else if (PROVIDER_SPECIALITY_REGULATED.equalsIgnoreCase(abcDataForm.getDataFormID())) {
            if (null != abcDataForm.getDataObject()) {
                providerClassList = abcDataForm.getDataObjectList(LookUp.class);
            }
        }
    }

    public List<LookUp> getProviderClassList() {
        return providerClassList;
    }
}
