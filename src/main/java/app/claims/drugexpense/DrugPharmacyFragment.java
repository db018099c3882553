/*
 * Shows the pharmacy-claim interceptor screen and, on continue, loads header titles for a drug
 * claim or leaves the screen for any other claim type. onCreateView takes the interceptor texts
 * cached on the shared ClaimManager. When none are cached, it starts a DrugInterceptorRequest
 * whose result goes to a sink bound to the manager, and this view's text fields stay empty unless
 * an earlier visit set interceptorModel. Each view creation sets isClaimTypeLoaded, which
 * submitInterceptorLookup clears again before requesting header titles.
 */
package app.claims.drugexpense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.DentalListViewReadyAction;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.DrugInterceptorRequest;
import ca.belletro.ab.claims.model.druginterceptor.DrugInterceptorModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.BaseManager;

import app.claims3.ClaimManager;
import app.claims3.DrugDentalResultSink;
import app.databinding.DoubleButtonBinding;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.util.ViewBindings;

public class DrugPharmacyFragment extends Fragment {

    public static final int INITIAL_STATE = 0;

    public DoubleButtonBinding binding;
    public ClaimManager viewModel;

    /**
     * Assigned only from the manager's cached value; a visit that has to start the request leaves
     * it as it was.
     */
    public DrugInterceptorModel interceptorModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ClaimManager.getInstance();
        DrugInterceptorModel model = viewModel.drugInterceptor;

        if(model == null) {

            ActivityOutcomeHandler callback = DialogUtils.createCallback(getActivity(), new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 26));
            viewModel.drugInterceptor = null;
            new DrugInterceptorRequest(BaseManager.createManagerCallback(callback, new DrugDentalResultSink(viewModel, 0)));

        }else{
            this.interceptorModel = model;
        }
        // Re-inflated on each call, unlike the two other fragments here, so the listeners and
        // button setup below are attached again to the new views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_claim_pharmacy, container, false);

        if(interceptorModel != null){
            binding.noteText.setText(interceptorModel.getTitle());
            binding.messageText.setText(interceptorModel.getProviderText());
            binding.footerText.setText(interceptorModel.getHealthClaimLink());
            binding.subtitleText.setText(interceptorModel.getHealthProviderText());
        }
        viewModel.isClaimTypeLoaded = true;

        binding.headerText.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 20));
        // The footer is styled as a link and given its own click handler.
        ViewBindings.setLinkStyle(binding.footerText, true);
        binding.footerText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 28));

        binding.buttonLayout.setRightButtonText(R.string.btn_continue);
        binding.buttonLayout.setLeftButtonText(R.string.cancel);
        // Continue is enabled from the start because this screen has no input to validate.
        binding.buttonLayout.setRightButtonEnabled(true);

        binding.buttonLayout.onLeftButtonPressed(new ClickHandler(this, 1));
        binding.buttonLayout.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 22));

        return binding.getRoot();


    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Maps the lookup id to a ClaimType. For DRUG it clears isClaimTypeLoaded, sets isFirstLoad
     * and loads header titles with the provider id and enabledFlag; any other type goes back. An
     * exception from mapping or loading is caught and leaves the screen as it is.
     */
    public final void submitInterceptorLookup() {
        try {
            ClaimType claimType = ClaimType.claimTypeFromString(ClaimManager.getInstance().lookUp.getId());
            if (claimType.equals(ClaimType.DRUG)) {
                viewModel.isClaimTypeLoaded = false;
                viewModel.isFirstLoad = true;
                viewModel.loadHeaderTitles(DialogUtils.createCallback(getActivity(), new DentalListViewReadyAction(this, 25)),
                        ClaimManager.getInstance().lookUp.getId(), viewModel.providerSelection.id, viewModel.enabledFlag, "");
            } else {
                requireActivity().onBackPressed();
            }
        } catch (Exception ex) {

        }
    }
}
