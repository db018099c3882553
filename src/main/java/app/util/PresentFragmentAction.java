/*
 * Performs one navigation step on a BaseActivity, chosen by kind. Kind 0 presents the target
 * fragment, and kind 1 presents it and then hides the progress bar. Any other kind opens the drug
 * benefits menu item, using the menu held by DrugBenefitsRepository. The target's runtime type
 * must match the kind, or the cast throws ClassCastException.
 */
package app.util;

import androidx.fragment.app.Fragment;

import app.benefits.state.DrugBenefitsRepository;
import app.menu.MenuNavigator;

import ca.belletro.ab.benefits.model.drug.DrugBenefitsMenu;
import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

public final class PresentFragmentAction implements ValueCallback {
    public final int kind;
    public final Object target; // Fragment for kinds 0 and 1, MenuNavigator otherwise
    public final boolean animated;

    public PresentFragmentAction(Object target, boolean animated, int kind) {
        this.kind = kind;
        this.target = target;
        this.animated = animated;
    }

    @Override
    public void run(Object activity) {
        switch (kind) {
            case 0: {
                Fragment fragment = (Fragment) target;
                ((BaseActivity) activity).presentFragment(fragment, animated);
                return;
            }
            case 1: {
                Fragment fragment = (Fragment) target;
                BaseActivity activity2 = (BaseActivity) activity;
                activity2.presentFragment(fragment, animated);
                activity2.hideProgressBar();
                return;
            }
            default: {
                MenuNavigator n = (MenuNavigator) target;
                BaseActivity activity2 = (BaseActivity) activity;
                // This call only dereferences the target, so a null navigator throws
                // NullPointerException before any launch; launchMenuItem itself is static.
                n.getClass();

                // The repository's menu must already be set, because a null menu would throw when
                // its model and title are read.
                DrugBenefitsMenu menu = DrugBenefitsRepository.getInstance().menu;
                MenuNavigator.launchMenuItem(activity2, menu.getMenuItemModel(), animated, menu.getTitle());
                return;
            }
        }
    }
}
