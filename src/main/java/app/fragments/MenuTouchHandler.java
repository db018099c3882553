/*
 * Handles taps on MenuFragment's list. The tapped position indexes the fragment's menuItems, and a
 * non-null entry is opened through MenuNavigator, on the benefit path when the fragment is
 * second-level.
 */
package app.fragments;

import android.view.View;

import app.menu.MenuItem2;
import app.menu.MenuNavigator;

import ca.belletro.ab.common.view.RecyclerTouchListener;
import ca.belletro.ab.session.views.activities.HomeActivity;

public final class MenuTouchHandler implements RecyclerTouchListener.ClickListener {
    public final MenuFragment f;

    public MenuTouchHandler(MenuFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view, int position) {
        MenuFragment f = this.f;
        // The position indexes the same list that MenuFragment handed to its MenuAdapter.
        MenuItem2 item = f.menuItems.get(position);

        if (item != null) {
            if (f.isSecondLevel) {
                MenuNavigator.getInstance().openBenefitMenuItem(item, (HomeActivity) f.getActivity(), true);
            } else {
                MenuNavigator.getInstance().openMenuItem(item, (HomeActivity) f.getActivity(), true);
            }
        }
    }

    @Override
    public void onLongClick(View view, int position) {
    }
}
