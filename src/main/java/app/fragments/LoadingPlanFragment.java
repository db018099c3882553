/*
 * Shows a welcome message while a chosen benefit plan loads. newInstance stores the plan in the
 * arguments. onCreateView copies the plan into the fragment and the user session, blocks
 * interaction on the host activity and asks the session to load the plan. A PostLoginCallback
 * holding this fragment handles the load's success or error.
 */
package app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import app.actions.AuditCancelListener;
import app.menu.BenefitGroup;
import app.menu.LandingModel;
import app.session.UserSession;

import java.io.Serializable;

public class LoadingPlanFragment extends Fragment {
    public BenefitGroup selectedPlan;

    /**
     * A null group still gets an empty bundle attached, so later getArguments calls return
     * non-null and the plan lookup yields null.
     */
    public static LoadingPlanFragment newInstance(BenefitGroup benefitGroup) {
        Bundle bundle = new Bundle();
        LoadingPlanFragment fragment = new LoadingPlanFragment();
        if (benefitGroup != null)
            bundle.putSerializable("selectedPlan", benefitGroup);

        fragment.setArguments(bundle);
        return fragment;
    }

    public final void showAlertDialog(FragmentActivity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setTitle(title);
        // The dialog cannot be cancelled, so dismissing it takes the OK button, which is handled
        // by AuditCancelListener code 5.
        builder.setPositiveButton(R.string.alert_OK, new AuditCancelListener(this, 5));
        Dialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loading_plan_fragment, container, false);

        String memberName = "";
        LandingModel landingModel = UserSession.getInstance().landingModel;

        // With no landing model the name stays empty, and the welcome string is formatted with "".
        if (landingModel != null)
            memberName = landingModel.memberName;
        String welcomeString = getString(R.string.welcome_loading_text, memberName);

        TextView welcomeTextView = view.findViewById(R.id.welcome_tv);
        welcomeTextView.setText(welcomeString);

        Bundle bundle = getArguments();

        // This requires arguments to be set, which newInstance always does.
        Serializable value = bundle.getSerializable("selectedPlan");
        // When no plan was stored, selectedPlan keeps its current value and the session's plan is
        // left untouched, so loadPlan can receive null.
        if (value != null) {
            selectedPlan = (BenefitGroup) value;
            UserSession.getInstance().selectedPlan = selectedPlan;
        }

        // Interaction is disabled only while the fragment is attached; the host must be a
        // BaseActivity.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).disableInteraction();

        UserSession session = UserSession.getInstance();

        session.loadPlan(selectedPlan, new PostLoginCallback(this));

        return view;
    }
}
