/*
 * Bottom sheet that shows one open disability claim, chosen by an index argument, from the shared
 * claims response. onCreate registers a view-ready callback. bindDetails resolves the index to a
 * claim, then fills the expected resolution date, the latest payment's amount, payment range and
 * case manager, and the claim number. Each payment row pair is hidden when its value is blank.
 */
package app.disability.ui;

import android.os.Bundle;
import android.view.View;

import app.claims.ClaimActionHandler;
import app.callbacks.AlternatePhoneFormatter;
import analytics.ActionRouter;
import app.claims3.ClaimDocumentManager;
import app.databinding.SummaryTextBinding;
import app.util.BundleUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.OpenDCModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import java.util.List;

public class OpenDisabilityDetailsDialog extends BottomSheetDialogBaseFragment<SummaryTextBinding> {
    public OpenDCModel claim;

    public static void bindDetails(OpenDisabilityDetailsDialog dialog) {
        int index = -1;
        Bundle args = dialog.getArguments();
        if (BundleUtils.hasKey("OPEN_DISABILITY_CLAIM_DETAIL_INDEX", args)) {
            // The index stays -1 when the arguments lack the key, which later skips the lookup.
            index = args.getInt("OPEN_DISABILITY_CLAIM_DETAIL_INDEX", -1);
        }
        if (index > -1) {
            List<OpenDCModel> claims = ClaimDocumentManager.getInstance().disabilityClaimsResponse.getListOfOpenDC();
            // Bounds check: with 3 claims, indexes 0 to 2 pass and 3 does not, which leaves claim
            // null.
            if (claims.size() - 1 >= index) {
                dialog.claim = claims.get(index);
            }
        }
        dialog.hideActionButton();
        // Without a claim nothing is filled; a separate callback runs with the activity and the
        // method returns early.
        if (dialog.claim == null) {
            DialogUtils.runWithActivity((BaseActivity) dialog.getActivity(), new AlternatePhoneFormatter(12));
            return;
        }
        String header = dialog.claim.getDisplayExpectedResolutionDate();
        dialog.binding.headerView.setText(header);
        String paidAmount;
        // When there is no latest payment, the amount, range and case manager rows keep whatever
        // the layout shows, because the range is also read only inside this branch.
        if (dialog.claim.getLatestPayment() != null) {
            paidAmount = String.valueOf(dialog.claim.getLatestPayment().getPaymentAmount());
            // The label and its value disappear together.
            if (StringUtils.isBlank(paidAmount)) {
                dialog.binding.titleView.setVisibility(View.GONE);
                dialog.binding.subtitleView.setVisibility(View.GONE);
            } else {
                dialog.binding.subtitleView.setText(StringUtils.formatCurrencyString(paidAmount));
            }
            // paidAmount is reused for each value in turn, so each blank check applies only to the
            // string assigned just above it.
            paidAmount = dialog.claim.getDisplayPaymentRange();
            if (StringUtils.isBlank(paidAmount)) {
                dialog.binding.noteView.setVisibility(View.GONE);
                dialog.binding.footerView.setVisibility(View.GONE);
            } else {
                dialog.binding.footerView.setText(paidAmount);
            }
            paidAmount = dialog.claim.getLatestPayment().getCaseManager();
            if (StringUtils.isBlank(paidAmount)) {
                dialog.binding.labelView.setVisibility(View.GONE);
                dialog.binding.valueView.setVisibility(View.GONE);
            } else {
                dialog.binding.valueView.setText(paidAmount);
            }
        }
        dialog.binding.bodyView.setText(dialog.getActivity().getString(R.string.open_dc_details_title, dialog.claim.getClaimNumber()));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_open_disability_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClaimDocumentManager.getInstance().getClass();
        setOnViewReady(new ActionRouter(this, 28));
    }
}
