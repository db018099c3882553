package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.SortingType;

/**
 * A callback from a sorting sidebar.
 */
public interface SortingSidebarCallback {

    /**
     * Execute code when the name ascending sort is changed.
     *
     * @param sortingType The changed sorting type.
     */
    void sortAscendingName(SortingType sortingType);

    /**
     * Execute code when the name descending sort is changed.
     *
     * @param sortingType The changed sorting type.
     */
    void sortDescendingName(SortingType sortingType);

    /**
     * Execute code when the date ascending sort is changed.
     *
     * @param sortingType The changed sorting type.
     */
    void sortAscendingDate(SortingType sortingType);

    /**
     * Execute code when the date descending sort is changed.
     *
     * @param sortingType The changed sorting type.
     */
    void sortDescendingDate(SortingType sortingType);

    /**
     * Execute code on Provider Delisted Ascending Date sort is changed.
     * @param sortingType The changed sorting type.
     */
    void sortDelistedProviderByDate(SortingType sortingType);

    /**
     * Execute code on Provider Delisted Name Sort is changed.
     * @param sortingType The changed sorting type.
     */
    void sortDelistedProviderByName(SortingType sortingType);

    /**
     * Execute code when the City Sort is changed.
     * @param sortingType The changed sorting type.
     */
    void sortDelistedProviderByCity(SortingType sortingType);

    /**
     * Execute code when the type sort is changed.
     *
     * @param sortingType The changed sorting type.
     */
    void sortDelistedProviderByType(SortingType sortingType);

}
