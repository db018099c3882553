/*
 * Inflates the in-review documentation layout. In the same call it sends the statement details
 * request for the claim whose id the shared ClaimManager holds as auditClaimId.
 * StatementDetailConsumer kind 0 stores the answer on the manager. The response handler wraps
 * ClaimActionHandler kind 8 with the activity.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.GetStatementDetailsRequest;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailItem;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailModel;
import ca.belletro.ab.common.BaseManager;

import app.claims.ClaimActionHandler;
import app.claims3.ClaimManager;
import app.claims3.StatementDetailConsumer;
import app.databinding.ButtonsListBinding;
import app.util.DialogUtils;

import java.util.List;

/**
 * Shows the expenses of a claim whose documents are in review; the statement details are
 * requested for the manager's auditClaimId and bound by ClaimActionHandler kind 8.
 */
public class StatementDetailFragment extends Fragment {
    public ButtonsListBinding binding;
    public ClaimManager viewModel;
    public StatementDetailModel statementDetails;
    public List<StatementDetailItem> statementItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel must be set before the request is built, because the claim id is read from it.
        viewModel = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_requiring_documentation_in_view, container, false);
        // Sent on every onCreateView, so recreating the view, for example when returning from the
        // back stack, fetches the details again.
        new GetStatementDetailsRequest(BaseManager.createManagerCallback(
                DialogUtils.createResponseHandler(getActivity(), new ClaimActionHandler(this, 8)),
                new StatementDetailConsumer(viewModel, 0)), viewModel.auditClaimId);
        return binding.getRoot();
    }
}
