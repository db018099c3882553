/*
 * When run, looks up the benefit menu for the spending account type given at construction. It
 * opens that menu through MenuNavigator.launchMenuItem with the showTitle flag.
 */
package app.menu;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountBenefitMenu;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.SpendingAccountRepository;
import callbacks.ValueCallback;

/**
 * Menu launcher for one spending account type.
 */
public final class SpendingAccountMenuAction implements ValueCallback {
    /**
     * Typed as Object; run casts accountType back to SpendingAccountType and never reads owner.
     */
    public final Object owner;
    public final Object accountType;
    public final boolean showTitle;

    public SpendingAccountMenuAction(MenuNavigator menuNavigator, SpendingAccountType spendingAccountType, boolean z) {
        this.owner = menuNavigator;
        this.accountType = spendingAccountType;
        this.showTitle = z;
    }

    @Override
    public final void run(Object obj) {
        SpendingAccountType spendingAccountType = (SpendingAccountType) this.accountType;
        BaseActivity baseActivity = (BaseActivity) obj;
        // The repository map must hold an entry for this type. A missing entry returns null, and
        // getMenuItemModel then throws NullPointerException.
        SpendingAccountBenefitMenu benefitMenu = SpendingAccountRepository.getInstance().benefitMenus.get(spendingAccountType);
        MenuNavigator.launchMenuItem(baseActivity, benefitMenu.getMenuItemModel(), this.showTitle, benefitMenu.getTitle());
    }
}
