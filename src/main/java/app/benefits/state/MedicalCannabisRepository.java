/*
 * Shared, lazily created holder for a medical cannabis model and a PDF file model. Each model has
 * its own fixed result callback and its own listener field. A callback stores its result in this
 * instance and then signals whichever listener is assigned when the result arrives.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.benefits.model.medicalcannabis.MedicalCannabisModel;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;

public final class MedicalCannabisRepository {
    public static MedicalCannabisRepository instance;

    public CompletionCallback cannabisListener;
    public CompletionCallback pdfListener;

    /**
     * Reads cannabisListener when the result arrives, not when the request starts. The listener
     * must therefore be assigned before delivery, and reassigning it sends the result of a request
     * still in progress to the new listener.
     */
    public final ResultCallback cannabisCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            cannabisListener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Stored before notifying, so the listener reads the new model.
            medicalCannabisModel = (MedicalCannabisModel) result;
            cannabisListener.onSuccess();
        }
    };

    /**
     * Works the same way as cannabisCallback but is paired with pdfListener and pdfFileModel, so
     * the two loads can run with separate listeners.
     */
    public final ResultCallback pdfCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            pdfListener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            pdfFileModel = (PdfFileModel) result;
            pdfListener.onSuccess();
        }
    };

    public MedicalCannabisModel medicalCannabisModel;
    public PdfFileModel pdfFileModel;

    public static synchronized MedicalCannabisRepository getInstance() {
        if (instance == null) {
            instance = new MedicalCannabisRepository();
        }
        return instance;
    }
}
