/*
 * Click callback that fetches the submission documentation for a confirmed claim. It takes the
 * report URL and process-progress id from the fragment's claim details, shows a loading indicator,
 * and constructs a DownloadSCSubmissionDocumentationRequest. That request's callback pairs the
 * dialog with a PdfFileHolderB on the shared session.
 */
package app.actions;

import ca.belletro.ab.claims.api.salaryContinuance.DownloadSCSubmissionDocumentationRequest;
import ca.belletro.ab.common.BaseManager;

import app.callback2.ClickListener;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.claims.drugexpense.CallbackDispatcher;
import app.claims3.PdfFileHolderB;
import app.claims3.SalaryContinuanceManager;

public final class DownloadSubmissionClick implements ClickListener {

    public final SCSubmitClaimConfirmationFragment fragment;

    public DownloadSubmissionClick(SCSubmitClaimConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        SCSubmitClaimConfirmationFragment f = fragment;
        String url;
        // Only the report URL is checked. The process id is passed as it is.
        if (f.claimDetails.getReportUrl() != null) {
            url = f.claimDetails.getReportUrl();
            String processId = f.claimDetails.getProcessProgressId();
            ActivityOutcomeHandler dialog = DialogUtils.showLoadingIndicator(f.getActivity(), new CallbackDispatcher(this, 4));
            SalaryContinuanceManager manager = f.claimSession;
            // A resumed claim sends "SalaryContinuancePaper" and any other claim sends
            // "SalaryContinuanceOnline", despite the variable's name.
            String isOnline = manager.isResume ? "SalaryContinuancePaper" : "SalaryContinuanceOnline";
            new DownloadSCSubmissionDocumentationRequest(url, processId, isOnline, BaseManager.createManagerCallback(dialog,

                    new PdfFileHolderB(manager)

            ));
        }
    }

}
