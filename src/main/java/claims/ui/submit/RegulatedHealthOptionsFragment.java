/*
 * Asks one option for a regulated health claim and records the answer in ClaimManager.enabledFlag.
 * On creation it requests the patient list for the current lookup and submit action, behind a
 * loading indicator that runs ActionCallback kind 13. For the "30-POM" lookup, "Y" opens
 * PeaceOfMindFragment. Any other answer for that lookup is stored as "Y" and goes on to
 * SelectIndividualFragment. Every answer for other lookups also goes to SelectIndividualFragment.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.GetPatientsRequest;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;

import app.databinding.ButtonListBinding;

import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import app.bindings.ActionCallback;

import app.claims3.ClaimManager;
import app.claims3.LookupResultCallback;
import app.claims3.ModifyClaimHolder;

import analytics.FragmentActionDispatcher;

import app.account.DentalListViewReadyAction;

public class RegulatedHealthOptionsFragment extends Fragment {

    public static final int DEFAULT_ARGUMENT = 0;
    public ButtonListBinding binding;

    public final void onOptionSelected(final String value) {
        // Stored before branching, so other lookups keep the answer exactly as given.
        ClaimManager.getInstance().enabledFlag = value;

        // Needs ClaimManager.lookUp and value to be non-null, because both are dereferenced here.
        if (ClaimManager.getInstance().lookUp.getId().equals("30-POM")) {
            if (value.equals("Y")) {
                DialogUtils.runWithActivity((BaseActivity)getActivity(),
                                            new FragmentActionDispatcher(new PeaceOfMindFragment(),
                                                                         21));
                return;
            }
            else {
                // For "30-POM", any answer other than "Y" is replaced with "Y" before moving on.
                ClaimManager.getInstance().enabledFlag = "Y";
            }
        }

        // Reached for every case except "30-POM" with "Y"; it opens SelectIndividualFragment
        // through DentalListViewReadyAction kind 15.
        DialogUtils.runWithActivity((BaseActivity)getActivity(),
                                    new DentalListViewReadyAction(new SelectIndividualFragment(),
                                                                  15));
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_regulated_health_claim_options, container, false);

        final ClaimManager session = ClaimManager.getInstance();
        final LookUp lookUp = session.lookUp;
        // A missing lookUp gives a null id, which skips the request below.
        final String lookupId = lookUp != null ? lookUp.getId() : null;
        final String submitAction = session.submitAction;

        // The request is sent only when both the lookup id and the submit action are known.
        if (lookupId != null && submitAction != null) {
            ModifyClaimHolder holder = ModifyClaimHolder.getInstance();
            ActivityOutcomeHandler indicator = DialogUtils.createLoadingIndicator(getActivity(),
                                                                            new ActionCallback(this, 13));
            // The holder's previous result is cleared before the request is built, so an earlier
            // patient list does not remain there.
            holder.cachedResult = null;
            new GetPatientsRequest(true,
                                   lookupId,
                                   submitAction,
                                   new LookupResultCallback(holder, indicator));
        }

        // The action and close buttons use shared listeners with kinds 25 and 18, each bound to
        // this fragment.
        binding.actionButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 25));
        binding.closeButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 18));

        return binding.getRoot();
    }
}
