package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.models.SimpleDataObject;

import java.util.List;

/**
 * A callback that is sent when the filters and/or sort from a sidebar fragment changes.
 */
public interface DFGSortingSidebarFilterCallback {

    /**
     * Execute code when the filters or sort type from the sidebar fragment changes.
     *
     * @param filters     The filters the user selected.
     * @param sortingType The sort type the user selected.
     */
    void onFiltersAndSortChanged(List<SimpleDataObject> filters, SortingType sortingType);
}
