/*
 * Shows a menu as a list built on BaseListFragment, configured only through the arguments Bundle.
 * newInstance stores the entries, the header and the level flag. onCreateView hides the id card
 * and reads these values back into fields. When entries exist, it registers a view-ready handler
 * with them before the base class creates the view.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.claims3.ClaimActionHandler;
import app.menu.MenuItem2;

import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import java.util.ArrayList;

public class MenuListFragment extends BaseListFragment {

    public ArrayList<MenuItem2> menuItems;
    public String header;
    public Boolean isSecondLevel;

    public static MenuListFragment newInstance(Boolean isSecondLevel, String header, ArrayList<MenuItem2> menuItems) {
        Bundle arguments = new Bundle();
        MenuListFragment fragment = new MenuListFragment();

        // Null entries or a null header are left out of the Bundle, so onCreateView reads them
        // back as null.
        if (menuItems != null)
            arguments.putSerializable("menuItemModel", menuItems);

        if (header != null)
            arguments.putSerializable("header", header);

        // isSecondLevel is unboxed here, so it must not be null.
        arguments.putBoolean("isSecondLevel", isSecondLevel);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((HomeActivity)getActivity()).hideIdCard();

        menuItems = (ArrayList<MenuItem2>) getArguments().getSerializable("menuItemModel");
        header = getArguments().getString("header");

        if (menuItems != null) {
            setOnViewReady(new ClaimActionHandler(6, this, menuItems));
        }

        isSecondLevel = getArguments().getBoolean("isSecondLevel");

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
