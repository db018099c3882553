/*
 * Keeps the recent-claims view pager in step with the tab bar. Selecting or reselecting a tab
 * moves the pager to that tab's position. A new selection also lets the fragment react and
 * replaces the fragment's arguments with a bundle holding the index under SELECT_TAB_INDEX.
 */
package app.claims.ui;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;

public final class ClaimTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final RecentClaimsFragment fragment;

    public ClaimTabSelectListener(RecentClaimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
        fragment.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override public void onTabSelected(TabLayout.Tab tab) {
        fragment.binding.viewPager.setCurrentItem(tab.getPosition());
        fragment.handleTabSelected(tab);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECT_TAB_INDEX", tab.getPosition());
        fragment.setArguments(bundle);
    }

    @Override public void onTabUnselected(TabLayout.Tab tab) {}
}
