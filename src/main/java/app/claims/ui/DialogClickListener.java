/*
 * Dispatches a dialog button click by kind. Kind 0 treats the target as a ReviewClaimFragment: it
 * dismisses the dialog, clears the manager's uploadRecentClaimResult and uploads the fragment's
 * comment and files for the current audit claim id. Every other kind treats the target as a
 * Runnable and passes it to CommonUtils.runAndDismiss.
 */
package app.claims.ui;

import android.content.DialogInterface;

import apptentive.com.android.feedback.survey.SharedScreenCallback;

import app.claims3.ClaimDocumentConsumer;
import app.claims3.ClaimManager;

import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import ca.belletro.ab.claims.api.recentclaims.UploadDocumentationForStatementRequest;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.objects.MobileFileObject;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // The cast requires the target passed in with kind 0 to be a ReviewClaimFragment,
                // or it throws ClassCastException.
                ReviewClaimFragment fragment = (ReviewClaimFragment) target;
                dialog.dismiss();
                ClaimManager claimManager = fragment.claimState;
                String auditClaimId = claimManager.auditClaimId;
                // An empty field gives an empty string; only a null Editable gives a null comment.
                String comment = fragment.binding.inputField.getText() == null ? null : fragment.binding.inputField.getText().toString();
                List<MobileFileObject> files = fragment.uploadedFiles;
                ActivityOutcomeHandler handler = DialogUtils.createResponseHandler(fragment.getActivity(), new SharedScreenCallback(fragment, 3));
                // Reset before the upload is sent, so the previous upload result is dropped.
                claimManager.uploadRecentClaimResult = null;
                new UploadDocumentationForStatementRequest(
                        auditClaimId,
                        comment,
                        files,
                        BaseManager.createManagerCallback(handler,
                                new ClaimDocumentConsumer(claimManager, 3)
                        )
                );
                break;
            default:
                // Any kind other than 0 requires a Runnable target.
                Runnable action = (Runnable) target;
                CommonUtils.runAndDismiss(action, dialog, which);
                break;
        }
    }
}
