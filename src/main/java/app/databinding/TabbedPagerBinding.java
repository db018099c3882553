/*
 * Holds a TabLayout and a ViewPager for a tabbed screen. The constructor passes the root view and
 * binding context to ViewDataBinding and stores both views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

        public final TabLayout tabLayout;
        public final ViewPager viewPager;

        public TabbedPagerBinding(Object bindingContext, View intView, TabLayout tabLayout, ViewPager viewPager) {
                        super(0, intView, bindingContext);

                this.tabLayout = tabLayout;
                this.viewPager = viewPager;

        }

}
