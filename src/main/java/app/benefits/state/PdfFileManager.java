/*
 * Holds one PDF file model and its listener. pdfCallback stores the response and then notifies
 * that listener.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;

public final class PdfFileManager {
    public static PdfFileManager instance;

    public PdfFileModel pdfFile;

    /**
     * pdfCallback calls this directly when a response arrives, so it must be set before the
     * request is issued.
     */
    public CompletionCallback listener;

    public final ResultCallback pdfCallback = new ResultCallback() {
        @Override
        public final void onSuccess(Object response) {
            pdfFile = (PdfFileModel) response;
            listener.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            listener.onError(error);
        }
    };
}
