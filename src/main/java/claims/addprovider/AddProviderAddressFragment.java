/*
 * Address form in the add-provider flow, shown inside a BottomSheetDialogBaseFragment.
 * onCreateView takes the ClaimManager singleton and inflates the layout. onViewCreated sets the
 * title from the claim type, creates a FormValidator over the activity's content view, loads the
 * province list, wires the buttons, binds validation rules to four input layouts and makes the
 * parent sheet non-cancelable. The save button starts disabled, and setNextButtonEnabled turns it
 * on only when the validator reports no invalid fields and the drop-down has a selection.
 */
package claims.addprovider;

import app.account.ActionHandler;
import app.account.DentalListViewReadyAction;
import app.claims3.ClaimManager;
import app.databinding.InputFormBinding2;
import app.util.DialogUtils;
import app.validation.FormValidator;
import app.validation.RunnableChangeCallback;
import app.validation.ValidationRules;
import analytics.ClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import app.tasks.PageLoadedRunnable;

public class AddProviderAddressFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public InputFormBinding2 binding;
    public ClaimManager viewModel;
    public FormValidator formValidator;
    /**
     * Built in the constructor, so it exists before any view callback runs; it wraps a
     * PageLoadedRunnable bound to this fragment.
     */
    public final RunnableChangeCallback nextButtonCallback;

    public AddProviderAddressFragment() {
        nextButtonCallback = new RunnableChangeCallback(new PageLoadedRunnable(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_provider_address, container, false);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModel.lookUp must be set before this view is created. Its id is compared without
        // case against each claim type. For example, an id matching the DENTAL id gets the dental
        // title, while HEALTH, DRUG and unmatched ids all get the generic provider title.
        String id = viewModel.lookUp.getId();
        if (id.equalsIgnoreCase(ClaimType.HEALTH.getId())) {
            binding.titleText.setText(getString(R.string.add_your_provider_label));
        } else if (id.equalsIgnoreCase(ClaimType.DRUG.getId())) {
            binding.titleText.setText(getString(R.string.add_your_provider_label));
        } else if (id.equalsIgnoreCase(ClaimType.VISION.getId())) {
            binding.titleText.setText(getString(R.string.add_your_vision_label));
        } else if (id.equalsIgnoreCase(ClaimType.DENTAL.getId())) {
            binding.titleText.setText(getString(R.string.add_your_dental_label));
        } else {
            binding.titleText.setText(getString(R.string.add_your_provider_label));
        }

        // The validator is given the activity's content root, so getActivity() must be non-null at
        // this point.
        formValidator = new FormValidator(
                new DentalListViewReadyAction(this, 18),
                getActivity().findViewById(android.R.id.content));

        // The province list is requested again each time the view is created, through a callback
        // wrapped with the activity.
        viewModel.loadProvinceList(
                DialogUtils.wrapCallback(getActivity(), new ActionHandler(this, 22)));

        binding.buttons.setRightButtonText(getString(R.string.btn_just_save));
        binding.buttons.onLeftButtonPressed(
                new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(
                        this, 24));

        binding.buttons.onRightButtonPressed(new ClickDispatcher(this, 16));
        // The button stays disabled until setNextButtonEnabled finds every field valid and a
        // drop-down value selected.
        binding.buttons.setRightButtonEnabled( false);

        formValidator.bindLayout(binding.firstLayout,
                "", ValidationRules.requiredRule());

        formValidator.bindLayout(binding.secondLayout,
                "", ValidationRules.wrapRule(ValidationRules.requiredRule()));

        formValidator.bindLayout(binding.thirdLayout,
                "", ValidationRules.requiredRule());

        // The fourth field must pass both the required rule and the postal code rule.
        formValidator.bindLayout(binding.fourthLayout,
                "", ValidationRules.requiredRule(), ValidationRules.postalCodeRule());


        ((BottomSheetDialogBaseFragment) getParentFragment()).setCancelable(false);
    }

    /**
     * Both conditions must hold. For example, if every field is valid but nothing is chosen in
     * dropDown, the button stays disabled.
     */
    public final void setNextButtonEnabled() {
        binding.buttons.setRightButtonEnabled(
                !formValidator.hasInvalidFields() && binding.dropDown.hasSelectedValue.get());
    }
}
