/*
 * Runs the provider search form: a province dropdown plus five text fields, with a submit button
 * that starts disabled. onCreateView inflates the binding and gets the shared ClaimManager.
 * onViewCreated builds the validator over the activity's content view, asks ClaimManager to load
 * the province list through a DialogUtils-wrapped callback, and binds one rule to each field.
 * updateSubmitEnabled combines field validity, the dropdown selection and a check that at least
 * one field has text to set the button, and can optionally show a toast.
 */
package app.vision.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;

import app.databinding.PersonalInfoFormBinding2;

import app.util.DialogUtils;
import app.util.StringUtils;

import app.validation.FormValidator;
import app.validation.ValidationRules;
import app.validation.RunnableChangeCallback;

import app.claims3.ClaimManager;

import analytics.ActionRouter;
import analytics.ActionRunnable;
import analytics.FragmentActionDispatcher;

public class FindProviderFragment extends Fragment {
    public FormValidator validator;
    public final ProviderSearchModel searchModel = new ProviderSearchModel();
    /**
     * Callback built on an ActionRunnable bound to this fragment. The form's change handling can
     * go through it.
     */
    public final RunnableChangeCallback searchCallback = new RunnableChangeCallback(new ActionRunnable(this, 3));
    public PersonalInfoFormBinding2 binding;
    public ClaimManager appState;

    public FindProviderFragment(){
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appState = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_vision_find_provider, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        validator = new FormValidator(new ActionRouter(this, 18),
                getActivity().findViewById(android.R.id.content));
        appState.loadProvinceList(DialogUtils.wrapCallback(getActivity(),
                new FragmentActionDispatcher(this, 27)));
        binding.submitButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 21));
        // Disabled until updateSubmitEnabled finds the form usable.
        binding.submitButton.setEnabled(false);
        // Layout names do not match their rules: emailLayout gets the postal-code rule,
        // phoneLayout the alphanumeric rule, and both nameLayout and addressLayout the name rule,
        // so go by the rule when changing a field.
        validator.bindLayout(binding.maskedLayout, "", ValidationRules.wrapRule(ValidationRules.phoneRule()));
        validator.bindLayout(binding.emailLayout, "", ValidationRules.wrapRule(ValidationRules.postalCodeRule()));
        validator.bindLayout(binding.nameLayout, "", ValidationRules.wrapRule(ValidationRules.nameRule()));
        validator.bindLayout(binding.addressLayout, "", ValidationRules.wrapRule(ValidationRules.nameRule()));
        validator.bindLayout(binding.phoneLayout, "", ValidationRules.wrapRule(ValidationRules.alphanumericRule()));
    }

    /**
     * Decides the submit button state in two stages. A failing first stage disables the button
     * silently, even when showErrorMessage is true; only the second stage can show the toast.
     */
    public final void updateSubmitEnabled(boolean showErrorMessage) {
        // Stage one: every bound field must pass its rule and a province must be selected in the
        // dropdown.
        boolean validationsSatisfied = !validator.hasInvalidFields() && binding.dropDown.hasSelectedValue.get();
        if (!validationsSatisfied) {
            binding.submitButton.setEnabled(false);
        } else {
            // at least one search field has to be filled in
            boolean fieldsSatisfied = validationsSatisfied
                    && binding.dropDown.hasSelectedValue.get()
                    && (!StringUtils.isBlank(binding.maskedInput.getText(true).toString())
                        || !androidx.lifecycle.FieldChecks.isBlank(binding.nameInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(binding.emailInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(binding.addressInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(binding.phoneInput));
            // Example: a province is chosen and every field is valid but empty, so fieldsSatisfied
            // is false. The button is disabled, and the not_valid toast appears only if
            // showErrorMessage is set.
            if (!fieldsSatisfied && showErrorMessage) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.not_valid), Toast.LENGTH_SHORT).show();
            }
            binding.submitButton.setEnabled(fieldsSatisfied);
        }
    }
}
