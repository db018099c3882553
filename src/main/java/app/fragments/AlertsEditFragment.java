/*
 * Shows the alerts list in edit mode inside a HomeActivity, whose alerts tab it highlights.
 * onCreateView binds the counter, action, info and list views, starts a fresh notification fetch,
 * then attaches the mark, delete and close listeners. fetchAlerts clears the cached notification
 * list on AccountManager and issues a list request. Its result goes to a
 * StatementNotificationHandler, with the call handler built on the hosting activity.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.account.StatementNotificationHandler;
import app.benefits.requests.StatementNotificationListRequest;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.util.ActivityCallHandler;
import app.util.DialogUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.session.views.activities.HomeActivity;

public class AlertsEditFragment extends Fragment {
    public TextView counterText, deleteActionView, markActionView, noAlertInfoText;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public int selectedCount=0;
    public static final int INITIAL_STATE = 0;

    public AlertsEditFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((HomeActivity)getActivity()).highlightAlertsTab();
        View layout = inflater.inflate(R.layout.fragment_alerts_edit, container, false);

        counterText = layout.findViewById(R.id.counter);
        closeButton = layout.findViewById(R.id.close_button);
        markActionView = layout.findViewById(R.id.markAction);
        deleteActionView = layout.findViewById(R.id.deleteAction);
        noAlertInfoText = layout.findViewById(R.id.noAlertInfo);
        recyclerView = layout.findViewById(R.id.recycler);

        fetchAlerts();

        markActionView.setOnClickListener(new ClickDispatcher(this, 17));
        deleteActionView.setOnClickListener(new ClickHandler(this, 17));
        closeButton.setOnClickListener(new claims.submit.fragments.ClickDispatcher(this, 18));

        return layout;
    }

    public void fetchAlerts() {
        AccountManager accountManager = AccountManager.getInstance();
        // fetchAlerts needs the fragment attached to a BaseActivity, since the activity is cast
        // before the request is built.
        ActivityCallHandler callHandler = DialogUtils.createCallHandler((BaseActivity) getActivity(), new apptentive.com.android.feedback.survey.SharedScreenCallback(this, 16));
        // Cleared before the request so that a list from an earlier fetch is not left in place
        // while the new one is pending.
        accountManager.statementNotification = null;
        // No reference to the request is kept, so results arrive only through the manager
        // callback.
        new StatementNotificationListRequest(BaseManager.createManagerCallback(callHandler, new StatementNotificationHandler(accountManager, 1)));
    }
}
