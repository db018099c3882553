/*
 * Handles a view click in one of two ways, chosen by kind. Kind 0 treats data as a URI string and
 * starts an ACTION_VIEW intent for it. Any other kind treats data as a ReviewClaimDetailsFragment
 * and builds an UpdateDirectDepositInfo from its review model. It then shows that info in an
 * UpdateDirectDepositSheet. TitleDetailAdapter creates kind 0 handlers for its link rows.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.claims.model.submitclaim.reviewclaim.UpdateDirectDepositInfo;
import ca.belletro.ab.common.objects.ABCDataParameter;

import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.ui.submit.UpdateDirectDepositSheet;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens a link, and every other value shows the
     * direct-deposit sheet.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a String for 0, and a ReviewClaimDetailsFragment
     * otherwise. A mismatch throws ClassCastException only when the view is clicked.
     */
    public final Object data;

    /**
     * Takes data before kind, so a link handler is built as new ClickHandler(uri, 0).
     */
    public ClickHandler(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.data;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Failures inside the try, such as no activity being able to handle the URI, are
                // printed, and the click does nothing.
                try {
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ReviewClaimDetailsFragment reviewClaimDetailsFragment = (ReviewClaimDetailsFragment) obj;
                String[] digits = ReviewClaimDetailsFragment.digits;
                UpdateDirectDepositInfo updateDirectDepositInfo = new UpdateDirectDepositInfo();
                updateDirectDepositInfo.setTitle(reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositTitle());
                // Each optional sheet entry is copied only when its key is present in the sheet
                // data map. A missing key leaves that field of the info unset.
                if (reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("SUB_TEXT") != null) {
                    updateDirectDepositInfo.setDescription(reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("SUB_TEXT").getValue());
                }
                if (reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("MEMBER_NAME") != null) {
                    updateDirectDepositInfo.setMemberName(reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("MEMBER_NAME").getValue());
                }
                if (reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("CONFIRM_HEADER_TEXT") != null) {
                    updateDirectDepositInfo.setConfirmTitle(reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("CONFIRM_HEADER_TEXT").getValue());
                }
                if (reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("CONFIRM_SUB_TEXT") != null) {
                    updateDirectDepositInfo.setConfirmDescription(reviewClaimDetailsFragment.reviewModel.getUpdateDirectDepositSheetData().get("CONFIRM_SUB_TEXT").getValue());
                }
                UpdateDirectDepositSheet updateDirectDepositSheet = new UpdateDirectDepositSheet();
                Bundle bundle = new Bundle();
                // The info travels to the sheet as a serialized fragment argument under
                // UPDATE_DIRECT_DEPOSIT_INFO, where the sheet is expected to read it.
                bundle.putSerializable("UPDATE_DIRECT_DEPOSIT_INFO", updateDirectDepositInfo);
                updateDirectDepositSheet.setArguments(bundle);
                // Needs the fragment to be attached, since getActivity() returns null otherwise
                // and this line would then throw.
                updateDirectDepositSheet.show(reviewClaimDetailsFragment.getActivity().getSupportFragmentManager(), updateDirectDepositSheet.getTag());
                return;
        }
    }
}
