/*
 * Click handler for the health spending card; each click calls HomeFragment.requestSpendingAccount
 * with the HEALTH type.
 */
package app.fragments;

import android.view.View;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;

public final class HealthAccountClickListener implements View.OnClickListener {
    public final HomeFragment home;

    public HealthAccountClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.requestSpendingAccount(home, SpendingAccountType.HEALTH);
    }
}
