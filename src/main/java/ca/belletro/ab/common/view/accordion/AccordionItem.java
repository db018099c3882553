/*
 * Data for one accordion row: a label, a list of child strings, and an expanded flag that starts
 * false and is flipped by Accordion on each tap.
 */
package ca.belletro.ab.common.view.accordion;

import java.util.ArrayList;
import java.util.List;

public class AccordionItem {
    private List<String> children;
    private boolean isExpanded = false;
    private String label;

    public AccordionItem(String label) {
        this.label = label;
        this.children = new ArrayList<>();
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * the item.
     */
    public List<String> getChildren() {
        return this.children;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isExpanded() {
        return this.isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * Keeps the given list reference as is, which may be null.
     */
    public AccordionItem(String label, List<String> children) {
        this.label = label;
        this.children = children;
    }
}
