/*
 * Tapping the statement link asks the shared StatementPdfManager for that statement's PDF. The
 * answer goes to ClaimStatementPdfAction kind 2 through a response handler tied to the detail
 * fragment's activity.
 */
package app.claims.ui;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;

import app.callback2.ClickListener;
import app.claim.modify.ClaimStatementPdfAction;
import app.claims3.StatementPdfManager;
import app.util.DialogUtils;

/**
 * Requests the PDF for the statement number linked in the statement detail screen.
 */
public final class StatementRequestClickListener implements ClickListener {
    public final String statementNumber;
    public final StatementDetailFragment fragment;

    public StatementRequestClickListener(StatementDetailFragment fragment, String statementNumber) {
        this.statementNumber = statementNumber;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        StatementPdfManager manager = StatementPdfManager.getInstance();
        // The handler uses the activity the fragment has at tap time, not the one it had when this
        // listener was made.
        manager.requestStatement(DialogUtils.createResponseHandler(this.fragment.getActivity(), new ClaimStatementPdfAction(manager, 2)), new ClaimStatementRequestModel(statementNumber), "YES");
    }
}
