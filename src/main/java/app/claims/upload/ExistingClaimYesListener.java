/*
 * Handles the YES button of the existing-claim dialog. It records the user's choice on the
 * fragment's scExistingClaim model, then fills the screen with the SC notice and with the existing
 * claim's number, status and status date, all taken from documentTypeModel.
 * SubmitDocumentsClickListener later reads the recorded choice and sends the files through the SC
 * upload with this claim number instead of the regular upload. scExistingClaim must already be
 * set, which ExistingClaimCheckCallback does before it shows the dialog.
 */
package app.claims.upload;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import ca.belletro.ab.R;

/**
 * Onclick Listener once user clicks YES Button in the existing claim Alert Dialog.
 */
public final class ExistingClaimYesListener implements DialogInterface.OnClickListener {
    public final ExistingClaimCheckCallback         callback;

    public ExistingClaimYesListener(ExistingClaimCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This flag is the state the submit step checks. The rest of the method only changes what
        // is shown.
        callback.host.fragment.scExistingClaim.setSetScExistingUserSelection(true);
        callback.host.fragment.claimsAuditCard.setVisibility(View.VISIBLE);
        callback.host.fragment.noticeTitle.setText(callback.host.fragment.documentTypeModel.getScNoticeTitle());
        // The notice text is parsed as HTML, so markup in it is rendered instead of being shown as
        // tags.
        callback.host.fragment.claimsAuditText.setText(Html.fromHtml(callback.host.fragment.documentTypeModel.getScNotice()));
        callback.host.fragment.claimSummaryLayout.setVisibility(View.VISIBLE);
        callback.host.fragment.scStatusView.setVisibility(View.VISIBLE);
        ((TextView) callback.host.fragment.scStatusView.findViewById(R.id.claimNumberTitle)).setText(callback.host.fragment.documentTypeModel.getScClaimNumTitle());
        ((TextView) callback.host.fragment.scStatusView.findViewById(R.id.claimNumber)).setText(callback.host.fragment.documentTypeModel.getScClaimNumber());
        ((TextView) callback.host.fragment.scStatusView.findViewById(R.id.claimStatusTitle)).setText(callback.host.fragment.documentTypeModel.getScClaimStatusTitle());
        ((TextView) callback.host.fragment.scStatusView.findViewById(R.id.claimStatus)).setText(callback.host.fragment.documentTypeModel.getScClaimStatus());
        ((TextView) callback.host.fragment.scStatusView.findViewById(R.id.statusDateTitle)).setText(callback.host.fragment.documentTypeModel.getScStatusDateTitle());
        ((TextView) callback.host.fragment.scStatusView.findViewById(R.id.statusDate)).setText(callback.host.fragment.documentTypeModel.getScStatusDate());
    }
}
