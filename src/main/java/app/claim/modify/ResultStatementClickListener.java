/*
 * On a tap, requests the statement for the claim type currently selected in ClaimManager, passing
 * "NO" as the last argument. The outcome handler is bound to the given fragment's activity and
 * holds a PdfPreviewDialogAction of type 1, which opens a preview built with PdfModelSupplier type
 * 1.
 */
package app.claim.modify;

import android.view.View;

import app.claims3.ClaimManager;
import app.claims3.StatementPdfManager;

import app.util.DialogUtils;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;

public final class ResultStatementClickListener implements View.OnClickListener
{
	public final ModifyClaimFragment fragment;

	public ResultStatementClickListener(ModifyClaimFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		StatementPdfManager pdfManager = StatementPdfManager.getInstance();
		
		pdfManager.requestStatement(
				DialogUtils.createActivityOutcomeHandler(fragment.getActivity(),new PdfPreviewDialogAction(pdfManager, 1)),
				new ClaimStatementRequestModel(ClaimManager.getInstance().selectedClaimType),
				"NO");
	}
}
