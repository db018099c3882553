/*
 * Serializable wrapper around the ordered, mutable list of a menu item's children.
 */
package app.menu;

import java.io.Serializable;
import java.util.ArrayList;

public final class MenuItemList implements Serializable {

    public final ArrayList<MenuItem2> items = new ArrayList<>();

}
