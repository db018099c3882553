/*
 * Builds per-person authorization records and footer parameters from a data form, all inside the
 * constructor. The sub-form picked by the authorization type's subFormId is read as a map from
 * name to item list, and each entry becomes one DrugAuthIndividual whose birth date is taken from
 * its first item. The FooterText sub-form's parameters replace the empty default footer list when
 * present.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrugAuthorizationModel {

    private static final String FOOTER_SUBFORM_ID = "FooterText";

    private List<DrugAuthIndividual> authIndividuals = new ArrayList<>();

    private List<ABCDataParameter> footerData = new ArrayList<>();


    public DrugAuthorizationModel(ABCDataForm data, AuthorizationType authType) {
        loadItemsFromABCDataForm(data, authType);
    }

    /**
     * A missing sub-form, null data object or null map leaves the individual list empty; only data
     * itself must be non-null.
     */
    private void loadItemsFromABCDataForm(final ABCDataForm data, AuthorizationType type) {
        final ABCDataSubForm dataSubForm = data.getDataSubForm(type.subFormId);

        if (dataSubForm != null && dataSubForm.getDataObject() != null) {

            final Map<String, List<AuthorizationItem>> nameItemListMap = dataSubForm.getDataObjectMapList(AuthorizationItem.class);

            if (nameItemListMap  != null) {
                for (Map.Entry<String, List<AuthorizationItem>> pair : nameItemListMap.entrySet()) {

                    final String key = pair.getKey();

                    final List<AuthorizationItem> items = pair.getValue();

                    // A null or empty item list still adds the person, with an empty birth date;
                    // items [A, B] give A's display birthdate.
                    final String birthdate = items != null && !items.isEmpty() ? items.get(0).getDisplayBirthdate()
                            : "";

                    authIndividuals.add(new DrugAuthIndividual(key, birthdate, items));
                }
            }
        }

        // Footer data parameters
        final ABCDataSubForm footerDataSubForm = data.getDataSubForm(FOOTER_SUBFORM_ID);

        if (footerDataSubForm != null) {
            final List<ABCDataParameter> dataParameters = footerDataSubForm.getDataParameters();
            if (dataParameters != null) {
                footerData = dataParameters;
            }
        }
    }

    public List<DrugAuthIndividual> getAuthIndividuals() {
        return authIndividuals;
    }


    /**
     * Only an empty list returns null; an index outside a non-empty list throws
     * IndexOutOfBoundsException from List.get.
     */
    public DrugAuthIndividual getDataItemAt(int index) {
        if (!authIndividuals.isEmpty())
            return authIndividuals.get(index);
        else
            return null;
    }

    public List<ABCDataParameter> getFooterData() {
        return footerData;
    }

}
