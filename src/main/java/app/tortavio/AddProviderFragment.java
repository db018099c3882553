/*
 * Collects details for a new provider, either as a person or as a retailer or clinic, chosen
 * through a two-option radio control built in onViewCreated. Two FormValidator instances keep
 * separate rule sets. Choosing an option binds that option's layouts to its validator, empties the
 * fields that no longer apply and switches which name layouts are shown. Each option switch and
 * each error change reported to onErrorChanged recomputes the right button's enabled state from
 * whichever validator personSelected points at. onCreateView must run before onViewCreated,
 * because the binding is created there.
 */
package app.tortavio;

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

import com.google.android.material.textfield.TextInputLayout;

import app.claims3.ClaimManager;
import app.databinding.MaskedFormBinding2;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import java.util.ArrayList;
import java.util.Arrays;

public class AddProviderFragment extends Fragment
        implements FieldErrorListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Selects the validator that setNextButtonEnabled consults. It stays false until the person
     * option is chosen, so the clinic validator decides first.
     */
    public boolean personSelected = false;
    public MaskedFormBinding2 binding;
    public ClaimManager dataManager;
    public FormValidator personValidator;
    public FormValidator clinicValidator;

    /**
     * The cast to ProviderTypeOption holds because only ProviderTypeOption instances are given to
     * the radio view in onViewCreated.
     */
    public final OnABCRadioButtonChecked radioButtonListener = new OnABCRadioButtonChecked() {
        @Override
        public final <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T selectedRadioButton) {
            final ProviderType providerType = ((ProviderTypeOption) selectedRadioButton).providerType;

            if (ProviderType.FIRST_AND_LAST_NAME.equals(providerType)) {
                personSelected = true;
                // Binding repeats on every switch to this option. First and second are required
                // names, fourth has only the wrapped alphanumeric rule, and third is a required
                // phone.
                personValidator.bindLayout(binding.firstLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                personValidator.bindLayout(binding.secondLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                personValidator.bindLayout(binding.fourthLayout, "", ValidationRules.wrapRule(ValidationRules.alphanumericRule()));
                personValidator.bindLayout(binding.thirdLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
                setNextButtonEnabled();

                // The fourth input is used by both options, so it is emptied and its focus
                // listener removed; no value entered under the other option carries over.
                binding.fourthInput.setOnFocusChangeListener(null);
                binding.fourthInput.setText("");
            }

            if (ProviderType.RETAILER_OR_CLINIC.equals(providerType)) {
                personSelected = false;
                // The clinic option has a single required name in the fifth layout. Third and
                // fourth get the same rules as the person option, but bound to the clinic
                // validator.
                clinicValidator.bindLayout(binding.fifthLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
                clinicValidator.bindLayout(binding.fourthLayout, "", ValidationRules.wrapRule(ValidationRules.alphanumericRule()));
                clinicValidator.bindLayout(binding.thirdLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
                setNextButtonEnabled();

                // First and second inputs belong only to the person option, so they are detached
                // and emptied when switching away.
                binding.firstInput.setOnFocusChangeListener(null);
                binding.secondInput.setOnFocusChangeListener(null);
                binding.firstInput.setText("");
                binding.secondInput.setText("");
            }

            // Only the name layouts change visibility; the third and fourth layouts stay shown for
            // both options.
            ViewBindings.setVisible(binding.firstLayout, providerType == ProviderType.FIRST_AND_LAST_NAME);
            ViewBindings.setVisible(binding.secondLayout, providerType == ProviderType.FIRST_AND_LAST_NAME);
            ViewBindings.setVisible(binding.fifthLayout, providerType == ProviderType.RETAILER_OR_CLINIC);
        }
    };

    /**
     * Both validators call this when a layout's error state changes, so the button follows each
     * error change.
     */
    @Override
    public void onErrorChanged(TextInputLayout layout) {
        setNextButtonEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataManager = ClaimManager.getInstance();
        binding = (MaskedFormBinding2) DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_provider_with_general_information, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both validators report back to this fragment and are scoped to the activity's content
        // view, so the fragment must be attached to an activity here.
        personValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        clinicValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));


        final ProviderTypeOption individual = new ProviderTypeOption(getContext(), ProviderType.FIRST_AND_LAST_NAME);
        final ProviderTypeOption corporation = new ProviderTypeOption(getContext(), ProviderType.RETAILER_OR_CLINIC);

        final ABCRadioButton abcRadioView = new ABCRadioButton(binding.getRoot().getContext());
        abcRadioView.setDefaultColors();
        // Only these two options are offered. Their order in the list is the order passed to the
        // radio view.
        abcRadioView.setRadioButtons(new ArrayList<>(Arrays.asList(individual, corporation)));
        binding.container.addView(abcRadioView);
        abcRadioView.setOnABCRadioButtonChecked(radioButtonListener);
        abcRadioView.reset();

        binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 27));
        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 20));

        // The right button stays disabled until validation enables it. The parent must be a
        // BottomSheetDialogBaseFragment, or the cast below throws ClassCastException.
        binding.buttons.setRightButtonEnabled(false);
        ((BottomSheetDialogBaseFragment) getParentFragment()).setCancelable(false);
    }

    /**
     * Enables the right button only when the current option's validator reports no invalid fields.
     * Before any choice, personSelected is false, so the clinic validator's state is used.
     */
    public void setNextButtonEnabled() {
        if (personSelected) {
            binding.buttons.setRightButtonEnabled(!personValidator.hasInvalidFields());
        } else {
            binding.buttons.setRightButtonEnabled(!clinicValidator.hasInvalidFields());
        }
    }

    /**
     * Adapts a ProviderType to the radio control's label interface. The label is resolved from the
     * type's resource id through the stored Context, which must still be usable when labels are
     * read.
     */
    public final class ProviderTypeOption implements RadioButtonTitleInterface {
        public final Context context;
        public final ProviderType providerType;

        public ProviderTypeOption(final Context context, final ProviderType providerType) {
            this.context = context;
            this.providerType = providerType;
        }

        @Override
        public String getRadioButtonLabel() {
            return context.getString(providerType.labelResourceId);
        }
    }
}
