/*
 * Keeps the disability claims response and a PDF file model in one shared, lazily created
 * instance. PdfFileAccessor reads and writes the PDF field.
 */
package app.claims3;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.common.BaseManager;

public final class ClaimDocumentManager extends BaseManager {
    public static ClaimDocumentManager instance;
    public  DisabilityClaimsResponseModel disabilityClaimsResponse;
    public  PdfFileModel pdfFile;

    public static synchronized ClaimDocumentManager getInstance() {
        if (instance == null) {
            instance = new ClaimDocumentManager();
        }
        return instance;
    }

}
