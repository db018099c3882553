/*
 * Runs the add-provider form, where the user enters a vision provider either as a person by first
 * and last name or as a retailer or clinic, and keeps validation, field visibility and the next
 * button in step with that choice. onCreateView inflates the binding and fetches the shared
 * ClaimManager. onViewCreated then creates one FormValidator per provider type, builds the
 * two-item radio group and wires the footer buttons. The radio listener reads binding and both
 * validators, so it can only run after onViewCreated has set them. nameSelected is the state the
 * listener writes and setNextButtonEnabled reads to pick the validator to ask.
 */
package app.vision.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.addprovider.ProviderType;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import app.databinding.ContactFormBinding4;

import app.util.ViewBindings;

import app.validation.FormValidator;
import app.validation.ValidationRules;

import java.util.ArrayList;
import java.util.Arrays;

import app.claims3.ClaimManager;

import analytics.ActionRouter;
import analytics.DispatchingCallback;

public class AddProviderFragment extends Fragment {
    /**
     * One validator per provider type. Each is bound to its own name field(s), and both are bound
     * to thirdLayout and maskedLayout.
     */
    public FormValidator nameFormValidator, clinicFormValidator;
    public ClaimManager appState;
    public ContactFormBinding4 binding;
    /**
     * Starts false, so until the person type is chosen, setNextButtonEnabled asks
     * clinicFormValidator.
     */
    public boolean nameSelected = false;
    public final OnABCRadioButtonChecked radioListener = new OnABCRadioButtonChecked() {
        @Override
        public <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T selectedRadioButton) {
            // The cast holds because onViewCreated only adds ProviderRadioItem entries to the
            // group.
            ProviderType selectedType = ((ProviderRadioItem) selectedRadioButton).providerType;
            if (ProviderType.FIRST_AND_LAST_NAME.equals(selectedType)) {
                nameSelected = true;
                // Person mode: first and second name are required and must pass nameRule. The
                // third field is wrapped digits-only with no required rule, and the masked field
                // is a required phone number.
                nameFormValidator.bindLayout(binding.firstLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                nameFormValidator.bindLayout(binding.secondLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                nameFormValidator.bindLayout(binding.thirdLayout, "", ValidationRules.wrapRule(ValidationRules.digitsOnlyRule()));
                nameFormValidator.bindLayout(binding.maskedLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
                setNextButtonEnabled();
                // Clears the clinic-name field and drops its focus listener, so text typed before
                // switching is not left in the hidden field.
                binding.fourthInput.setOnFocusChangeListener(null);
                binding.fourthInput.setText("");
            }
            if (ProviderType.RETAILER_OR_CLINIC.equals(selectedType)) {
                nameSelected = false;
                clinicFormValidator.bindLayout(binding.fourthLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                clinicFormValidator.bindLayout(binding.thirdLayout, "", ValidationRules.wrapRule(ValidationRules.digitsOnlyRule()));
                clinicFormValidator.bindLayout(binding.maskedLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
                setNextButtonEnabled();
                // Same for the person mode: both name fields are emptied and lose their focus
                // listeners when the clinic type is chosen.
                binding.firstInput.setOnFocusChangeListener(null);
                binding.secondInput.setOnFocusChangeListener(null);
                binding.firstInput.setText("");
                binding.secondInput.setText("");
            }
            // Runs for either choice. For a type matching neither branch, all three name layouts
            // end up hidden.
            ViewBindings.setVisible(binding.firstLayout, selectedType == ProviderType.FIRST_AND_LAST_NAME);
            ViewBindings.setVisible(binding.secondLayout, selectedType == ProviderType.FIRST_AND_LAST_NAME);
            ViewBindings.setVisible(binding.fourthLayout, selectedType == ProviderType.RETAILER_OR_CLINIC);
        }
    };

    public AddProviderFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appState = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_vision_add_provider_form_general, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both validators get the activity's content view rather than this fragment's root.
        View layoutView = getActivity().findViewById(android.R.id.content);
        nameFormValidator = new FormValidator(new ActionRouter(this, 17), layoutView);
        clinicFormValidator = new FormValidator(new DispatchingCallback(this, 24), layoutView);

        ABCRadioButton radioGroup = new ABCRadioButton(binding.getRoot().getContext());
        radioGroup.setDefaultColors();
        radioGroup.setRadioButtons(new ArrayList<>(Arrays.asList(
                new ProviderRadioItem(getContext(), ProviderType.FIRST_AND_LAST_NAME),
                new ProviderRadioItem(getContext(), ProviderType.RETAILER_OR_CLINIC))
        ));
        binding.container.addView(radioGroup);
        // The listener is attached before reset(), so whatever selection reset() produces goes
        // through the same path as a user tap.
        radioGroup.setOnABCRadioButtonChecked(radioListener);
        radioGroup.reset();

        binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 22));

        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 18));
        // The next button stays disabled until setNextButtonEnabled sees no invalid fields for the
        // current mode.
        binding.buttons.setRightButtonEnabled(false);
        ((BottomSheetDialogBaseFragment) getParentFragment()).setCancelable(false);
    }

    /**
     * Enables the next button only when the validator for the current mode reports no invalid
     * fields. For example, with the person mode chosen, an invalid first name keeps it disabled
     * even if the clinic fields would pass.
     */
    public final void setNextButtonEnabled(){
        if (nameSelected){
            binding.buttons.setRightButtonEnabled(!nameFormValidator.hasInvalidFields());
        } else {
            binding.buttons.setRightButtonEnabled(!clinicFormValidator.hasInvalidFields());
        }
    }

    /**
     * Radio entry that carries a ProviderType; its label is the string resource named by that
     * type's labelResourceId.
     */
    public final class ProviderRadioItem implements RadioButtonTitleInterface{
        public final Context context;
        public final ProviderType providerType;

        public ProviderRadioItem(Context context, ProviderType providerType){
            this.context = context;
            this.providerType = providerType;
        }

        @Override
        public final String getRadioButtonLabel() {
            return context.getString(providerType.labelResourceId);
        }
    }
}
