/*
 * Groups the content for one coverage page: a page title, a contacts section title with its
 * contact entries, and a list of description strings. DrabeBexModel builds it from a data form,
 * and screens read it back through the getters.
 */
package ca.belletro.ab.benefits.model.drabebex;

import java.util.List;

public class DrabeBexCoverageItem {
    private List<DrabeBexCoverageContactItem> contactItemList;
    private String contactsSectionTitle;
    private List<String> descriptionItems;
    private String pageTitle;

    /**
     * Stores the given lists themselves rather than copies, so later changes to them show through
     * the getters. DrabeBexModel passes its own contact list here.
     */
    public DrabeBexCoverageItem(List<DrabeBexCoverageContactItem> contactItemList, String pageTitle, String contactsSectionTitle, List<String> descriptionItems) {
        this.contactItemList = contactItemList;
        this.pageTitle = pageTitle;
        this.contactsSectionTitle = contactsSectionTitle;
        this.descriptionItems = descriptionItems;
    }

    public List<DrabeBexCoverageContactItem> getContactItemList() {
        return this.contactItemList;
    }

    public String getContactsSectionTitle() {
        return this.contactsSectionTitle;
    }

    public List<String> getDescriptionItems() {
        return this.descriptionItems;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }
}
