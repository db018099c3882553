package ca.belletro.ab.claims.api.recentclaims;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;

/**
 * Manages all requests for generating a PDF related to a claim statement.
 */
public class ClaimStatementManager {

	private static ClaimStatementManager instance = null;

	/**
	 * The most recently generated PDF of the tracked/in-process claim statement.
	 */
	private PdfFileModel inProcessClaimStatementFormModel;

	/**
	 * Handler for the request that was initiated for generating a PDF of the tracked/in-process claim statement.
	 */
	private CompletionCallback inProcessClaimStatementFormRequest;

	/**
	 * Handler for when the request for generating a tracked/in-process claim statement has completed.
	 */
	private ResultCallback<PdfFileModel> onInProcessClaimStatementFormRequestCompleted = new ResultCallback<PdfFileModel>() {

		@Override
		public void onError(ABCError error) {
			// This assumes getInProcessClaimStatementForm has already stored a handler. A null
			// handler here would throw.
			ClaimStatementManager.this.inProcessClaimStatementFormRequest.onError(error);
		}

		@Override
		public void onSuccess(PdfFileModel result) {
			// The model is stored before the handler is told, so the handler can read it back
			// through getInProcessClaimStatementFormModel.
			ClaimStatementManager.this.inProcessClaimStatementFormModel = result;
			ClaimStatementManager.this.inProcessClaimStatementFormRequest.onSuccess();
		}
	};

	/**
	 * Retrieves the singleton instance of the ClaimStatementManager, or creates a new one if an instance does not exist yet.
	 * @return The existing (or newly-created) singleton instance of the ClaimStatementManager.
	 */
	public static synchronized ClaimStatementManager getInstance() {

		// The method is synchronized so concurrent callers can't each create a separate instance.
		if (instance == null) {
			instance = new ClaimStatementManager();
		}

		return instance;
	}

	/**
	 * Initiates a request to generate a tracked/in-process claim statement PDF.
	 *
	 * @param referenceNumber               The service's reference number.
	 * @param isFromAlerts                  Passed on to the request.
	 * @param inProcessClaimStatementFormRequest  The handler to call once the request is completed.
	 */
	public void getInProcessClaimStatementForm(String referenceNumber, String isFromAlerts, CompletionCallback inProcessClaimStatementFormRequest) {

		// Only one handler is held at a time. Starting a second request before the first one
		// finishes sends both results to the newer handler.
		this.inProcessClaimStatementFormRequest = inProcessClaimStatementFormRequest;
		new InProcessClaimStatementFormRequest(referenceNumber,isFromAlerts, this.onInProcessClaimStatementFormRequestCompleted);
	}

	/**
	 * Retrieves the temporary tracked/in-process claim statement PDF.
	 *
	 * @return The temporary tracked/in-process claim statement PDF.
	 */
	public PdfFileModel getInProcessClaimStatementFormModel() {
		return this.inProcessClaimStatementFormModel;
	}
}
