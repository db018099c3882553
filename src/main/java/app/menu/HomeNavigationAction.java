/*
 * Runs one of three home-screen actions, chosen by the id given at construction; the callback
 * value is ignored. The actions open a coverage screen, unwind the back stack to a home screen, or
 * load audit claims.
 */
package app.menu;

import ca.belletro.ab.session.views.activities.HomeActivity;

import app.account.AccountManager;
import app.benefits.state.PelroToRepository;
import callbacks.ValueCallback;
import app.claims.ClaimActionHandler;
import app.claims3.ClaimManager;
import app.fragments.HomeFragment;
import app.search.DependentDeclarationHomeFragment;
import app.util.DialogUtils;
import app.pelroto.ui.PelroToCoverageFragment;

public final class HomeNavigationAction implements ValueCallback {
    public final int actionId;
    public final HomeActivity activity;

    public HomeNavigationAction(HomeActivity homeActivity, int i) {
        this.actionId = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run(Object obj) {
        int i = this.actionId;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                // The title test is a case-sensitive substring match; when it fails, nothing
                // opens.
                if (PelroToRepository.getInstance().pelroTo.getPageTitle().contains("TELUS")) {
                    DialogUtils.showFragment(new PelroToCoverageFragment(), homeActivity, true);
                    return;
                }
                return;
            case 1:
                // With no individual declarations, the stack unwinds to the plain home screen;
                // otherwise it unwinds to the dependent-declaration home screen.
                if (AccountManager.getInstance().dependentDeclaration.getIndividualDeclarations().isEmpty()) {
                    homeActivity.popBackStackUntil(HomeFragment.class);
                    return;
                } else {
                    homeActivity.popBackStackUntil(DependentDeclarationHomeFragment.class);
                    return;
                }
            default:
                // Every id other than 0 and 1 loads audit claims. The result reaches a
                // ClaimActionHandler built with code 23, by way of DialogUtils.createCallback.
                ClaimManager.getInstance().loadAuditClaims(DialogUtils.createCallback(homeActivity, new ClaimActionHandler(homeActivity, 23)));
                return;
        }
    }
}
