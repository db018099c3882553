package app.claims.upload;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the view pager on the page that was selected, moving it to the reported position.
 */
public final class TabPageChangeListener implements ViewPager.i_2 {
    public final DocumentHistoryTabsFragment tabsFragment;

    public TabPageChangeListener(DocumentHistoryTabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    @Override
    public void b(int position) {
        tabsFragment.binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void c(int position, float offset) {
    }
}
