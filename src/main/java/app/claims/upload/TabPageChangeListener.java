/*
 * Page change listener that, when a page is selected, moves the tabs fragment's view pager to that
 * page; scroll callbacks are ignored. It reads binding on each call, so the fragment's view must
 * exist.
 */
package app.claims.upload;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DocumentHistoryTabsFragment tabsFragment;

    public TabPageChangeListener(DocumentHistoryTabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        tabsFragment.binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
