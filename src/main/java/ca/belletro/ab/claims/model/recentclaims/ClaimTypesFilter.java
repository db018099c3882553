/*
 * Keeps a claim type's id and label. Only id has its own getter; label reaches callers only
 * through toSimpleDataObject, which builds a new object on each call.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.models.SimpleDataObject;

/**
 * One claim type offered by the recent-claims filter, parsed from the form's data objects.
 */
public class ClaimTypesFilter {

    private String id;
    private String label;

    public String getId() {
        return id;
    }

    /**
     * The id and label become the filter option; the other two fields are empty strings.
     */
    public SimpleDataObject toSimpleDataObject() {
        return new SimpleDataObject(id, label, "", "");
    }
}
