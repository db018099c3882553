/*
 * One entry in the letters results, adding a document id and a letter type to the shared sortable
 * item fields.
 */
package ca.belletro.ab.account.model.letters;

import ca.belletro.ab.account.model.SortableItem;

import com.google.gson.annotations.SerializedName;

public class ViewLettersItem extends SortableItem {

    @SerializedName("documentId")
    private String documentId;

    @SerializedName("letterType")
    private String letterType;

    public String getDocumentId() {
        return documentId;
    }

    public String getLetterType() {
        return letterType;
    }
}
