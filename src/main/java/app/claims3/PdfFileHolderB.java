/*
 * Pairs a setter and a getter for the manager's submissionPdf. run(value) casts and stores the
 * delivered PdfFileModel and run() hands back the stored one, so a download step and a display
 * step can share one object.
 */
package app.claims3;

import callbacks.Supplier;
import callbacks.ValueCallback;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;

/**
 * Stores and supplies the salary-continuance submission PDF kept on the manager.
 */
public final class PdfFileHolderB implements ValueCallback, Supplier {
    public final SalaryContinuanceManager manager;

    public PdfFileHolderB(SalaryContinuanceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run(Object value) {
        manager.submissionPdf = (PdfFileModel) value;
    }

    @Override
    public final Object run() {
        return manager.submissionPdf;
    }
}
