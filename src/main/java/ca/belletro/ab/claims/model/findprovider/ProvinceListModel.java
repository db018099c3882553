/*
 * Holds the province and territory lookup list, loaded only from a form whose ID is
 * "ProvinceLookup", ignoring case, and only when that form has a data object. The form must not be
 * null.
 */
package ca.belletro.ab.claims.model.findprovider;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Province & Territory List model object.
 */
public class ProvinceListModel {
    private static final String PROVINCE_LOOKUP = "ProvinceLookup";
    /**
     * Starts empty, so a form with another ID or no data object gives an empty list.
     */
    private List<LookUp> provinceList = new ArrayList<LookUp>();

    public ProvinceListModel(ABCDataForm abcDataForm) {
        if (PROVINCE_LOOKUP.equalsIgnoreCase(abcDataForm.getDataFormID())) {
            if (null != abcDataForm.getDataObject()) {
                provinceList = abcDataForm.getDataObjectList(LookUp.class);
            }
        }
    }

    public List<LookUp> getProvinceList() {
        return provinceList;
    }
}
