/*
 * Form fragment with a name field and a masked phone field, both required, whose right button is
 * enabled only while the validator holds no invalid field. The validator is built in onViewCreated
 * with this fragment as its FieldErrorListener, so error changes come back through onErrorChanged.
 * Both it and the bindings must exist before any error callback arrives.
 */
package app.claims.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims3.ClaimManager;
import app.databinding.MaskedFormBinding;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import com.google.android.material.textfield.TextInputLayout;

public class AddDrugProviderFragment extends Fragment implements FieldErrorListener {

    public static final int DEFAULT_VALUE;
    public ClaimManager sharedModel;
    public MaskedFormBinding binding;
    public FormValidator validator;

    /**
     * Rechecks every bound field on each error change, not only the one passed in, so the button
     * reflects the whole form.
     */
    @Override
    public final void onErrorChanged(TextInputLayout errorLayout) {
        binding.buttons.setRightButtonEnabled(!validator.hasInvalidFields());
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedModel = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_drug_provider_general, container, false);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        validator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 17));
        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 22));

        // Starts disabled because no field has been validated yet; only onErrorChanged turns it
        // on.
        binding.buttons.setRightButtonEnabled(false);

        // Each field needs both its required rule and its format rule: a name for the text field,
        // a phone number for the masked one.
        validator.bindLayout(binding.inputLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
        validator.bindLayout(binding.maskedLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
        ((BottomSheetDialogBaseFragment) getParentFragment()).setCancelable(false);
    }

}
