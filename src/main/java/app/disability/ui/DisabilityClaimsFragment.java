/*
 * Hosts the disability claims tabs in a pager whose pages come from the pager adapter. The view is
 * inflated once, while the adapter, tab wiring and listeners are set in onResume. The pager then
 * jumps to the tab given by an optional "index" argument.
 */
package app.disability.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TabbedPagerBinding;
import app.payment.tabs.DisabilityClaimsPagerAdapter;

import ca.belletro.ab.R;

import com.google.android.material.tabs.TabLayout;

public class DisabilityClaimsFragment extends Fragment {
    public TabbedPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (TabbedPagerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_disability_claims, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        this.binding.viewPager.setAdapter(
                new DisabilityClaimsPagerAdapter(getChildFragmentManager(), 3, 0));
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        // Pages up to two positions away from the current one are kept alive instead of being
        // destroyed.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        // Selecting or reselecting a tab moves the pager to that tab's position, while the page
        // listener above keeps the tab strip in step with swipes.
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        BaseBundle args = getArguments();
        // -1 stands for both missing arguments and a missing key, and it leaves the pager on its
        // default page.
        int currentIdx = args == null ? -1 : args.getInt("index", -1);
        if (currentIdx != -1) {
            this.binding.viewPager.setCurrentItem(currentIdx);
        }
    }
}
