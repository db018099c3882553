/*
 * Requests a statement PDF for a fixed statement number when clicked. It uses the shared
 * StatementPdfManager, with a response handler built from the fragment's activity and a
 * ClaimStatementPdfAction bound to the manager.
 */
package app.claims.ui;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;

import app.callback2.ClickListener;
import app.claim.modify.ClaimStatementPdfAction;
import app.claims3.StatementPdfManager;
import app.util.DialogUtils;

public final class StatementRequestClickListener2 implements ClickListener {
    /**
     * Fixed at construction; every click requests this same statement.
     */
    public final String statementNumber;
    public final ReviewClaimFragment fragment;

    public StatementRequestClickListener2(ReviewClaimFragment fragment, String statementNumber) {
        this.statementNumber = statementNumber;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        StatementPdfManager manager = StatementPdfManager.getInstance();
        String number = statementNumber;
        // The fragment's activity must be available when clicked, since the response handler is
        // built from it; "YES" is passed unchanged as the third argument.
        manager.requestStatement(DialogUtils.createResponseHandler(this.fragment.getActivity(), new ClaimStatementPdfAction(manager, 2)), new ClaimStatementRequestModel(number), "YES");
    }
}
