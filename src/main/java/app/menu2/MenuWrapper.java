package app.menu2;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import app.iap.IapWebUrlAdapter;

/**
 * Base for wrappers that adapt support-library menu items and submenus to framework
 * {@link MenuItem} and {@link SubMenu} objects, caching one wrapper per wrapped object.
 */
public abstract class MenuWrapper {

    /**
     * These fields are typed Object because the two constructors store different things in them:
     * wrapper maps, or float and int arrays.
     */
    public Object context;
    public Object menuItemWrappers;
    public Object subMenuWrappers;

    public MenuWrapper(final Context context) {
        this.context = context;
    }

    public final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem castMenuItem = (SupportMenuItem) menuItem;
            // The cache map is created lazily, on the first item that needs wrapping.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new SimpleArrayMap<>();
            }
            // The lookup is keyed by the wrapped item, so the same SupportMenuItem always gets the
            // same wrapper instance.
            MenuItem wrapper = (MenuItem) ((SimpleArrayMap) this.menuItemWrappers).getOrDefault(castMenuItem, null);
            if (wrapper == null) {
                wrapper = new MenuItemWrapperICS((Context) this.context, castMenuItem);
                ((SimpleArrayMap) this.menuItemWrappers).put(castMenuItem, wrapper);
            }
            return wrapper;
        }
        // Items that are not SupportMenuItem are returned unchanged and are not cached.
        return menuItem;
    }

    public final SubMenu getSubMenuWrapper(final SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu castSubMenu = (SupportSubMenu)subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new SimpleArrayMap<>();
            }
            SubMenu wrapper = (SubMenu) ((SimpleArrayMap) this.subMenuWrappers).getOrDefault(castSubMenu, null);
            if (wrapper == null) {
                wrapper = new SubMenuWrapper((Context) this.context, castSubMenu);
                ((SimpleArrayMap) this.subMenuWrappers).put(castSubMenu, wrapper);
            }
            return wrapper;
        }
        // Submenus that are not SupportSubMenu are likewise returned unchanged and uncached.
        return subMenu;
    }

    // Allocates two floats and one int per entry in the shared fields.
    public MenuWrapper(int size) {
        // For example, size 3 gives a float array of 6 and an int array of 3.
        this.menuItemWrappers = new float[size * 2];
        this.subMenuWrappers = new int[size];
    }

    public abstract void initialize();

    public abstract void start();

    public abstract void attach(IapWebUrlAdapter adapter);

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();
};
