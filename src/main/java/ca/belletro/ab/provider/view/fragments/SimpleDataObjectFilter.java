package ca.belletro.ab.provider.view.fragments;

import ca.belletro.ab.common.models.SimpleDataObject;

import java.util.function.Predicate;

/**
 * Predicate that matches a filter with the same label as the stored item.
 */
public final class SimpleDataObjectFilter implements Predicate {
    public final SimpleDataObject item;

    public SimpleDataObjectFilter(SimpleDataObject simpleDataObject) {
        item = simpleDataObject;
    }

    @Override
    public final boolean test(Object object) {
        return ((SimpleDataObject) object).getLabel().equals(item.getLabel());
    }
}
