/*
 * Builds the balance screen: it inflates a layout holding a web view and a close label, opens a
 * dialog through DialogUtils and keeps its outcome handler, then resets the shared
 * BalanceManager's balance and starts a balance form request whose callback gets both the store
 * and that handler. The close label gets a click dispatcher bound to this fragment, the host
 * HomeActivity hides its ID card, and a "balance_viewed" feedback event is engaged.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.balance.BalanceFormRequest;
import ca.belletro.ab.session.views.activities.HomeActivity;
import app.benefits.state.BalanceManager;
import app.benefits.state.BalanceModelCallback;
import app.claims.expense.ClickDispatcher;
import app.claims.ui.DispatchingCallback;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

public class BalanceFragment extends Fragment {

    public boolean loaded;
    /**
     * Web view found in the inflated layout; assigned again on each onCreateView.
     */
    public WebView balanceWebView;

    public final String domain = ".memberportal.example";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_balance_web_view, container, false);
        balanceWebView = rootView.findViewById(R.id.webViewBalance);
        TextView textViewClose = rootView.findViewById(R.id.close);

        // The dialog is opened before the request starts, and its handler is passed to the model
        // callback below.
        ActivityOutcomeHandler postBalanceFormAction = DialogUtils.showDialog(getActivity(), new DispatchingCallback(this, 17));

        BalanceManager balanceStore;
        // Checks for and creates the BalanceManager instance while holding the class lock, so
        // callers of this block share one instance.
        synchronized (BalanceManager.class) {
            if (BalanceManager.instance == null) {
                BalanceManager.instance = new BalanceManager();
            }
            balanceStore = BalanceManager.instance;
        }
        // Clears the balance left from an earlier request, so only the fresh response is used.
        balanceStore.balance = null;
        new BalanceFormRequest(new BalanceModelCallback(balanceStore, postBalanceFormAction));

        textViewClose.setOnClickListener(new ClickDispatcher(this, 19));

        ((HomeActivity) getActivity()).hideIdCard();
        Apptentive.engage("balance_viewed");
        return rootView;
    }

    public static final int NO_FLAGS = 0;

}
