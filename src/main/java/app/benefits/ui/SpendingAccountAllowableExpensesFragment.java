/*
 * Reads the account type from its arguments, binds the allowable-expenses model cached for that
 * type in the shared SpendingAccountRepository, and gives the embedded links view the host
 * activity and the same type. Nothing is loaded here, so the entry must be cached before this
 * screen is shown.
 */
package app.benefits.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.databinding.SpendingAccountAllowableBinding;

import app.benefits.state.SpendingAccountRepository;

/**
 * Shows the allowable expenses cached in the repository for the account type passed in arguments.
 */
public class SpendingAccountAllowableExpensesFragment extends Fragment {

    public SpendingAccountType accountType;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With no arguments the type is null, and that null is used both as the lookup key and as
        // the type given to the links view.
        accountType = getArguments() == null ? null : (SpendingAccountType) getArguments().getSerializable("SPENDING_ACCOUNT_TYPE");
        SpendingAccountAllowableBinding binding = (SpendingAccountAllowableBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_spending_account_allowable_expenses, viewGroup, false);
        binding.setModel(SpendingAccountRepository.getInstance().allowableExpenses.get(accountType));
        // The host must be a HomeActivity, or this cast fails while the view is being created.
        binding.linksView.homeActivity = (HomeActivity) getActivity();
        binding.linksView.accountType = accountType;
        return binding.getRoot();
    }
}
