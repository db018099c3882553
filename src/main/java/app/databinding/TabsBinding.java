/*
 * Holds a tabbed screen's views plus one bindable flag: a container, an included
 * CardSummaryBinding2 header, a title, a TabLayout and a ViewPager. The constructor stores the
 * views, and setting the flag is left to an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    /**
     * A primitive boolean, so it starts false and cannot be null, unlike the boxed bindable values
     * elsewhere.
     */
    @Bindable
    public boolean mTabsVisible;
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final CardSummaryBinding2 tabHeader;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabsBinding(Object _bindingComponent, View _root,
        LinearLayout containerLayout, CardSummaryBinding2 tabHeader, TextView titleText,
        TabLayout tabLayout, ViewPager viewPager) {
        super(1, _root, _bindingComponent);
        this.containerLayout = containerLayout;
        this.tabHeader = tabHeader;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTabsVisible(boolean tabsVisible);
}
