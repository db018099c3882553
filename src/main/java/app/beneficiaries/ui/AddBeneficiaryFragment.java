/*
 * Collects and edits one beneficiary's details in a form whose Save button follows validation.
 * onCreateView builds the relation drop-down from the store's relationship map, takes the store's
 * selected beneficiary when none was set, picks the title from the store's editing flag and binds
 * the first name, last name and birth-date layouts to a FormValidator. The validator reports each
 * error change through onErrorChanged, which recomputes Save through updateRightButtonState. For a
 * minor, the relation drop-down and birth-date field are hidden and left out of that check. On
 * focus loss, onFocusChange applies the percentage template to text typed into the birth-date
 * input.
 */
package app.beneficiaries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import com.google.android.material.textfield.TextInputLayout;

import app.claims.ClaimActionHandler;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.databinding.BeneficiaryFormBinding;
import app.util.StringUtils;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;
import profile.state.BeneficiaryStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddBeneficiaryFragment extends Fragment implements View.OnFocusChangeListener, FieldErrorListener {
    public static final int DEFAULT_VALUE = 0;

    public BeneficiaryFormBinding binding;
    /**
     * Beneficiary shown by the form. A caller may set it before the view is created; if it is
     * still null, onCreateView takes the store's selected beneficiary and prefills the form from
     * it.
     */
    public BeneficiaryItemModel beneficiary;
    public FormValidator validationHelper;
    public final BeneficiaryStore appComponent = BeneficiaryStore.getInstance();

    @Override
    public final void onErrorChanged(TextInputLayout view) {
        // The validator calls this whenever a bound layout's error changes, so Save is
        // re-evaluated after each edit.
        updateRightButtonState();
    }

    /**
     * Builds the type wording placed in the title string, matching without regard to case. For
     * example, "minor" gives "minor beneficiary (trustee)", "Beneficiary" gives "beneficiary", and
     * "Contingent" falls to the default and gives "contingent beneficiary".
     */
    public final String getBeneficiaryTypeLabel() {
        switch (beneficiary.getBeneficiaryType().toUpperCase()) {
            case "MINOR":
                return "minor beneficiary (trustee)";
            case "BENEFICIARY":
                return beneficiary.getBeneficiaryType().toLowerCase();
            default:
                return beneficiary.getBeneficiaryType().toLowerCase() + " beneficiary";
        }
    }

    /**
     * Save needs every bound field valid; for any type other than MINOR it also needs a relation
     * chosen. Minors skip the drop-down check because onCreateView hides that drop-down for them.
     */
    public final void updateRightButtonState() {
        if (beneficiary.getBeneficiaryType().equalsIgnoreCase("MINOR")) {
            boolean hasInvalidFields = validationHelper.hasInvalidFields();
            binding.buttonBar.setRightButtonEnabled(!hasInvalidFields);
        } else {
            boolean hasInvalidFields = validationHelper.hasInvalidFields();
            boolean isEnabled = !hasInvalidFields && binding.relationDropDown.hasSelectedValue.get();
            binding.buttonBar.setRightButtonEnabled(isEnabled);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_beneficiary_fragment, container, false);
        // The validator is tied to the activity's content view, so the fragment must be attached
        // when this runs or getActivity() returns null.
        validationHelper = new FormValidator(this, (getActivity().findViewById(android.R.id.content)));

        BeneficiariesModel beneficiariesModel = appComponent.beneficiaries;

        HashMap<String, String> listOfRelationShips = beneficiariesModel.getListOfRelationShips();

        // Create a list of DropDownItemModel objects
        ArrayList<DropDownItemModel> dropDownItemModels = new ArrayList<>();

        // Each map key becomes a drop-down label and each value becomes its value. The order
        // follows HashMap iteration, so it is not fixed; without a relation list it stays empty.
        if (listOfRelationShips != null) {
            for (Map.Entry<String, String> entry : listOfRelationShips.entrySet()) {
                String label = entry.getKey();
                String value = entry.getValue();
                dropDownItemModels.add(new DropDownItemModel(label, value));
            }
        }

        binding.birthDateInput.setOnFocusChangeListener(this);

        binding.relationDropDown.setDropDownAdapter(
                new DropDown.GenericDropDownAdapter<>(getActivity(),
                        dropDownItemModels, getString(R.string.beneficiaries_relationship_required)));
        binding.relationDropDown.setOnSelected(new ClaimActionHandler(this, 14));

        if (beneficiary == null) {
            // Only when no beneficiary was supplied is the store's selection taken and used to
            // prefill the percentage and relation; a supplied beneficiary gets neither prefill.
            beneficiary = beneficiariesModel.getAllBeneficiaries().getSelectedBeneficiary();
            if (beneficiary.getPercentage() != null) {
                // The percentage goes into birthDateInput through the same template that
                // onFocusChange applies to typed text.
                binding.birthDateInput.setText(StringUtils.getStringById(R.string.percentage_postfix_template, beneficiary.getPercentage()));
            }
            binding.relationDropDown.selectItem(beneficiary.getRelationshipTypeDisplayValue());
        }

        if (beneficiariesModel.getAllBeneficiaries().isEditing) {
            binding.titleText.setText(getString(R.string.edit_beneficiary_title, getBeneficiaryTypeLabel()));
        } else {
            binding.titleText.setText(getString(R.string.add_beneficiary_title, getBeneficiaryTypeLabel()));
        }

        binding.setBeneficiaryItem(beneficiary);

        binding.buttonBar.setRightButtonText(R.string.btn_just_save);
        binding.buttonBar.setLeftButtonText(R.string.cancel);
        binding.buttonBar.onLeftButtonPressed(new ClickDispatcher(this, 6));
        binding.buttonBar.onRightButtonPressed(new ClickHandler(this, 9));

        // Save starts disabled and is enabled only through updateRightButtonState, which runs when
        // the validator reports an error change.
        binding.buttonBar.setRightButtonEnabled(false);

        validationHelper.bindLayout(binding.firstNameLayout
                , ""
                , ValidationRules.requiredRule()
                , ValidationRules.nameRule()
        );

        validationHelper.bindLayout(binding.lastNameLayout
                , ""
                , ValidationRules.requiredRule()
                , ValidationRules.nameRule()
        );

        // Only the required rule applies to this layout.
        validationHelper.bindLayout(binding.birthDateLayout
                , ""
                , ValidationRules.requiredRule()
        );

        // For a minor the hidden birth-date field is also unbound from validation. Otherwise its
        // required rule would keep Save disabled with no visible field to fill. The last name
        // stays: it is required and saved for a minor too.
        if (beneficiary.getBeneficiaryType().equalsIgnoreCase("MINOR")) {
            binding.relationDropDown.setVisibility(View.GONE);
            binding.birthDateLayout.setVisibility(View.GONE);
            validationHelper.unbind(binding.birthDateLayout);
        }

        return binding.getRoot();
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Acts only when the birth-date input loses focus.
        if (!hasFocus) {
            if (view.getId() == binding.birthDateInput.getId()) {
                String value = binding.birthDateInput.getText().toString();
                // The suffix is the template filled with an empty argument. Non-empty text that
                // does not already end with it gets the template applied, so repeated focus
                // changes do not apply it twice.
                String suffix = StringUtils.getStringById(R.string.percentage_postfix_template, "");
                if (!StringUtils.isNullString(value) && !value.endsWith(suffix))
                    binding.birthDateInput.setText(StringUtils.getStringById(R.string.percentage_postfix_template, value));
            }
        }
    }
}
