/*
 * Bottom-sheet dialog that explains cancelling a claim. The constructor registers a DialogCallback
 * of kind 0. When the view is ready, that callback calls populateCancelExplanation, which fills
 * the sheet from ClaimManager's in-process claims model.
 */
package app.claims.ui;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.accordion.AccordionItem;

import app.databinding.AccordionBinding2;
import app.claims3.ClaimManager;

import java.util.List;

public class CancelClaimExplanationDialog extends BottomSheetDialogBaseFragment<AccordionBinding2> {

    public CancelClaimExplanationDialog() {
        // populateCancelExplanation reads dialog.binding, so it runs from the ready callback
        // rather than from the constructor.
        setOnViewReady(new DialogCallback(this, 0));
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.fragment_cancel_claim_explanation;
    }

    public static void populateCancelExplanation(CancelClaimExplanationDialog dialog) {
        dialog.hideActionButton();
        dialog.setDialogFullyExpandedOnShow();
        // Requires inProcessClaims to be loaded; a null model throws on the next line.
        InProcessClaimsModel claim = ClaimManager.getInstance().inProcessClaims;
        List<AccordionItem> cancelIt = claim.getCancelClaimsExplanation();
        dialog.binding.subtitleView.setText(claim.getCancellingClaimTitle());
        dialog.binding.titleView.setText(claim.getCancellingClaimHeaderText());
        dialog.binding.accordion.setParentHandlesScrolling(true);
        dialog.binding.accordion.setItems(cancelIt);
    }
}
