/*
 * Recycler adapter for the home screen menu grid: it binds each MenuItem2 into a card layout with
 * its icon and label, and on a click it passes the item's position and the host HomeActivity to
 * the shared MenuNavigator. It reads the fragment's homeData on every bind, so that profile must
 * be set before items are bound.
 */
package app.fragments;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.databinding.CardImageBinding;
import app.menu.MenuItem2;
import app.menu.MenuNavigator;

import java.util.ArrayList;

public final class HomeMenuAdapter extends GenericRecyclerAdapter {
    public final HomeFragment home;

    public HomeMenuAdapter(HomeFragment home, ArrayList menuItemsList) {
        super(menuItemsList);
        this.home = home;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cardview_menuitems_homescreen;
    }

    @Override
    public void onBindData(Object item, int position, ViewDataBinding binding) {
        MenuItem2 menuItem = (MenuItem2) item;
        CardImageBinding viewBindings = (CardImageBinding) binding;
        Drawable drawable = menuItem.getIcon();
        viewBindings.image.setImageDrawable(drawable);
        // For members with defined contributions, the Claims and benefits icon ids get fixed
        // drawables in place of the item's own icon; this comparison is case-sensitive, unlike the
        // menuId checks.
        if (home.homeData.definedContributions) {
            String iconId = menuItem.iconId;
            if (iconId.equals("Claims")) {
                viewBindings.image.setImageResource(2131230826);
            } else if (iconId.equals("benefits")) {
                viewBindings.image.setImageResource(2131230821);
            }
        }
        String label = menuItem.label;
        viewBindings.label.setText(label);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // An Account item also highlights the account tab before navigating.
        if (((MenuItem2) item).menuId.equalsIgnoreCase("Account")) {
            ((HomeActivity) home.getActivity())
                    .highlightAccountTab();
        }
        MenuNavigator navigator = MenuNavigator.getInstance();
        FragmentActivity fragmentActivity = home.getActivity();
        HomeActivity activity = (HomeActivity) fragmentActivity;
        Boolean boo = Boolean.FALSE;
        navigator.onMenuItemSelected(position, activity, boo);
    }
}
