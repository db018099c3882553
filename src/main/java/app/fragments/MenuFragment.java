/*
 * Shows a vertical list of menu entries passed in through the arguments. onCreateView binds the
 * header views and reads the entry list and level flag from the arguments. When the list is
 * present, it installs a MenuAdapter and a MenuTouchHandler over it. It also wires the close and
 * back buttons. Taps go to MenuTouchHandler, which reads menuItems and isSecondLevel back from
 * this fragment.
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

import app.adapters.MenuAdapter;
import app.menu.MenuItem2;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.RecyclerTouchListener;

import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.ClickDispatcher2;

import java.util.ArrayList;

public class MenuFragment extends Fragment {
    public TextView closeButton,
            backButton,
            titleText;
    public ArrayList<MenuItem2> menuItems;
    public Boolean isSecondLevel;
    public RecyclerView menuRecycler;
    public static final int INITIAL_LEVEL = 0;
    /**
     * Never set in this class, so it must be assigned before onCreateView, which copies it into
     * the title view.
     */
    public String title;
    /**
     * Built with the fragment, so the same listener instance is reused each time the view is
     * created.
     */
    public final ClickDispatcher closeListener = new ClickDispatcher(this, 19);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_menu, container, false);

        backButton = layout.findViewById(R.id.back_button);
        closeButton = layout.findViewById(R.id.close_button);
        titleText = layout.findViewById(R.id.title);

        menuRecycler = layout.findViewById(R.id.main_menu_recycler);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        menuRecycler.setLayoutManager(mLayoutManager);

        backButton.setVisibility(View.VISIBLE);
        // getArguments() must be non-null. A missing list gives null, which skips both the adapter
        // and the touch listener and leaves the list empty.
        menuItems = (ArrayList<MenuItem2>) getArguments().getSerializable("menuItemModel");
        // Defaults to false when the key is absent.
        isSecondLevel = getArguments().getBoolean("isSecondLevel");

        if (menuItems != null) {
            MenuAdapter menuAdapter = new MenuAdapter(menuItems);
            menuRecycler.setAdapter(menuAdapter);

            menuRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), menuRecycler, new MenuTouchHandler(this)));
        }

        closeButton.setOnClickListener(closeListener);
        backButton.setOnClickListener(new ClickDispatcher2(this, 28));
        titleText.setText(title);

        return layout;
    }
}
