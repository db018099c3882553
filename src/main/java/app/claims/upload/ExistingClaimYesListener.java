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
        // Recording YES sends the next submit down the supplemental-claim upload path.
        callback.holder.uploadFragment.scExistingClaim.setSetScExistingUserSelection(true);
        callback.holder.uploadFragment.claimsAuditCard.setVisibility(View.VISIBLE);
        // The notice and the existing claim's summary all come from documentTypeModel, which must
        // be loaded before this dialog appears.
        callback.holder.uploadFragment.noticeTitle.setText(callback.holder.uploadFragment.documentTypeModel.getScNoticeTitle());
        callback.holder.uploadFragment.claimsAuditText.setText(Html.fromHtml(callback.holder.uploadFragment.documentTypeModel.getScNotice()));
        callback.holder.uploadFragment.claimSummaryLayout.setVisibility(View.VISIBLE);
        callback.holder.uploadFragment.scStatusView.setVisibility(View.VISIBLE);
        ((TextView) callback.holder.uploadFragment.scStatusView.findViewById(R.id.claimNumberTitle)).setText(callback.holder.uploadFragment.documentTypeModel.getScClaimNumTitle());
        ((TextView) callback.holder.uploadFragment.scStatusView.findViewById(R.id.claimNumber)).setText(callback.holder.uploadFragment.documentTypeModel.getScClaimNumber());
        ((TextView) callback.holder.uploadFragment.scStatusView.findViewById(R.id.claimStatusTitle)).setText(callback.holder.uploadFragment.documentTypeModel.getScClaimStatusTitle());
        ((TextView) callback.holder.uploadFragment.scStatusView.findViewById(R.id.claimStatus)).setText(callback.holder.uploadFragment.documentTypeModel.getScClaimStatus());
        ((TextView) callback.holder.uploadFragment.scStatusView.findViewById(R.id.statusDateTitle)).setText(callback.holder.uploadFragment.documentTypeModel.getScStatusDateTitle());
        ((TextView) callback.holder.uploadFragment.scStatusView.findViewById(R.id.statusDate)).setText(callback.holder.uploadFragment.documentTypeModel.getScStatusDate());
    }
}
