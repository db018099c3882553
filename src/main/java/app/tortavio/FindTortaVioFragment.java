/*
 * Builds the provider search form: five text fields each bound to one wrapped format rule, a
 * drop-down, and a submit button that starts disabled. validateForm sets submit's enabled state.
 * It requires no invalid field, a drop-down value and at least one non-blank text field. The
 * drop-down's selection property is observed through validationObserver. The province list is
 * requested from the ClaimManager singleton when the view is created.
 */
package app.tortavio;

import app.account.ActionHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.NavigationActions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FieldChecks;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;

import analytics.ActionRouter;
import app.claims3.ClaimManager;
import app.databinding.PaymentFormBinding;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.RunnableChangeCallback;
import app.validation.ValidationRules;

public class FindTortaVioFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public final ProviderSearchModel providerSearchModel = new ProviderSearchModel();
    /**
     * Registered on the drop-down's hasSelectedValue in onViewCreated, so each change to that
     * property runs the wrapped action.
     */
    public final RunnableChangeCallback validationObserver = new RunnableChangeCallback(new NavigationActions(this, 1));
    public PaymentFormBinding binding;
    public ClaimManager dataManager;
    public FormValidator validator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataManager = ClaimManager.getInstance();
        binding = (PaymentFormBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_find_dental_provider, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        validator = new FormValidator(new ActionHandler(this, 23), getActivity().findViewById(android.R.id.content));
        dataManager.loadProvinceList(DialogUtils.wrapCallback(getActivity(), new ActionRouter(this, 14)));

        binding.submitButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 21));
        // Submit starts disabled; only validateForm enables it.
        binding.submitButton.setEnabled(false);

        binding.frequencyDropDown.hasSelectedValue.addOnPropertyChangedCallback(validationObserver);

        // The layout ids do not match their rules. dateLayout takes the phone rule, nameLayout the
        // postal code rule, numberLayout and amountLayout the name rule, and codeLayout the
        // alphanumeric rule; go by the rules, not the ids.
        validator.bindLayout(binding.dateLayout, "", ValidationRules.wrapRule(ValidationRules.phoneRule()));
        validator.bindLayout(binding.nameLayout, "", ValidationRules.wrapRule(ValidationRules.postalCodeRule()));
        validator.bindLayout(binding.numberLayout, "", ValidationRules.wrapRule(ValidationRules.nameRule()));
        validator.bindLayout(binding.amountLayout, "", ValidationRules.wrapRule(ValidationRules.nameRule()));
        validator.bindLayout(binding.codeLayout, "", ValidationRules.wrapRule(ValidationRules.alphanumericRule()));
    }

    /**
     * Example: with a drop-down value chosen, no field errors and only nameInput filled, submit is
     * enabled. With all five inputs blank, submit is disabled, and a not-valid toast appears if
     * showToastOnNotValid is true. An invalid field or no drop-down value disables submit with no
     * toast.
     */
    public void validateForm(boolean showToastOnNotValid) {
        boolean formIsValid = true;
        final boolean isDropDownSelected = binding.frequencyDropDown.hasSelectedValue.get();
        final boolean isFormValid = !validator.hasInvalidFields() && isDropDownSelected;

        if (isFormValid) {
            if (isFormValid) {
                formIsValid = false;
                // at least one search field has to be filled in
                if (isDropDownSelected) {
                    // dateInput is read through getText(true) and StringUtils, while the other
                    // four go through FieldChecks.isBlank. Any one non-blank input is enough.
                    formIsValid = !StringUtils.isBlank(binding.dateInput.getText(true).toString())
                            || !FieldChecks.isBlank(binding.numberInput)
                            || !FieldChecks.isBlank(binding.nameInput)
                            || !FieldChecks.isBlank(binding.amountInput)
                            || !FieldChecks.isBlank(binding.codeInput);
                }
                if (!formIsValid && showToastOnNotValid) {
                    Toast.makeText(getActivity(), getString(R.string.not_valid), Toast.LENGTH_SHORT).show();
                }
            }
            binding.submitButton.setEnabled(formIsValid);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }
}
