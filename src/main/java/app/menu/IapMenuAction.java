/*
 * When run, passes the Iap benefits menu cached by its coverage manager to
 * MenuNavigator.launchMenuItem, with the menu's item model, its title and the showTitle flag. The
 * callback value must be a BaseActivity, and the stored navigator is unused.
 */
package app.menu;

import ca.belletro.ab.benefits.model.iap.IapBenefitsMenu;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.IapCoverageManager;
import callbacks.ValueCallback;

public final class IapMenuAction implements ValueCallback {
    public final MenuNavigator owner;
    public final boolean showTitle;

    public IapMenuAction(MenuNavigator menuNavigator, boolean z) {
        this.owner = menuNavigator;
        this.showTitle = z;
    }

    @Override
    public final void run(Object obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        IapBenefitsMenu benefitsMenu = IapCoverageManager.getInstance().benefitsMenu;
        MenuNavigator.launchMenuItem(baseActivity, benefitsMenu.getMenuItemModel(), this.showTitle, benefitsMenu.getTitle());
    }
}
