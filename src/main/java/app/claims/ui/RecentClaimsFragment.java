/*
 * Rebuilds the claim history tabs each time the fragment resumes. It reads the requested tab index
 * from the arguments. It then asks the shared ClaimManager whether any discretionary claims are
 * still to be allocated, which decides between four pages and three. Finally it wires the tab
 * strip to the pager and selects the requested page. ClaimTabSelectListener calls back into
 * handleTabSelected, which shows the info box only on the last tab.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryRecentClaims;

import com.google.android.material.tabs.TabLayout;

import app.claims3.ClaimManager;
import app.databinding.TabsBinding;
import app.payment.tabs.RecentClaimsPagerAdapter;

/**
 * Claim history tabs: to be allocated (only when there are such claims), completed, in progress and
 * requiring documentation. The tab to open comes from the "SELECT_TAB_INDEX" argument.
 */
public class RecentClaimsFragment extends Fragment {
    public TabsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_claims, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read before the tabs are built: selecting a tab writes the argument again.
        Bundle args = getArguments();
        int index = args == null ? 0 : args.getInt("SELECT_TAB_INDEX", 0);
        DiscretionaryRecentClaims discretionary = ClaimManager.getInstance().discretionaryClaims;
        boolean toBeAllocated = discretionary != null && discretionary.getToBeAllocatedClaims() != null
                && !discretionary.getToBeAllocatedClaims().isEmpty();
        // A new adapter on every resume makes the page count follow the latest discretionary
        // claims; for example, a null or empty to-be-allocated list gives 3 pages instead of 4.
        binding.viewPager.setAdapter(new RecentClaimsPagerAdapter(getChildFragmentManager(), toBeAllocated ? 4 : 3));
        // Clearing first keeps repeated resumes from stacking ClaimTabSelectListener instances on
        // the same tab strip.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new ClaimTabSelectListener(this));
        binding.viewPager.setCurrentItem(index);
        // Reads the pager's actual current item rather than index, and sets the info box directly,
        // so it is right even when no tab-selected event fires for the page that is already
        // current.
        handleTabSelected(binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()));
    }

    /**
     * The requiring-documentation info box shows on that tab only; it is the last tab in both
     * layouts.
     */
    public void handleTabSelected(TabLayout.Tab tab) {
        binding.setTabsVisible(tab != null && tab.getPosition() == binding.tabLayout.getTabCount() - 1);
    }
}
