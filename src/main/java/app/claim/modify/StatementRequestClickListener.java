/*
 * Requests the statement for the selected claim type when the edit screen's title is tapped,
 * passing "NO" as the last argument. The outcome handler is bound to the edit fragment's activity
 * and holds a PdfPreviewDialogAction of type 0. That action builds its preview with
 * PdfModelSupplier type 0.
 */
package app.claim.modify;

import android.view.View;

import app.claims3.ClaimManager;
import app.claims3.StatementPdfManager;

import app.util.DialogUtils;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;

public final class StatementRequestClickListener implements View.OnClickListener
{
	public final ModifyClaimEditFragment fragment;

	public StatementRequestClickListener(ModifyClaimEditFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		StatementPdfManager pdfManager = StatementPdfManager.getInstance();

		pdfManager.requestStatement(
				DialogUtils.createActivityOutcomeHandler(fragment.getActivity(),new PdfPreviewDialogAction(pdfManager, 0)),
				new ClaimStatementRequestModel(ClaimManager.getInstance().selectedClaimType),
                "NO");
	}
}
