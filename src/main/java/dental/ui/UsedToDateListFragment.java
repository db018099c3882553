/*
 * Shows a list screen with a footer that keeps the shared DentalManager singleton and a
 * SharedClickListener4 built from itself and the code 12. Both the listener and the view-ready
 * callback are set up while the fragment is being constructed.
 */
package dental.ui;

import app.account.DentalListViewReadyAction;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.benefits.state.DentalManager;

import app.session.UserSession;

public class UsedToDateListFragment extends BaseListWithFooterFragment {

    public static final int DEFAULT_ROW = 0;
    public final DentalManager dataHolder = DentalManager.getInstance();
    /**
     * Built during field initialization, so it holds a reference to this fragment before
     * construction has finished.
     */
    public final apptentive.com.android.feedback.enjoyment.SharedClickListener4 claimsHistoryLinkListener =
        new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 12);

    {
        if (UserSession.getInstance().memberProfile != null) {
            // The result of this comparison is not used.
            "80599".equalsIgnoreCase(UserSession.getInstance().memberProfile.externalId);
        }
        // Registering the view-ready callback in an instance initializer runs it for every
        // construction of this class, just as a constructor body would.
        setOnViewReady(new DentalListViewReadyAction(this, 9));
    }
}
