/*
 * Builds a ModifyClaim data form from the fragment's patient id, statement number and adjustment
 * reason, plus a fixed ANDROID app type code. It then creates a modify-claim request that carries
 * the uploaded receipts and claim ids. The result is routed through a ClaimResultCallback, which
 * holds the shared ModifyClaimHolder and an outcome handler built for the fragment's activity.
 */
package app.claim.modify;

import android.view.View;

import analytics.FragmentActionDispatcher;

import app.claims3.ClaimResultCallback;
import app.claims3.ModifyClaimHolder;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import ca.belletro.ab.claims.api.modifyclaim.ModifyClaimRequest;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.MobileFileObject;

import java.util.ArrayList;

public final class ModifyClaimSubmitListener implements View.OnClickListener {
    public final ModifyClaimFragment fragment;

    public ModifyClaimSubmitListener(ModifyClaimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ModifyClaimFragment f = fragment;
        ABCDataForm dataForm = new ABCDataForm("ModifyClaim");
        dataForm.addDataParameters(new ABCDataParameter(
                "PatientID", f.individual.getId()));

        dataForm.addDataParameters(new ABCDataParameter(
                "StatementNumber", f.statementNumber));

        dataForm.addDataParameters(new ABCDataParameter(
                "AdjustmentReason", f.adjustmentReason));

        dataForm.addDataParameters(new ABCDataParameter(
                "AppTypeCode",
                "ANDROID"));

        // This cast requires uploadedReceipts to be an ArrayList. The fragment's default list is
        // one, and any list given to setUploadedReceipts must be one too.
        ArrayList<MobileFileObject> mobileFileObjects = (ArrayList<MobileFileObject>) f.uploadedReceipts;
        ArrayList<String> claimIds = f.claimIds;
        ModifyClaimHolder claimHolder = ModifyClaimHolder.getInstance();
        android.app.Activity activity = f.getActivity();
        ActivityOutcomeHandler action = DialogUtils.createActivityOutcomeHandler(activity,
                new FragmentActionDispatcher(f, 20));
        // Clears the holder's previous result before the new request is created.
        claimHolder.claimResult = null;
        new ModifyClaimRequest(dataForm.getDataParameter("PatientID"),
                dataForm.getDataParameter("StatementNumber"),
                dataForm.getDataParameter("AdjustmentReason"), mobileFileObjects,
                claimIds, new ClaimResultCallback(claimHolder, action));
    }
}
