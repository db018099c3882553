package ca.belletro.ab.provider.view.fragments;

import ca.belletro.ab.common.models.SimpleDataObject;

import java.util.function.Predicate;

/**
 * Predicate that defers matching against the stored item to
 * DFGSortingSidebarFragment$1.matchesItem.
 */
public final class SimpleDataObjectFilter implements Predicate {
    public final SimpleDataObject item;

    public SimpleDataObjectFilter(SimpleDataObject simpleDataObject) {
        item = simpleDataObject;
    }

    @Override
    public final boolean test(Object object) {
        return DFGSortingSidebarFragment$1.matchesItem(item, (SimpleDataObject)object);
    }
}
