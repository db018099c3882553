/*
 * Handles a tap on the add confirmation screen's download link by starting a dependent change
 * report request for the fragment's reference number. The profile data singleton and a call
 * handler built on the hosting activity are handed to the request's PDF callback.
 */
package app.dependent.ui;

import android.view.View;

import app.claims.ui.DispatchingCallback;
import app.util.ActivityCallHandler;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.api.GetDependentChangeReportRequest;
import profile.state.PdfFileCallback;
import profile.state.ProfileDataManager;

public final class AddDependentReportListener implements View.OnClickListener {
    private final AddDependentConfirmationFragment fragment;

    public AddDependentReportListener(AddDependentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileDataManager profileDataManager = ProfileDataManager.getInstance();
        // Read at click time, so it holds whatever onCreateView stored, or null if no result was
        // present.
        String referenceNumber = fragment.referenceNumber;
        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        ActivityCallHandler callHandler = DialogUtils.createCallHandler(baseActivity, new DispatchingCallback(profileDataManager, 12));
        // Cleared before the request starts, so a PDF from an earlier request is not left in the
        // singleton.
        profileDataManager.pdfFile = null;
        new GetDependentChangeReportRequest(referenceNumber, new PdfFileCallback(profileDataManager, callHandler));
    }
}
