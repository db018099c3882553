package app.menu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragments.MenuFragment;
import app.fragments.MenuListFragment;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import java.util.ArrayList;

/**
 * The signed-in member's menu tree (built by MemberProfile) and the opening of its entries.
 */
public final class MenuNavigator {
    public static MenuNavigator instance;
    public MenuItemList menu;

    public static synchronized MenuNavigator getInstance() {
        if (instance == null) {
            instance = new MenuNavigator();
        }
        return instance;
    }

    /** The root entries shown on the home page when homePage, else the level 1 entries of the menu tab. */
    public final ArrayList<MenuItem2> getMenuItems(boolean homePage) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        if (menu != null) {
            for (MenuItem2 item : menu.items) {
                if (homePage ? item.displayOnHomePage : item.navLevel == 1) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** Opens the entry at the position of the menu tab's list (fromMenu) or of the home page's. */
    public final void onMenuItemSelected(int position, HomeActivity activity, Boolean fromMenu) {
        openMenuItem(getMenuItems(!fromMenu).get(position), activity, fromMenu);
    }

    /** Sign-out asks to sign out; an entry with children lists them; another entry is opened. */
    public final void openMenuItem(MenuItem2 item, HomeActivity activity, boolean appendToBackStack) {
        if ("signoutsectionid".equals(item.menuId)) {
            activity.showSignOutDialog();
        } else if (!item.children.items.isEmpty()) {
            activity.presentFragment(MenuListFragment.newInstance(Boolean.TRUE, item.label, item.children.items), appendToBackStack);
        } else {
            openBenefitMenuItem(item, activity, appendToBackStack);
        }
    }

    /** Lists a second-level entry's children. */
    public final void openBenefitMenuItem(MenuItem2 item, HomeActivity activity, boolean appendToBackStack) {
        if (!item.children.items.isEmpty()) {
            launchMenuItem(activity, item, appendToBackStack, item.label);
        }
    }

    /** Shows the entry's children as a menu screen under the title. */
    public static void launchMenuItem(BaseActivity activity, MenuItem2 item, boolean appendToBackStack, String title) {
        MenuFragment fragment = new MenuFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("menuItemModel", item.children.items);
        arguments.putBoolean("isSecondLevel", true);
        fragment.setArguments(arguments);
        fragment.title = title;
        activity.presentFragment(fragment, appendToBackStack);
    }

    public final void showDirectBillProviderLookup(HomeActivity activity) {
        Fragment fragment = new DirectBillProviderLookUpFragment();
        activity.presentFragment(fragment);
    }
}
