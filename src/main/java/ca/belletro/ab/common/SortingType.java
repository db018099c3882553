/*
 * The sort orders on offer, each tied to the string resource id used as its display label.
 */
package ca.belletro.ab.common;

import ca.belletro.ab.R;

import java.io.Serializable;

public enum SortingType implements Serializable {
    ASCENDING_DATE(R.string.sorting_oldest_to_newest),
    DESCENDING_DATE(R.string.sorting_newest_to_oldest),
    ASCENDING_NAME(R.string.sorting_a_to_z),
    DESCENDING_NAME(R.string.sorting_z_to_a),
    ASCENDING_FEE(R.string.sorting_low_to_high),
    DESCENDING_FEE(R.string.sorting_high_to_low),
    ASCENDING_PROXIMITY(R.string.sorting_near_to_far),
    DESCENDING_PROXIMITY(R.string.sorting_far_to_near),
    DELISTED_PROVIDER_BY_NAME(R.string.sorting_delisted_provider_by_name),
    DELISTED_PROVIDER_BY_TYPE(R.string.sorting_delisted_provider_by_type),
    DELISTED_PROVIDER_BY_CITY(R.string.sorting_delisted_provider_by_city),
    DELISTED_PROVIDER_BY_DATE(R.string.sorting_delisted_provider_by_date);

    /**
     * The constructor leaves this null and fills only labelResourceId. Both fields are public and
     * non-final, so any assignment is seen by every user of that constant.
     */
    public String label;
    public int labelResourceId;

    SortingType(int resourceId) {
        labelResourceId = resourceId;
    }
}
