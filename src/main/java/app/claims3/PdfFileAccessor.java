/*
 * Gives read and write access to ClaimDocumentManager.pdfFile through two callback shapes.
 * run(value) stores the value, cast to PdfFileModel, and run() returns the field's current value.
 */
package app.claims3;

import callbacks.Supplier;
import callbacks.ValueCallback;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;

public final class PdfFileAccessor implements ValueCallback, Supplier {
    public final ClaimDocumentManager manager;

    public PdfFileAccessor(ClaimDocumentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run(Object value) {
        manager.pdfFile = (PdfFileModel) value;
    }

    @Override
    public final Object run() {
        return manager.pdfFile;
    }
}
