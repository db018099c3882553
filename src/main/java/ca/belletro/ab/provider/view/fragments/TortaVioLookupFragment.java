/*
 * Shows a consent screen for the dental provider search, with texts taken from the provider
 * manager's lookup model, and enables the submit button only while the consent checkbox is ticked.
 * onViewCreated fetches the manager and then builds the screen. Submit pushes the dental map
 * fragment and records an analytics event, and cancel clears the consent. Tapping the note text
 * starts a coverage load with a handler built around a coverage fragment. Static entry points let
 * shared callback classes reach the private handlers.
 */
package ca.belletro.ab.provider.view.fragments;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.model.TortaVioLookupModel;

import app.databinding.ConsentFormBinding;

import dental.ui.DentalCoverageFragment;

import app.benefits.state.DentalManager;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

public class TortaVioLookupFragment extends Fragment {

    private ProviderManager providerManager;
    private ConsentFormBinding binding;
    private TortaVioLookupModel tortaVioLookupModel;

    // Static entry points used by the shared callback classes.
    public static void handleConsentChanged(TortaVioLookupFragment fragment, CompoundButton button, boolean checked) {
        fragment.setNextButtonEnabled();
    }

    public static void handleReset(TortaVioLookupFragment fragment) {
        fragment.onReset();
    }

    public static void handleSearch(TortaVioLookupFragment fragment) {
        fragment.onSearch();
    }

    private void initViews() {

        // The model can be null here, so every getter call on it is guarded.
        tortaVioLookupModel = providerManager.getTortaVioLookupModel();

        if (tortaVioLookupModel != null) {
            // A blank title leaves the header text set by the layout.
            if (!StringUtils.isBlank(tortaVioLookupModel.getContentTitle())) {
                binding.headerText.setText(tortaVioLookupModel.getContentTitle());
            }

            ViewBindings.setHtmlText(binding.errorText, tortaVioLookupModel.getContentText());

            ViewBindings.setHtmlText(binding.descriptionText, tortaVioLookupModel.getContentText2());
        }

        // Set even without a model, so links rendered into the error text respond to taps.
        binding.errorText.setMovementMethod(LinkMovementMethod.getInstance());

        if (tortaVioLookupModel != null) {
            ViewBindings.setHtmlText(binding.noteText, tortaVioLookupModel.getContentTextLink());
        }

        DialogUtils.setClickListener(binding.noteText, new OpenLinkListener());

        if (tortaVioLookupModel != null) {
            ViewBindings.setHtmlText(binding.titleText, tortaVioLookupModel.getContentText3());

            binding.hintText.setText(tortaVioLookupModel.getTermsTitle());

            ViewBindings.setHtmlText(binding.footerText, tortaVioLookupModel.getTermsText());
        }

        binding.understandCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setNextButtonEnabled();
        });

        // Starts disabled; only ticking the checkbox enables it, through setNextButtonEnabled.
        binding.submitButton.setEnabled(false);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearch();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReset();
            }
        });
    }

    /**
     * The explicit disable covers a box that was already unchecked, since setChecked(false) then
     * fires no change listener.
     */
    private void onReset() {
        binding.understandCheckbox.setChecked(false);
        binding.submitButton.setEnabled(false);
    }

    private void setNextButtonEnabled() {

        boolean shouldEnable = binding.understandCheckbox.isChecked();

        binding.submitButton.setEnabled(shouldEnable);
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host makes the cast throw.
     */
    private void onSearch() {
        BaseActivity activity = (BaseActivity)getActivity();
        DialogUtils.presentFragment(new TortaVioMapFragment(), activity, true);
        Apptentive.engage("provider_find_dentist_viewed");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dental_provider_lookup, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The manager must be set before initViews, which reads the lookup model from it.
        providerManager = ProviderManager.getInstance();

        initViews();
    }

    /**
     * Inner, non-static listener, so openLink runs on the enclosing fragment instance.
     */
    class OpenLinkListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openLink();
        }
    }

    /**
     * Starts a coverage load and passes a handler built from a new DentalCoverageFragment and this
     * activity; what happens with the result is left to that handler.
     */
    private void openLink() {
        DentalManager manager = DentalManager.getInstance();
        BaseActivity activity = (BaseActivity) this.getActivity();

        manager.loadCoverage(DialogUtils.presentingHandler(
                new DentalCoverageFragment(), activity, true));
    }
}
