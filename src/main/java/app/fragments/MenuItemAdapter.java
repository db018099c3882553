/*
 * Binds menu entries to image cards in MenuListFragment's list and opens the tapped entry.
 * onBindData shows each entry's icon and label. onItemClick looks the entry up in the fragment's
 * menuItems and passes it to MenuNavigator, using the benefit path for second-level menus.
 */
package app.fragments;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageCardBinding;
import app.menu.MenuItem2;
import app.menu.MenuNavigator;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.session.views.activities.HomeActivity;

import java.util.ArrayList;

public final class MenuItemAdapter extends GenericRecyclerAdapter {
    public final MenuListFragment menuFragment;

    public MenuItemAdapter(MenuListFragment menuFragment, ArrayList itemList) {
        super(itemList);
        this.menuFragment = menuFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_list_item;
    }

    @Override
    public void onBindData(Object item, int position, ViewDataBinding binding) {
        MenuItem2 menuItem = (MenuItem2) item;
        ImageCardBinding bind = (ImageCardBinding) binding;
        bind.imageView.setImageDrawable(menuItem.getIcon());

        String label = menuItem.label;
        bind.titleText.setText(label);
    }

    @Override
    public void onItemClick(Object item, int position) {
        MenuItem2 menuItem = (MenuItem2) item;

        MenuListFragment fragment = this.menuFragment;
        // Looked up by position in the fragment's list rather than taken from item, so the
        // adapter's list and menuItems must stay in the same order.
        MenuItem2 clicked = fragment.menuItems.get(position);

        // isSecondLevel is unboxed below; MenuListFragment.onCreateView sets it from the arguments
        // before the base list view is created.
        if (clicked != null) {

            // The entry goes on the back stack, as from the recycler touch handler, so Back and
            // Home return through the list.
            if (fragment.isSecondLevel) {
                MenuNavigator.getInstance().openBenefitMenuItem(clicked, (HomeActivity) fragment.getActivity(), true);
            } else {
                MenuNavigator.getInstance().openMenuItem(clicked, (HomeActivity) fragment.getActivity(), true);
            }
        }
    }
}
