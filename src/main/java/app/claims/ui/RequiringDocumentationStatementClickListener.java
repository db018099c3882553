/*
 * Handles a tap on a statement number by asking the shared StatementPdfManager for that statement.
 * The response goes through a handler built from the fragment's activity and a CallbackDispatcher
 * bound to this listener.
 */
package app.claims.ui;

import android.view.View;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimItem;

import app.claims.drugexpense.CallbackDispatcher;
import app.claims3.StatementPdfManager;
import app.util.DialogUtils;

public final class RequiringDocumentationStatementClickListener implements View.OnClickListener {
    public final RequiringDocumentationClaimItem item;
    public final RequiringDocumentationAdapter adapter;

    public RequiringDocumentationStatementClickListener(RequiringDocumentationAdapter adapter, RequiringDocumentationClaimItem item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's field holds the same StatementPdfManager singleton.
        StatementPdfManager manager = adapter.claimsService;
        // The request model carries only the statement number; "YES" is passed unchanged as the
        // third argument.
        manager.requestStatement(DialogUtils.createResponseHandler(adapter.fragment.getActivity(),
                new CallbackDispatcher(this, 11)), new ClaimStatementRequestModel(item.getStatementNumber()), "YES");

    }
}
