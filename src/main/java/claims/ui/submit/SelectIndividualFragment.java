/*
 * Shows the list of individuals for a claim. On creation it requests the patients for the current
 * lookup and submit action. The reply goes through LookupResultCallback into ModifyClaimHolder,
 * behind a loading indicator that finishes with ActionDispatcher kind 20. ClaimTypeAdapter and
 * NavigationCallback both take this fragment to route taps and results.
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

import app.databinding.ListHeaderBinding;

import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import app.claims3.ClaimManager;
import app.claims3.LookupResultCallback;
import app.claims3.ModifyClaimHolder;

import app.account.ActionDispatcher;

public class SelectIndividualFragment extends Fragment {

    public static final int DEFAULT_ARGUMENT = 0;
    public ListHeaderBinding binding;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claims_submit_select_individual, container, false);

        final ClaimManager session = ClaimManager.getInstance();
        // Only ClaimManager and its lookUp are checked; unlike RegulatedHealthOptionsFragment, a
        // null submitAction is still passed to the request.
        if (session != null && session.lookUp != null) {
            ModifyClaimHolder holder = ModifyClaimHolder.getInstance();
            String lookupId = session.lookUp.getId();
            String submitAction = session.submitAction;
            ActivityOutcomeHandler indicator = DialogUtils.createLoadingIndicator(getActivity(),
                                                                            new ActionDispatcher(this,
                                                                                                 20));
            // The old result is cleared before the new request is built, so the holder does not
            // keep an earlier list.
            holder.cachedResult = null;
            new GetPatientsRequest(true,
                                   lookupId,
                                   submitAction,
                                   new LookupResultCallback(holder, indicator));
        }
        return binding.getRoot();
    }
}
