/*
 * Acts as the callback for a finished salary continuance upload. It combines the code, label, file
 * and index given at construction with the WCC file id from the upload result into one
 * SupportingDoc. That doc is written into both the manager's shared claim data and the caller's
 * list, and only the list slot at index changes.
 */
package app.claims3;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SupportingDoc;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SupportingDocAndFileObject;
import ca.belletro.ab.common.objects.MobileFileObject;

import callbacks.ValueCallback;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Records an uploaded salary continuance document: the supporting doc goes into the claim data,
 * keyed by its document type, and into the upload list at the file's index, so a later upload
 * skips it.
 */
public final class SupportingDocBuilder implements ValueCallback<SCDocumentUploadModel> {
    public final SalaryContinuanceManager manager;
    public final MobileFileObject file;
    public final int index;
    public final String code;
    public final String label;
    public final List supportingDocs;

    public SupportingDocBuilder(SalaryContinuanceManager manager, MobileFileObject file, int index, String code,
                                String label, List supportingDocs) {
        this.manager = manager;
        this.file = file;
        this.index = index;
        this.code = code;
        this.label = label;
        this.supportingDocs = supportingDocs;
    }

    @Override
    public void run(SCDocumentUploadModel model) {
        SupportingDoc doc = new SupportingDoc();
        doc.setDocumentTypeCode(code);
        doc.setDocumentTypeScreenLabel(label);
        doc.setFileName(file.getFileName());
        doc.setWccFileId(model.getWccFileId());
        // The map is created on first use as a LinkedHashMap, so docs keep the order in which
        // their codes were first added.
        if (manager.claimData.getSupportingDocs() == null) {
            manager.claimData.setSupportingDocs(new LinkedHashMap<>());
        }
        // A second upload with the same code replaces the earlier doc under that key.
        manager.claimData.getSupportingDocs().put(code, doc);
        // Uses set rather than add, so the list must already hold an element at index; otherwise
        // set throws IndexOutOfBoundsException.
        supportingDocs.set(index, new SupportingDocAndFileObject(doc, file));
    }
}
