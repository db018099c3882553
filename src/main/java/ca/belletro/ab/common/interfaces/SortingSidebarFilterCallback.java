package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.models.SimpleDataObject;

import java.util.List;

/**
 * A callback from a sorting and filter sidebar.
 */
public interface SortingSidebarFilterCallback extends SortingSidebarCallback {

    /**
     * Execute code when the filters list is changed.
     *
     * @param filters The changed filters list.
     */
    void onFiltersChanged(List<SimpleDataObject> filters);
}
