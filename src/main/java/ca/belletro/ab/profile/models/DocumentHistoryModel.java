/*
 * Collects uploaded-document items for a history view, either from a list the caller supplies or
 * from the "Documents" section of the "Documents" sub-form. When the items come from the form,
 * each one also gets a display name and a display date, preferring its formatted values over its
 * raw ones.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class DocumentHistoryModel {
    private static final String DOCUMENTS = "Documents";
    /**
     * The initializer runs before either constructor body, so the form constructor can add to this
     * empty list. The list constructor instead replaces it with the caller's list reference.
     */
    private List<UploadedDocumentItem> uploadedDocs = new ArrayList<>();

    public DocumentHistoryModel(List<UploadedDocumentItem>  dataObjectList) {
        this.uploadedDocs = dataObjectList;
    }

    public List<UploadedDocumentItem> getUploadedDocs() {
        return uploadedDocs;
    }

    /**
     * Any exception during lookup or copying is caught and printed. The model is still built, and
     * the list holds whatever was added before the failure.
     */
    public DocumentHistoryModel(ABCDataForm datahistoryForm) {
        super();
        try {
            ABCDataSubForm uploadedDocsSubForm = datahistoryForm.getDataSubForm(DOCUMENTS);
            ABCDataSection uploadedDocsSection = uploadedDocsSubForm.getDataSection(DOCUMENTS);
            uploadedDocs.addAll(uploadedDocsSection.getDataObjectList(UploadedDocumentItem.class));

            if (!uploadedDocs.isEmpty()) {
                for (UploadedDocumentItem documentItem : uploadedDocs) {
                    // A non-blank formatted type is stored trimmed; otherwise a non-blank raw type
                    // is stored untrimmed; if both are null or blank, no name is set. Example:
                    // formatted "  Receipt " becomes "Receipt".
                    if (documentItem.getFormattedDocumentType() != null && documentItem.getFormattedDocumentType().trim().length() > 0) {
                        documentItem.setFormattedName(documentItem.getFormattedDocumentType().trim());
                    } else if (documentItem.getDocumentType() != null && documentItem.getDocumentType().trim().length() > 0) {
                        documentItem.setFormattedName(documentItem.getDocumentType());
                    }

                    // The date follows the same rule: the trimmed formatted effective date comes
                    // first, then the raw effective date as is.
                    if (documentItem.getFormattedEffDate() != null && documentItem.getFormattedEffDate().trim().length() > 0) {
                        documentItem.setFormattedDate(documentItem.getFormattedEffDate().trim());
                    } else if (documentItem.getEffectiveDate() != null && documentItem.getEffectiveDate().trim().length() > 0) {
                        documentItem.setFormattedDate(documentItem.getEffectiveDate());
                    }
                }
            }
        } catch (Exception e) {
            // TODO log error
            e.printStackTrace();
        }
    }
}
