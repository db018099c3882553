/*
 * Lets the user choose a provider for a claim. The screen title comes from the ClaimManager
 * singleton's lookup label and provider selection, the provider list is loaded for the current
 * lookup, and the Add button is enabled only when a provider is chosen and the first visible type
 * or gender group has a selection. The list loads when the view is created and again each time
 * claimVerificationLiveData emits while the view is alive.
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.actions.StepRadioCheckListener;
import androidx.lifecycle.Observer;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;

import app.databinding.DropDownFormBinding;

import app.util.DialogUtils;
import app.util.StringUtils;

import java.util.List;

import app.claims3.ClaimManager;
import app.formdata.ClaimsData;
import analytics.ActionRouter;
import app.claims.drugexpense.ClickHandler;
import claims.ui.submit.CheckedChangeHandler;

public class SelectProviderFragment extends Fragment
{
    public static final int SELECTION_NONE = 0;
    public final ClaimManager claimManager;
    public DropDownFormBinding binding;
    public boolean isEnabled;
    public boolean isVisible;
    public final Observer<Boolean> providerObserver;
    public List<LookUp> providers;
    public LookUp selectedProvider;

    public SelectProviderFragment() {
        this.claimManager = ClaimManager.getInstance();
        // A provider search dialog posts TRUE when it closes; the provider list is loaded again.
        this.providerObserver = value -> initDropDown();
    }

    /**
     * Needs binding, so it must run after onCreateView. The type group is checked before the
     * gender group: with a provider chosen and both groups visible, an unselected type group keeps
     * Add disabled even if a gender is selected.
     */
    public final void updateAddButtonState() {
        final DropDownFormBinding binding = this.binding;
        if (binding.dropDown.hasSelectedValue.get()) {
            // Hidden groups impose no requirement.
            if (binding.typeGroup.getVisibility() == View.VISIBLE) {
                if (this.binding.typeGroup.isSelected()) {
                    this.binding.doubleButton.setRightButtonEnabled(true);
                }
                else {
                    this.binding.doubleButton.setRightButtonEnabled(false);
                }
            }
            else if (this.binding.genderGroup.getVisibility() == View.VISIBLE) {
                if (this.binding.genderGroup.isSelected()) {
                    this.binding.doubleButton.setRightButtonEnabled(true);
                }
                else {
                    this.binding.doubleButton.setRightButtonEnabled(false);
                }
            }
            else {
                this.binding.doubleButton.setRightButtonEnabled(true);
            }
        }
        else {
            binding.doubleButton.setRightButtonEnabled(false);
        }
    }

    /**
     * Loads nothing while the lookup or enabledFlag is null; otherwise the response goes through a
     * loading indicator to an ActionRouter of kind 26 on this fragment.
     */
    public final void initDropDown() {
        final ClaimManager claimManager = this.claimManager;
        final LookUp lookUp = claimManager.lookUp;
        if (lookUp != null) {
            final String normalizeProviderCode = ClaimManager.normalizeProviderCode(lookUp.getId());
            final String enabledFlag = claimManager.enabledFlag;
            if (enabledFlag != null) {
                claimManager.loadProviderLookup(normalizeProviderCode, enabledFlag, DialogUtils.createLoadingIndicator(this.getActivity(), new ActionRouter(this, 26)));
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (DropDownFormBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_provider_for_claim, viewGroup, false);
        final ClaimManager claimManager = this.claimManager;
        final ClaimsData providerSelection = claimManager.providerSelection;
        // The title is set only when a non-blank display name exists; the lookup label is
        // lowercased into it, so a label "Dental" reads "dental".
        if (providerSelection != null && !StringUtils.isBlank(providerSelection.displayName)) {
            final LookUp lookUp = claimManager.lookUp;
            if (lookUp != null) {
                this.binding.addressText.setText(this.getString(R.string.submit_claim_select_provider_title, new Object[] { lookUp.getLabel().toLowerCase(), claimManager.providerSelection.displayName }));
            }
            else {
                this.binding.addressText.setText(this.getString(R.string.submit_claim_select_provider_title_default, new Object[] { claimManager.providerSelection.displayName }));
            }
        }
        this.binding.doubleButton.setRightButtonText(R.string.btn_add);
        this.binding.doubleButton.setLeftButtonText(R.string.cancel);
        // Add starts disabled until onResume computes its real state.
        this.binding.doubleButton.setRightButtonEnabled(false);
        this.binding.doubleButton.onLeftButtonPressed(new ClickHandler(this, 4));
        this.binding.doubleButton.onRightButtonPressed(new ClickDispatcher(this, 1));
        this.binding.titleText.setOnClickListener(new DispatchClickListener(this, 2));
        this.binding.typeGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, 2));
        this.binding.genderGroup.setOnCheckedChangeListener(new StepRadioCheckListener(this, 1));
        this.initDropDown();
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed; if the LiveData already holds a value, it is delivered once the view starts,
        // loading the list a second time.
        claimManager.claimVerificationLiveData.observe(this.getViewLifecycleOwner(), this.providerObserver);
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.updateAddButtonState();
    }
}
