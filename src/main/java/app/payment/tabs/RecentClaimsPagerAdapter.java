package app.payment.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ca.belletro.ab.claims.model.recentclaims.ClaimStatus;

import app.claims.ui.CompletedClaimsFragment;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.ClaimsRequiringDocumentationFragment;
import app.claims.ui.ClaimsToBeAllocatedFragment;

/**
 * Pager adapter for the Recent claims view pager
 */

public final class RecentClaimsPagerAdapter extends FragmentStatePagerAdapter {

    // count indicator for the adapter
    public final int count;

    /**
     * The constructor for the adapter to initialize count
     */
    public RecentClaimsPagerAdapter(FragmentManager fm, int count) {
        // Fixed behavior value 1, the same one DisabilityClaimsPagerAdapter uses for its
        // non-upload modes.
        super(fm, 1);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // four tabs when the "to be allocated" tab is shown
        if (count == 4) {
            fragment = getFourTabItem(position);
        } else {
            fragment = getThreeTabItem(position);
        }

        return fragment;
    }


    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String resourcedString;
        // Must use the same count test as getItem so that each title matches its fragment.
        if (count == 4) {
            resourcedString = getFourTabTitle(position);
        } else {
            resourcedString = getThreeTabTitle(position);
        }

        return resourcedString;
    }

    /**
     * Get the Fragment object for the provided position
     * @param position integer to indicate the page position
     * @return Fragment object
     */
    private Fragment getFourTabItem(int position) {
        Fragment fragment = null;
        // Position 0 is the to-be-allocated tab; the rest follow the three-tab order shifted up by
        // one. Positions outside 0 to 3 return null.
        switch (position) {
            case 0:
                fragment = new ClaimsToBeAllocatedFragment();
                break;
            case 1:
                fragment = new CompletedClaimsFragment();
                break;
            case 2:
                fragment = new InProgressClaimsFragment();
                break;
            case 3:
                fragment = new ClaimsRequiringDocumentationFragment();
                break;
        }

        return fragment;
    }

    /**
     * Get the Fragment object for the provided position
     * @param position integer to indicate the page position
     * @return Fragment object
     */
    private Fragment getThreeTabItem(int position) {
        Fragment fragment = null;
        // Same order as the four-tab layout minus its first page; positions outside 0 to 2 return
        // null.
        switch (position) {
            case 0:
                fragment = new CompletedClaimsFragment();
                break;
            case 1:
                fragment = new InProgressClaimsFragment();
                break;
            case 2:
                fragment = new ClaimsRequiringDocumentationFragment();
                break;
        }

        return fragment;
    }

    /**
     * Get the Tab title resource string for the provided position
     * @param position integer to indicate the page position
     * @return a resource string
     */
    private String getFourTabTitle(int position) {
        String resourceString = "";
        // Order must match getFourTabItem; unknown positions return an empty title.
        switch (position) {
            case 0:
                resourceString = ClaimStatus.TO_BE_ALLOCATED_TAB.getTitleResource();
                break;
            case 1:
                resourceString = ClaimStatus.COMPLETED_TAB.getTitleResource();
                break;
            case 2:
                resourceString = ClaimStatus.IN_PROCESS_TAB.getTitleResource();
                break;
            case 3:
                resourceString = ClaimStatus.REQUIRING_DOCUMENTATION_TAB.getTitleResource();
                break;
        }

        return resourceString;
    }

    /**
     * Get the Tab title resource string for the provided position
     * @param position integer to indicate the page position
     * @return a resource string
     */
    private String getThreeTabTitle(int position) {
        String resourceString = "";
        // Order must match getThreeTabItem; unknown positions return an empty title.
        switch (position) {
            case 0:
                resourceString = ClaimStatus.COMPLETED_TAB.getTitleResource();
                break;
            case 1:
                resourceString = ClaimStatus.IN_PROCESS_TAB.getTitleResource();
                break;
            case 2:
                resourceString = ClaimStatus.REQUIRING_DOCUMENTATION_TAB.getTitleResource();
                break;
        }

        return resourceString;
    }
}
