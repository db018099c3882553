/*
 * A single ValueCallback whose kind selects among three actions, each receiving the running
 * BaseActivity as its argument. Kind 0 handles a finished provider search for
 * FindHealthProviderFragment. Kind 1 launches the dental benefits menu item. Any other kind hides
 * the activity's progress bar and presents the target fragment. target and flag are fixed at
 * construction and cast without checks in each branch, so their types must match the kind.
 */
package findprovider;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentNavigation;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalBenefitsMenu;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.BaseActivity;

import app.benefits.state.DentalManager;
import callbacks.ValueCallback;
import app.menu.MenuNavigator;
import findprovider2.ProviderResultFragment;
import app.util.DialogUtils;

public final class NavigationCallback implements ValueCallback {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public NavigationCallback(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run(Object arg) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FindHealthProviderFragment fragment = (FindHealthProviderFragment) target;
                BaseActivity activity = (BaseActivity) arg;
                // Hidden first, so the progress bar is gone whichever result branch follows.
                fragment.binding.progressBar.setVisibility(View.GONE);
                // When flag is true, any non-empty provider list opens
                // FindHealthProviderResultFragment. An empty list shows the no-result popup
                // through ProviderSearchCallback kind 0.
                if (flag) {
                    if (!fragment.claimManager.providerSearchResult.getProvidersList().isEmpty()) {
                        FragmentNavigation.showChild(fragment.getParentFragment(), new FindHealthProviderResultFragment());
                    } else {
                        ProviderSearchResultModel result = fragment.claimManager.providerSearchResult;
                        String skipButtonTitle = result.getSkipButtonTitle();
                        // The popup's positive button uses the result's skip title, or the
                        // no_result_found_dialog_positive_button string when that title is null.
                        String positiveTitle = result.getSkipButtonTitle() == null
                                ? fragment.getString(R.string.no_result_found_dialog_positive_button) : skipButtonTitle;
                        DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(),
                                new ProviderSearchCallback(fragment, result, positiveTitle, 0));
                    }
                } else if (!fragment.claimManager.providerSearchResult.getProvidersList().isEmpty()
                        && !fragment.claimManager.providerSearchResult.isNoResultsFound()) {
                    FragmentNavigation.showChild(fragment.getParentFragment(), new ProviderResultFragment());
                } else {
                    ProviderSearchResultModel result = fragment.claimManager.providerSearchResult;
                    String skipButtonTitle = result.getSkipButtonTitle();
                    String positiveTitle = result.getSkipButtonTitle() == null
                            ? fragment.getString(R.string.no_result_found_dialog_positive_button) : skipButtonTitle;
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(),
                            new ProviderPopupCallback(fragment, result, positiveTitle, 0));
                }
                return;
            }
            case 1: {
                MenuNavigator navigator = (MenuNavigator) target;
                BaseActivity activity = (BaseActivity) arg;
                // The menu comes from the DentalManager singleton; flag is passed on to
                // launchMenuItem with the menu's item model and title.
                DentalBenefitsMenu dentalMenu = DentalManager.getInstance().benefitsMenu;
                MenuNavigator.launchMenuItem(activity, dentalMenu.getMenuItemModel(), flag, dentalMenu.getTitle());
                return;
            }
            default: {
                Fragment fragment = (Fragment) target;
                BaseActivity activity = (BaseActivity) arg;
                // The progress bar is hidden before presenting, and flag is handed to
                // presentFragment.
                activity.hideProgressBar();
                activity.presentFragment(fragment, flag);
                return;
            }
        }
    }
}
