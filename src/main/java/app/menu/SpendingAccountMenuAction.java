package app.menu;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountBenefitMenu;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.SpendingAccountRepository;
import cache.AccountTypeKey;
import cache.FormState;
import callbacks.ValueCallback;
import tasks.Function;
import tasks.FunctionResult;
import tasks.Tasks;

/**
 * Two roles, depending on the constructor: a menu launcher for one spending account type, or a
 * Function that caches an AccountTypeKey into a FormState.
 */
public final class SpendingAccountMenuAction implements ValueCallback, Function {
    public final Object owner;
    public final Object accountType;
    public final boolean showTitle;

    public SpendingAccountMenuAction(MenuNavigator menuNavigator, SpendingAccountType spendingAccountType, boolean z) {
        this.owner = menuNavigator;
        this.accountType = spendingAccountType;
        this.showTitle = z;
    }

    // When the flag is set, the given value also becomes the cached result.
    @Override
    public final FunctionResult apply(Object obj) {
        FormState formState = (FormState) this.owner;
        AccountTypeKey accountTypeKey = (AccountTypeKey) this.accountType;
        if (this.showTitle) {
            // The write is locked on the form state so that readers synchronising on it see a
            // complete task.
            synchronized (formState) {
                formState.cachedTask = Tasks.forValue(accountTypeKey);
            }
        }
        // A fresh completed task is returned rather than the cached one, so callers never share
        // the cached instance.
        return Tasks.forValue(accountTypeKey);
    }

    @Override
    public final void run(Object obj) {
        SpendingAccountType spendingAccountType = (SpendingAccountType) this.accountType;
        BaseActivity baseActivity = (BaseActivity) obj;
        // If the type has no menu loaded, the lookup gives null and the next line throws.
        SpendingAccountBenefitMenu benefitMenu = (SpendingAccountBenefitMenu) SpendingAccountRepository.getInstance().benefitMenus.get(spendingAccountType);
        MenuNavigator.launchMenuItem(baseActivity, benefitMenu.getMenuItemModel(), this.showTitle, benefitMenu.getTitle());
    }

    /**
     * The caching role always sets showTitle, so apply stores the value every time.
     */
    public SpendingAccountMenuAction(FormState formState, AccountTypeKey accountTypeKey) {
        this.owner = formState;
        this.showTitle = true;
        this.accountType = accountTypeKey;
    }
}
