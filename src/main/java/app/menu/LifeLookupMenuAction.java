/*
 * Opens the life look-up menu held by the benefits session, passing its item model, title and the
 * showTitle flag to MenuNavigator.launchMenuItem. The menu must already be cached in the session,
 * or run fails with NullPointerException.
 */
package app.menu;

import ca.belletro.ab.benefits.model.disability.LifeLookUpMenu;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.BenefitsSession;
import callbacks.ValueCallback;

public final class LifeLookupMenuAction implements ValueCallback {
    public final MenuNavigator owner;
    public final boolean showTitle;

    public LifeLookupMenuAction(MenuNavigator menuNavigator, boolean z) {
        this.owner = menuNavigator;
        this.showTitle = z;
    }

    @Override
    public final void run(Object obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        LifeLookUpMenu lifeLookUpMenu = BenefitsSession.getInstance().lifeLookUpMenu;
        MenuNavigator.launchMenuItem(baseActivity, lifeLookUpMenu.getMenuItemModel(), this.showTitle, lifeLookUpMenu.getTitle());
    }
}
