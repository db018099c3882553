/*
 * Keeps one shared StatementPdfManager, created on first call to getInstance. Its pdfFile holds
 * the PDF from the latest statement request, stored there by the callback that
 * createManagerCallback builds around the caller's callback.
 */
package app.claims3;

import app.callback.CompletionCallback;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.api.recentclaims.CompletedRecentClaimStatementRequest;
import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;
import ca.belletro.ab.common.BaseManager;

/**
 * Process-wide holder of the last claim statement PDF downloaded.
 */
public final class StatementPdfManager extends BaseManager {
    public static StatementPdfManager instance;
    public PdfFileModel pdfFile;

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized StatementPdfManager getInstance() {
        if (instance == null) {
            instance = new StatementPdfManager();
        }
        return instance;
    }

    /** Downloads the statement into pdfFile; isFromAlerts is "YES" when asked from an alert. */
    public final void requestStatement(CompletionCallback callback, ClaimStatementRequestModel request, String isFromAlerts) {
        // Cleared before the request starts, so until the new PDF arrives readers see null rather
        // than the previous statement.
        this.pdfFile = null;
        new CompletedRecentClaimStatementRequest(createManagerCallback(callback, pdf -> this.pdfFile = pdf), request, isFromAlerts);
    }
}
