/*
 * Click callback that fetches a required document for the documents fragment. It reads the
 * endpoint and document code from the fragment's labels, shows a loading indicator, and constructs
 * a DownloadSCAcknowledgementRequest. That request's manager callback combines the dialog with a
 * PdfFileHolderA built on the shared claim session.
 */
package app.actions;

import ca.belletro.ab.claims.api.salaryContinuance.DownloadSCAcknowledgementRequest;
import ca.belletro.ab.common.BaseManager;

import app.callback2.ClickListener;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.claims3.PdfFileHolderA;
import app.claims3.SalaryContinuanceManager;
import analytics.ActionRouter;

public final class DownloadAcknowledgementClick implements ClickListener {

    public final DocumentsFragment fragment;

    public DownloadAcknowledgementClick(DocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        String url;
        DocumentsFragment f = fragment;
        // Both labels must be present. If either is missing, the click does nothing and no
        // indicator appears.
        if (f.dataLabels.get("requiredDocumentDownloadAPI") != null && f.dataLabels.get("requiredDocumentCode") != null) {
            url = f.dataLabels.get("requiredDocumentDownloadAPI");
            String processId = f.dataLabels.get("requiredDocumentCode");
            ActivityOutcomeHandler dialog = DialogUtils.showLoadingIndicator(f.getActivity(), new ActionRouter(this, 23));
            SalaryContinuanceManager manager = f.claimSession;
            new DownloadSCAcknowledgementRequest(url, processId, BaseManager.createManagerCallback(dialog,

                    new PdfFileHolderA(manager)

            ));
        }
    }

}
