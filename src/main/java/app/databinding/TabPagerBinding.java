/*
 * Holds a TabLayout and a ViewPager as public final fields for a tabbed screen. A subclass
 * supplies both along with the root view, and no values are bound here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
        super(0, root, bindingComponent);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
