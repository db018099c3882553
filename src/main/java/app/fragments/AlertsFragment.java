/*
 * Shows the statement alerts list and acts on a tapped alert. onCreateView requires a HomeActivity
 * host and marks its alerts tab. It then binds the views, clears the cached notification list and
 * requests a new one, wires the edit and close buttons, and sends an alert_viewed event to
 * Apptentive. handleNotificationAction is static and takes the fragment as an argument so that row
 * handlers such as AlertClickHandler can call it. It picks one of three paths from the declaration
 * flag, compared without regard to case.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.feedback.Apptentive;

import app.account.AccountManager;
import app.account.ExclusionsResultHandler;
import app.account.StatementNotificationHandler;
import app.benefits.requests.MarkStatementNotificationsReadRequest;
import app.benefits.requests.ReviewExclusionsRequest;
import app.benefits.requests.StatementNotificationListRequest;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.claims3.ClaimActionHandler;
import app.dialogs.DialogAction;
import app.search.DependentDeclarationHomeFragment;
import app.util.ActivityCallHandler;
import app.util.DialogUtils;
import app.util.FragmentActivityHandler;
import app.util.FragmentCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.session.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class AlertsFragment extends Fragment {
    public TextView noAlertInfoText;
    public RecyclerView alertsRecycler;
    public TextView editButton, closeButton;
    public static final int DEFAULT_STATE = 0;

    public AlertsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((HomeActivity)getActivity()).highlightAlertsTab();

        View layout = inflater.inflate(R.layout.fragment_alerts, container, false);

        editButton = layout.findViewById(R.id.edit_button);
        closeButton = layout.findViewById(R.id.close_button);
        noAlertInfoText = layout.findViewById(R.id.noAlertInfo);
        alertsRecycler = layout.findViewById(R.id.recycler);

        AccountManager accountManager = AccountManager.getInstance();
        ActivityCallHandler callHandler = DialogUtils.createCallHandler((BaseActivity) getActivity(), new ca.belletro.ab.provider.ActionRunner(this, 5));
        // Cleared before the request so that no earlier list is left in place while the new one is
        // pending.
        accountManager.statementNotification = null;
        new StatementNotificationListRequest(BaseManager.createManagerCallback(callHandler, new StatementNotificationHandler(accountManager, 1)));

        editButton.setOnClickListener(new ClickDispatcher(this, 18));
        closeButton.setOnClickListener(new ClickHandler(this, 18));

        // Alert viewed
        Apptentive.engage("alert_viewed");

        return layout;
    }

    public static void handleNotificationAction(AlertsFragment f, String declarationFlag, String statementNumber, String notificationId)  {

        // Both checks tolerate a null flag, which marks the notification read.
        if ("Y".equalsIgnoreCase(declarationFlag)) {
            // Example: "y" matches too, and the dependent declaration screen is shown through the
            // fragment callback once AccountManager has loaded it.
            AccountManager accountManager = AccountManager.getInstance();
            BaseActivity activity = (BaseActivity) f.getActivity();
            accountManager.loadDependentDeclaration(DialogUtils.createFragmentCallback(new DependentDeclarationHomeFragment(), activity, true));

        } else if ("YAP_EXCLUSIONS".equalsIgnoreCase(declarationFlag)) {
            AccountManager accountManager = AccountManager.getInstance();
            BaseActivity activity = (BaseActivity) f.getActivity();
            // The review screen is shown through this callback after the exclusions request
            // finishes.
            FragmentCallback fragmentCallback = DialogUtils.createFragmentCallback(new ReviewExclusionsFragment(), activity, true);
            // Cleared first so that a result from an earlier review is not left in place while
            // this request runs.
            accountManager.reviewExclusions = null;
            new ReviewExclusionsRequest(BaseManager.createManagerCallback(fragmentCallback, new ExclusionsResultHandler(accountManager, 2)));

        } else {
            // Any other flag marks just this one alert read. The request takes a list, so the id
            // is wrapped in a single-element list.
            ArrayList<String> notificationIds = new ArrayList<>();
            notificationIds.add(notificationId);
            AccountManager accountManager = AccountManager.getInstance();
            BaseActivity activity = (BaseActivity) f.getActivity();
            // The fragment and statement number go to the handler that the activity handler runs
            // when the mark-read request returns.
            ClaimActionHandler actionHandler = new ClaimActionHandler(5, f, statementNumber);
            DialogUtils.prepareRequest(activity, new DialogAction(24), true);
            FragmentActivityHandler activityHandler = new FragmentActivityHandler(activity, actionHandler);
            new MarkStatementNotificationsReadRequest(notificationIds, BaseManager.createManagerCallback(activityHandler, new ExclusionsResultHandler(accountManager, 1)));
        }
    }
}
