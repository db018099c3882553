/*
 * A SortableItem that also carries a document id, exposed read-only.
 */
package ca.belletro.ab.account.model.melrerex;

import ca.belletro.ab.account.model.SortableItem;

public class MelreRexItem extends SortableItem {
    private String documentId;

    public String getDocumentId() { return this.documentId; }
}
