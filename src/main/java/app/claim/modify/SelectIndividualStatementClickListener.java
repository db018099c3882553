/*
 * On a tap, requests the statement for the claim type currently selected in ClaimManager, passing
 * "NO" as the last argument. The outcome handler is bound to the individual-selection fragment's
 * activity and holds a ClaimStatementPdfAction of type 0. That action opens a preview built with
 * StatementPdfModelSupplier type 0.
 */
package app.claim.modify;

import android.view.View;

import app.claims3.ClaimManager;
import app.claims3.StatementPdfManager;

import app.util.DialogUtils;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;

public final class SelectIndividualStatementClickListener implements View.OnClickListener
{
	public final ModifyClaimSelectIndividualFragment fragment;

	public SelectIndividualStatementClickListener(ModifyClaimSelectIndividualFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		StatementPdfManager pdfManager = StatementPdfManager.getInstance();

		pdfManager.requestStatement(
				DialogUtils.createActivityOutcomeHandler(fragment.getActivity(), new ClaimStatementPdfAction(pdfManager, 0)),
				new ClaimStatementRequestModel(ClaimManager.getInstance().selectedClaimType),
                 "NO");
	}
}
