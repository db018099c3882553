/*
 * Click handler for the wellness spending card; each click calls
 * HomeFragment.requestSpendingAccount with the WELLNESS type.
 */
package app.fragments;

import android.view.View;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;

public final class WellnessAccountClickListener implements View.OnClickListener {
    public final HomeFragment home;

    public WellnessAccountClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.requestSpendingAccount(home, SpendingAccountType.WELLNESS);
    }
}
