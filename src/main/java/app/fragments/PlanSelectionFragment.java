/*
 * Lets the user pick one plan from a radio list and then continue. The continue button starts
 * disabled in a half-opacity colour. getSelectedRadioButton, called by the ABCRadioButton that
 * this fragment listens to, enables the button and records the chosen BenefitGroup. Inside a
 * HomeActivity the plans are requested with ViewOtherPlanRequest and PlansResponseCallback while a
 * progress bar shows. In other hosts they come from the landing model in UserSession. The host
 * type also decides whether the add-plan button and the subtitle show, and which title is used.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.api.ViewOtherPlanRequest;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.claims.expense.ClickDispatcher;
import app.menu.BenefitGroup;
import profile.state.ProfileDataManager;
import app.session.UserSession;

public class PlanSelectionFragment extends Fragment implements OnABCRadioButtonChecked {
    public static final int DEFAULT_INDEX = 0;
    public ABCRadioButton radioGroup;
    /**
     * Null until the user first picks a plan.
     */
    public BenefitGroup selectedPlan;
    public Button continueButton;
    public TextView titleView;
    public TextView subtitleView;
    public Button addPlanButton;

    @Override
    public <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T radiobutton) {
        continueButton.setEnabled(true);
        continueButton.setBackgroundColor(getResources().getColor(R.color.abc_blue));
        // The cast requires every radio item to be a BenefitGroup.
        selectedPlan = (BenefitGroup) radiobutton;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plans, container, false);

        final LinearLayout radioGroupLayout = rootView.findViewById(R.id.plansRadioGroup);
        continueButton = rootView.findViewById(R.id.continueBtn);
        addPlanButton = rootView.findViewById(R.id.addAnotherPlanBtn);
        subtitleView = rootView.findViewById(R.id.subtitleTV);
        titleView = rootView.findViewById(R.id.titleTV);

        continueButton.setEnabled(false);
        continueButton.setBackgroundColor(getResources().getColor(R.color.abc_blue_fifty_percent));

        radioGroup = new ABCRadioButton(getActivity());
        radioGroupLayout.addView(radioGroup);
        radioGroup.setOnABCRadioButtonChecked(this);
        radioGroup.setDefaultColors();
        radioGroup.setRadioButtonsMargin(0, 70, 0, 10);
        radioGroup.setRadioButtonsPadding(100, 0, 0, 0);
        // Only a HomeActivity host fetches plans from the network; it shows the progress bar
        // first.
        if (getActivity() instanceof HomeActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
            ProfileDataManager.getInstance();
            // The callback holds this fragment and delivers its result on the activity's UI
            // thread.
            new ViewOtherPlanRequest(new PlansResponseCallback(this));
        } else if (UserSession.getInstance().landingModel != null &&
                UserSession.getInstance().landingModel.items != null) {
            radioGroup.setRadioButtons(UserSession.getInstance().landingModel.items);
        }

        // Both buttons use code 23, but through different dispatcher classes.
        addPlanButton.setOnClickListener(new ViewClickDispatcher(this, 23));
        continueButton.setOnClickListener(new ClickDispatcher(this, 23));

        if (getActivity() instanceof HomeActivity) {
            addPlanButton.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.GONE);
            titleView.setText(getString(R.string.view_plan_profile));
        } else {
            addPlanButton.setVisibility(View.GONE);
            subtitleView.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.which_plan_would_you_like_to_view));
        }
        return rootView;
    }



}
