/*
 * Opens the Efap benefits menu when run. It takes the menu cached by the coverage manager and
 * passes its item model and title to MenuNavigator.launchMenuItem, along with the showTitle flag.
 * The stored navigator is never read.
 */
package app.menu;

import ca.belletro.ab.benefits.model.efap.EfapBenefitsMenu;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.EfapCoverageManager;
import callbacks.ValueCallback;

public final class EfapMenuAction implements ValueCallback {
    public final MenuNavigator owner;
    public final boolean showTitle;

    public EfapMenuAction(MenuNavigator menuNavigator, boolean z) {
        this.owner = menuNavigator;
        this.showTitle = z;
    }

    @Override
    public final void run(Object obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        EfapBenefitsMenu benefitsMenu = EfapCoverageManager.getInstance().benefitsMenu;
        MenuNavigator.launchMenuItem(baseActivity, benefitsMenu.getMenuItemModel(), this.showTitle, benefitsMenu.getTitle());
    }
}
