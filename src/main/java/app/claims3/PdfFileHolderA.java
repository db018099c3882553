/*
 * Exposes the manager's acknowledgementPdf as both sink and source. run(value) casts and stores a
 * delivered PdfFileModel, and run() returns whatever is stored, so one object can fill and later
 * read the same field.
 */
package app.claims3;

import callbacks.Supplier;
import callbacks.ValueCallback;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;

/**
 * Stores and supplies the salary-continuance acknowledgement PDF kept on the manager.
 */
public final class PdfFileHolderA implements ValueCallback, Supplier {
    public final SalaryContinuanceManager manager;

    public PdfFileHolderA(SalaryContinuanceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run(Object value) {
        manager.acknowledgementPdf = (PdfFileModel) value;
    }

    @Override
    public final Object run() {
        return manager.acknowledgementPdf;
    }
}
