/*
 * Reads a header title and a list of lookup entries for document-type categories from two named
 * sub-forms of one form. The category list stays empty when its sub-form or data object is absent.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class DocumentTypeCategoryModel {
    private List<LookUp> docTypeCategory = new ArrayList<>();
    private static final String DOCUMENT_TYPE_CATEGORY = "DocumentTypeCategory";
    private static final String SUB_FORM_HEADER_TEXT = "HeaderText";
    private String headerText;

    public DocumentTypeCategoryModel(ABCDataForm form) {
        super();
        try {
            ABCDataSubForm docTypeCategorySubForm = form.getDataSubForm(DOCUMENT_TYPE_CATEGORY);
            ABCDataSubForm headerSubForm = form.getDataSubForm(SUB_FORM_HEADER_TEXT);
            // The header is read before the category list, so an exception here skips the list
            // entirely and leaves it empty.
            headerText = headerSubForm.getDataSubFormTitle();

            // Requires both the sub-form and its data object before asking for the list, and
            // ignores a null list.
            if (docTypeCategorySubForm != null && docTypeCategorySubForm.getDataObject() != null) {
                List<LookUp> subTypeList = docTypeCategorySubForm.getDataObjectList(LookUp.class);
                if (subTypeList != null) {
                    docTypeCategory.addAll(subTypeList);
                }
            }

        } catch (Exception x) {
            // can happen
            x.printStackTrace();
        }
    }

    public List<LookUp> getDocTypeCategory() {
        return docTypeCategory;
    }

    public String getHeaderText() {
        return headerText;
    }
}
