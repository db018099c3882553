/*
 * Runs one of two home-screen actions, chosen by the id given at construction; the callback value
 * is ignored. Id 0 opens a direct-deposit screen based on the account's cached info. Any other id
 * copies the travel coverage from its repository onto the activity's member card.
 */
package app.menu;

import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.account.AccountManager;
import app.benefits.state.TravelBenefitsRepository;
import callbacks.ValueCallback;
import app.claims3.ClaimManager;
import directdeposit.DirectDepositLandingFragment;
import directdeposit.ProfileDirectDepositFragment;
import app.util.DialogUtils;

public final class DirectDepositMenuAction implements ValueCallback {
    public final int actionId;
    public final HomeActivity activity;

    public DirectDepositMenuAction(HomeActivity homeActivity, int i) {
        this.actionId = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run(Object obj) {
        int i = this.actionId;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                DirectDepositInfoModel directDepositInfoModel = AccountManager.getInstance().directDepositInfo;
                // With no cached direct-deposit info, nothing is shown and nothing is reset.
                if (directDepositInfoModel != null) {
                    // The claim-types state is cleared only when a screen is about to open.
                    ClaimManager.getInstance().claimTypesState = null;
                    // The landing screen is shown when existing data should be displayed;
                    // otherwise the profile setup screen is shown. It goes on the back stack so
                    // Back and Home return through the menu.
                    DialogUtils.showFragment(directDepositInfoModel.showDirectDepositData() ? new DirectDepositLandingFragment() : new ProfileDirectDepositFragment(), homeActivity, true);
                    return;
                }
                return;
            default:
                // Every id other than 0 lands here, so a new action id needs its own case above.
                homeActivity.memberCard.travelCoverage = TravelBenefitsRepository.getInstance().travelCoverage;
                return;
        }
    }
}
