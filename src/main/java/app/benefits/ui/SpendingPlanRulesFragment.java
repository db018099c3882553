/*
 * Shows the plan rules for the spending account type named in the arguments. onCreate reads the
 * type, and onCreateView binds the rules model stored for that type in SpendingAccountRepository's
 * planRules.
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
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;

import app.databinding.SpendingAccountRulesBinding2;

import app.benefits.state.SpendingAccountRepository;

public class SpendingPlanRulesFragment extends Fragment {

    public SpendingAccountType accountType;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the argument is absent, accountType stays as it was and no model is bound.
            SpendingAccountType spendingAccountType = (SpendingAccountType) arguments.getSerializable("SPENDING_ACCOUNT_TYPE");
            if (spendingAccountType != null) {
                this.accountType = spendingAccountType;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A fresh binding is inflated on every onCreateView call.
        SpendingAccountRulesBinding2 spendingAccountRulesBinding = (SpendingAccountRulesBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_spending_account_plan_rules, viewGroup, false);
        if (this.accountType != null) {
            SpendingAccountRepository spendingAccountRepository = SpendingAccountRepository.getInstance();
            // Only reads the repository's stored planRules and starts no load, so the entry for
            // this type must already be there to appear.
            spendingAccountRulesBinding.setPlanRulesModel(spendingAccountRepository.planRules.get(this.accountType));
        }
        return spendingAccountRulesBinding.getRoot();
    }
}
