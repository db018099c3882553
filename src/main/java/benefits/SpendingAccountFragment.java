/*
 * Builds the credit dashboard for one spending account type. The type comes from the fragment
 * arguments and is used as the key into the shared AppConfig.creditDashboardModels map. The model
 * found there feeds both the binding and the graph, while the links section receives the type and
 * the host activity.
 */
package benefits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import analytics.ClickDispatcher;

import app.benefits.state.AppConfig;
import app.databinding.SpendingAccountDashboardBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

/**
 * Credit usage of the spending account type passed in the arguments, as loaded by
 * AppConfig.loadCreditDashboard.
 */
public class SpendingAccountFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments the type is null, so the map lookup below is made with a null key.
        SpendingAccountType accountType = getArguments() == null ? null : (SpendingAccountType) getArguments().getSerializable("SPENDING_ACCOUNT_TYPE");
        SpendingAccountCreditDashboardModel model = (SpendingAccountCreditDashboardModel) AppConfig.getInstance().creditDashboardModels.get(accountType);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        SpendingAccountDashboardBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spending_account_credit_dashboard, container, false);
        binding.setDashboardModel(model);
        binding.graph.setModel(model);
        // The recent claims button opens the claims in progress.
        binding.graphNote.setText(model.getViewRecentClaimButtonText());
        binding.graphNote.setOnClickListener(new ClickDispatcher(this, 12));
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        binding.importantLinks.homeActivity = (HomeActivity) getActivity();
        binding.importantLinks.accountType = accountType;
        return binding.getRoot();
    }
}
