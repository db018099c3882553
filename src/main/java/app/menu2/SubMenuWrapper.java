/*
 * Adapts a support-library SupportSubMenu to the framework SubMenu interface. The base
 * MenuWrapperICS handles the ordinary menu calls. The header and icon setters here forward to the
 * wrapped submenu and return this wrapper, so chained calls stay on the framework type. getItem
 * rewraps a support item before handing it out.
 */
package app.menu2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Framework {@link SubMenu} over a support-library submenu.
 */
public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    /**
     * Kept so getItem can build its item wrapper with the same context the base wrapper was given.
     */
    public final Context context;
    public final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        this.context = context;
        this.subMenu = subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        subMenu.setHeaderTitle(titleRes);
        // Returning this rather than the support submenu's result keeps a chain of calls on the
        // wrapper.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        subMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public void clearHeader() {
        subMenu.clearHeader();
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        MenuItem item = subMenu.getItem();
        // A new MenuItemWrapperICS is built on every call, so two calls return distinct objects.
        // An item that is not a SupportMenuItem is returned unchanged.
        return item instanceof SupportMenuItem ? new MenuItemWrapperICS(context, (SupportMenuItem) item) : item;
    }
}
