/*
 * Serves two unrelated roles, chosen by the constructor used. When built with a MenuNavigator, run
 * opens the travel benefits menu from its repository. When built with a Supplier, transform
 * compares a string with the supplier's current value, and showTitle acts as the case-sensitivity
 * flag.
 */
package app.menu;

import ca.belletro.ab.benefits.model.travel.TravelBenefitsMenu;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.TravelBenefitsRepository;
import callbacks.Supplier;
import callbacks.Transformer;
import callbacks.ValueCallback;

public final class TravelMenuAction implements ValueCallback, Transformer {
    public final Object owner;
    public final boolean showTitle;

    public TravelMenuAction(MenuNavigator menuNavigator, boolean z) {
        this.owner = menuNavigator;
        this.showTitle = z;
    }

    public TravelMenuAction(boolean z, Supplier supplier) {
        this.showTitle = z;
        this.owner = supplier;
    }

    // Used as a predicate: true when the supplied text differs; the flag makes the comparison case-sensitive.
    @Override
    public final Object transform(Object obj) {
        // Works only on instances built with a Supplier; otherwise this cast throws
        // ClassCastException. For example, current "Ottawa" and value "ottawa" give true when the
        // flag is set and false when it is not.
        Supplier supplier = (Supplier) this.owner;
        String value = (String) obj;
        String current = (String) supplier.run();
        return this.showTitle ? !current.equals(value) : !current.equalsIgnoreCase(value);
    }

    @Override
    public final void run(Object obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        TravelBenefitsMenu travelMenu = TravelBenefitsRepository.getInstance().travelMenu;
        MenuNavigator.launchMenuItem(baseActivity, travelMenu.getMenuItemModel(), this.showTitle, travelMenu.getTitle());
    }
}
