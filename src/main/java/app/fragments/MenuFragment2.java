/*
 * Builds the main menu tab. It restyles the host's three tab buttons so that menu appears
 * selected, loads personal info, hides the back button and wires close to the activity's back
 * handling. It then fills a list from MenuNavigator, and taps on that list go back to the same
 * navigator. The host must be a HomeActivity, because it is cast before any of this runs.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.RecyclerTouchListener;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.adapters.MenuAdapter;
import app.home.ProfileLoader;
import app.menu.MenuNavigator;

import java.util.ArrayList;

public class MenuFragment2 extends Fragment {

    public RecyclerView menuRecycler;
    /**
     * Both the row list and tap handling come from this shared navigator, so the tapped position
     * is passed straight back to it.
     */
    public final MenuNavigator menuManager = MenuNavigator.getInstance();

    public final RecyclerTouchListener.ClickListener itemClickListener = new RecyclerTouchListener.ClickListener() {
        @Override
        public void onClick(View view, int position) {
            // The position is passed unchanged with the host activity and true; long presses do
            // nothing.
            menuManager.onMenuItemSelected(position, (HomeActivity) getActivity(), true);
        }

        @Override
        public void onLongClick(View view, int position) {

        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        HomeActivity activity = (HomeActivity) getActivity();

        // Menu gets copyIcon and the accent colour, while account and home get their idle icons
        // and white text.
        activity.menuTabButton.setCompoundDrawablesWithIntrinsicBounds(null, activity.copyIcon, null, null);
        activity.menuTabButton.setTextColor(activity.getResources().getColor(R.color.green_accent_color));

        activity.accountTabButton.setCompoundDrawablesWithIntrinsicBounds(null, activity.accountTabIdleIcon, null, null);
        activity.accountTabButton.setTextColor(activity.getResources().getColor(R.color.white_text_color));

        activity.homeTabButton.setCompoundDrawablesWithIntrinsicBounds(null, activity.homeTabIcon, null, null);
        activity.homeTabButton.setTextColor(activity.getResources().getColor(R.color.white_text_color));

        // Loads the personal info for a fresh ProfileLoader on each view creation.
        activity.sessionController.loadPersonalInfo(new ProfileLoader(activity));

        TextView backTabButton = view.findViewById(R.id.back_button);
        // INVISIBLE rather than GONE keeps the back button's space in the layout.
        backTabButton.setVisibility(View.INVISIBLE);


        TextView closeTabButton = view.findViewById(R.id.close_button);
        // Action 2 closes the menu by calling onBackPressed on the activity.
        closeTabButton.setOnClickListener(new ActionClickListener(this, 2));


        menuRecycler = view.findViewById(R.id.main_menu_recycler);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList menuLists = MenuNavigator.getInstance().getMenuItems(false);
        MenuAdapter menuAdapter = new MenuAdapter(menuLists);
        menuRecycler.setAdapter(menuAdapter);

        // The touch listener is built with the application context but still sends taps to
        // itemClickListener.
        menuRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), menuRecycler, itemClickListener));

        return view;
    }
}
