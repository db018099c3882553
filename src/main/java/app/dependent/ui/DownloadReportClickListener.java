/*
 * Starts fetching the PDF change report for a submitted dependent update when the download link is
 * tapped. It reads the reference number from the update result and wraps the hosting BaseActivity
 * and a dispatcher into a call handler. It then clears the data manager's previous PDF and builds
 * a GetDependentChangeReportRequest whose PdfFileCallback receives the file.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.api.GetDependentChangeReportRequest;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import app.claims.drugexpense.CallbackDispatcher;
import app.util.ActivityCallHandler;
import app.util.DialogUtils;
import profile.state.PdfFileCallback;
import profile.state.ProfileDataManager;

public final class DownloadReportClickListener
implements View.OnClickListener {
    public final EditDependentConfirmationFragment fragment;
    public final UpdateDependentResultModel result;

    public DownloadReportClickListener(EditDependentConfirmationFragment fragment, UpdateDependentResultModel model) {
        this.fragment = fragment;
        this.result = model;
    }

    @Override
    public void onClick(View x) {
        // The confirmation screen may pass a null result, so taps do nothing when no update result
        // exists.
        if (this.result == null) {
            return;
        }
        ProfileDataManager dataManager = ProfileDataManager.getInstance();
        String reportNumber = this.result.getReferenceNumber();
        // The cast throws if the fragment's activity is not a BaseActivity.
        BaseActivity activity = (BaseActivity) this.fragment.getActivity();
        CallbackDispatcher dispatcher = new CallbackDispatcher(dataManager, 28);
        ActivityCallHandler handler = DialogUtils.createCallHandler(activity, dispatcher);
        // Cleared before the request so a file left from an earlier download is not picked up.
        dataManager.pdfFile = null;
        new GetDependentChangeReportRequest(reportNumber, new PdfFileCallback(dataManager, handler));
    }
}
