/*
 * Vision coverage lookup screen built on the repository's lookupCoverage model. onCreateView must
 * run first because it fetches the repository and model and inflates the binding that every later
 * step uses. onViewCreated wires the reset and search buttons and keeps search disabled until both
 * drop downs have a value. It fills the drop downs from the model, or requests a coverage load
 * when no users are listed. It also shows an ineligibility note with a link to the delisted
 * providers list.
 */
package app.vision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionLookupCoverageModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.provider.ProviderManager;

import analytics.ClickDispatcher;
import app.benefits.state.HealthCoverageManager;
import app.benefits.state.VisionRepository;
import app.databinding.VisionCoverageBinding;
import app.session.UserSession;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.ViewBindings;

public class VisionLookupCoverageFragment extends Fragment
{
    /**
     * Set in onCreateView from the repository. It may be null, in which case neither drop down
     * gets an adapter.
     */
    public VisionLookupCoverageModel coverageModel;


    // Enables the search button only once both drop downs have a selection
    public final androidx.databinding.Observable.OnPropertyChangedCallback selectionCallback = new androidx.databinding.Observable.OnPropertyChangedCallback()
    {
        // Both flags are re-read on every change, so clearing either selection disables search
        // again. The callback is registered on both drop downs in onViewCreated, after binding
        // exists.
        @Override
        public final void onPropertyChanged(androidx.databinding.Observable observable, int i)
        {
            boolean selection = binding.dropDown.hasSelectedValue.get() && binding.secondDropDown.hasSelectedValue.get();
            binding.doubleButton.setRightButtonEnabled(selection);
        }
    };
    public VisionRepository visionHolder;
    private ProviderManager delistedHolder = ProviderManager.getInstance();
    public final String productNameKey = "PRODUCT_NAME";

    public VisionCoverageBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        visionHolder = VisionRepository.getInstance();
        coverageModel = visionHolder.lookupCoverage;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vision_lookup_coverage, container, false);

        binding.setModel(coverageModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.doubleButton.setLeftButtonText(R.string.reset);
        binding.doubleButton.onLeftButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 19));
        // Starts disabled, and only selectionCallback enables it.
        binding.doubleButton.setRightButtonEnabled(false);
        binding.doubleButton.setRightButtonText(R.string.button_search);
        binding.doubleButton.onRightButtonPressed(new ClickDispatcher(this, 14));
        binding.dropDown.hasSelectedValue.addOnPropertyChangedCallback(selectionCallback);
        binding.secondDropDown.hasSelectedValue.addOnPropertyChangedCallback(selectionCallback);
        if (coverageModel != null)
        {
            // An empty user list triggers a coverage load and skips both adapters, so neither drop
            // down has items on this pass.
            if(coverageModel.getUserDropDownItems().isEmpty())
            {
                HealthCoverageManager.getInstance().loadCoverage(DialogUtils.createFragmentCallback(new  VisionLookupCoverageFragment(),
                        (BaseActivity) getActivity(),true));
            }
            else
            {
                binding.dropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), coverageModel.getUserDropDownItems(), coverageModel.getUserSelectionHint()));
                // With exactly one user, the drop down is set to position 1 without waiting for a
                // choice.
                if(coverageModel.getUserDropDownItems().size() == 1)
                {
                    binding.dropDown.setSelection(1);
                }
                binding.secondDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), coverageModel.getProductDropDownItems(), coverageModel.getProductSelectionHint()));

            }

        }
        // True when the session is active and the member's group number is neither "1" nor "66",
        // ignoring case. A missing profile or group number counts as neither. Group "66" hides the
        // text, while a null group number with an active session shows it.
        boolean showIneligibleText = ((UserSession.getInstance().memberProfile != null && UserSession.getInstance().memberProfile.groupNumber != null) ? !"1".equalsIgnoreCase(UserSession.getInstance().memberProfile.groupNumber) : true)
                && ((UserSession.getInstance().memberProfile != null && UserSession.getInstance().memberProfile.groupNumber != null) ? !"66".equalsIgnoreCase(UserSession.getInstance().memberProfile.groupNumber) : true)
                && UserSession.getInstance().isActive();

        ViewBindings.setVisible(binding.valueView, showIneligibleText);


        // Makes the delisted providers string clickable within the ineligible text and routes taps
        // to DelistedProvidersClickListener. This runs whether or not the view is visible.
        AppConstants.setClickableText(getActivity(), binding.valueView, getString(R.string.health_benefit_detail_ineligible_text)
                ,getString(R.string.delisted_providers_list),false,false, new DelistedProvidersClickListener(this));
    }







}
