/*
 * Requests the dependent change report PDF for the removal result's reference number when the
 * download link is tapped. It clears any earlier PDF held by the profile data singleton, builds a
 * call handler on the hosting activity, and gives both to the report request's PDF callback.
 */
package app.dependent.ui;

import android.view.View;

import app.util.ActivityCallHandler;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.api.GetDependentChangeReportRequest;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;
import profile.state.PdfFileCallback;
import profile.state.ProfileDataManager;

public final class RemoveReportClickListener implements View.OnClickListener {
    private final RemoveDependentConfirmationFragment fragment;
    private final UpdateDependentResultModel model;

    public RemoveReportClickListener(RemoveDependentConfirmationFragment removeDependentConfirmationFragment, UpdateDependentResultModel updateDependentResultModel) {
        this.fragment = removeDependentConfirmationFragment;
        this.model = updateDependentResultModel;
    }

    @Override
    public final void onClick(View view) {
        ProfileDataManager profileDataManager = ProfileDataManager.getInstance();
        // Needs a non-null model; the reference number is read only when the link is tapped.
        String referenceNumber = model.getReferenceNumber();
        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        ActivityCallHandler callHandler = DialogUtils.createCallHandler(baseActivity, new apptentive.com.android.feedback.survey.SharedScreenCallback(profileDataManager, 11));
        // Cleared before the request starts, so an earlier PDF is not left behind for this
        // request.
        profileDataManager.pdfFile = null;
        new GetDependentChangeReportRequest(referenceNumber, new PdfFileCallback(profileDataManager, callHandler));
    }
}
