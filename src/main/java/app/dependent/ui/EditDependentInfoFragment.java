/*
 * Shows the stored dependent's details for editing and enables Save only when something has
 * changed and the form is complete. The dependent is read from AccountManager when the fragment is
 * built. onCreateView fills the inputs from it, attaches the validator and the focus listeners,
 * and fills the gender and relationship drop-downs from ProfileDataManager's lists. The focus
 * listeners set the change flags by comparing the input text with the stored values. Each of them,
 * like onErrorChanged, ends by calling updateSaveButton, which combines those flags with the
 * current inputs and drop-down selections.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.actions.ActionDispatcher;
import app.actions.MultiActionCallback;
import app.databinding.DropDownFormBinding4;
import app.claims.expense.ClickHandler;
import app.requests.DropDownCallback;
import profile.state.ProfileDataManager;
import app.claims.ui.SwitchClickListener;
import app.util.StringUtils;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import app.validation.ViewUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.DependentIndividual;
import ca.belletro.ab.profile.models.ipDependents.DependantLovModel;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class EditDependentInfoFragment extends Fragment implements FieldErrorListener {

    public static final int DEFAULT_INDEX = 0;

    public DropDownFormBinding4 binding;

    public FormValidator validator;

    /**
     * Captured once in the constructor; the focus listeners compare the input text against it.
     */
    public final DependentIndividual dependent;

    /**
     * Each flag is true when its field differs from the stored value, and updateSaveButton needs
     * at least one set. The focus listeners set the first, middle and last name flags.
     */
    public boolean firstNameChanged = false;
    public boolean middleNameChanged = false;
    public boolean lastNameChanged = false;
    public boolean birthdateChanged = false;
    public boolean idNumberChanged = false;
    public boolean relationshipChanged = false;

    /**
     * Null or an id of "-1" counts as no selection in updateSaveButton.
     */
    public LookUp selectedGender;
    public LookUp selectedRelationship;

    public EditDependentInfoFragment() {
        // Required empty public constructor
        AccountManager am = AccountManager.getInstance();
        dependent = am.dependentIndividual;
    }

    // Position of the matching code in the drop down, counting the leading placeholder entry
    public static int indexOfLookUp(String code, List<LookUp> list) {
        // Starts at 1 because position 0 of the drop-down is the placeholder. For a list [A, B]
        // and the code "b", the loop passes A (result 2) and stops at B, returning 2. The match
        // ignores case and the code must be non-null. With no match the result is the list size
        // plus 1, one past the last entry.
        int result = 1;
        for (LookUp lookUp : list) {
            if (code.equalsIgnoreCase(lookUp.getId())) {
                break;
            }
            result++;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit_dependent_dependent_info, viewGroup, false);
        binding.firstInput.setOnClickListener(new ClickHandler(this, 26));

        binding.buttonBar.setLeftButtonText(getString(R.string.cancel));
        binding.buttonBar.setRightButtonText(getString(R.string.next));
        binding.buttonBar.onLeftButtonPressed(new SwitchClickListener(this, 18));
        binding.buttonBar.onRightButtonPressed(new ViewClickDispatcher(this, 17));

        // getActivity() must be non-null here; the validator is given the activity's content view.
        validator = new FormValidator(new claims.submit.fragments.CallbackDispatcher(this, 17),
                getActivity().findViewById(android.R.id.content));

        binding.secondInput.setText(dependent.getFirstName());
        binding.secondInput.setOnFocusChangeListener(new FirstNameFocusListener(this));
        // A null middle name shows as empty text, matching the null handling in
        // MiddleNameFocusListener.
        binding.fourthInput.setText(dependent.getMiddleName() == null ? "" : dependent.getMiddleName());


        binding.fourthInput.setOnFocusChangeListener(new MiddleNameFocusListener(this));
        binding.thirdInput.setText(dependent.getLastName());
        binding.thirdInput.setOnFocusChangeListener(new LastNameFocusListener(this));

        binding.firstInput.setText(dependent.getBirthdate());

        binding.labelText.setText(dependent.getIdentificationNumber());

        // First and last name are each required and at most 100 characters, and each carries one
        // more rule with its own message.
        validator.bindLayout(binding.secondLayout, "", new ValidationRule[]{
                ValidationRules.requiredRule(),
                ValidationRules.maxLengthRule(100),
                new ValidationRule(new app.claims.ui.DialogCallback(new ActionDispatcher(this, 22), 21)
                        , "No changes on this field!")});

        validator.bindLayout(binding.thirdLayout, "", new ValidationRule[]{
                ValidationRules.requiredRule(),
                ValidationRules.maxLengthRule(100),
                new ValidationRule(new app.claims.ui.DialogCallback(new app.claims.drugexpense.CallbackDispatcher(this, 29), 21)
                        , "No changes on this field!")});


        // This local shadows the field with a fresh read from AccountManager. It supplies the
        // gender code and is passed to the gender callback, while the relationship code below
        // comes from the field.
        final DependentIndividual dependent = AccountManager.getInstance().dependentIndividual;
        String selectedGenderCode = dependent.getGenderCode();
        DependantLovModel dependantLovs = ProfileDataManager.getInstance().dependantLov;

        // Each drop-down is wired only when its list exists and is not empty; otherwise it gets no
        // adapter and no selection.
        if (dependantLovs != null) {

            if (dependantLovs.getGenderList() != null && !dependantLovs.getGenderList().isEmpty()) {

                final DropDown.GenericDropDownAdapter<LookUp> adapter = new DropDown.GenericDropDownAdapter<>(getActivity(),
                        dependantLovs.getGenderList(), getString(R.string.select_one));

                binding.firstDropDown.setDropDownAdapter(adapter);
                binding.firstDropDown.setOnSelected(new DropDownCallback(5, this, dependent));

                // indexOfLookUp already adds the placeholder offset, so setSelection lands on the
                // stored gender.
                final int genderIndex = indexOfLookUp(selectedGenderCode, dependantLovs.getGenderList());

                binding.firstDropDown.setSelection(genderIndex);
            }

        }

        String selectedRelationshipCode = this.dependent.getRelationshipCode();

        // The lists are read again for the relationship drop-down.
        dependantLovs = ProfileDataManager.getInstance().dependantLov;

        if (dependantLovs != null) {

            if (dependantLovs.getRelationshipList() != null && !dependantLovs.getRelationshipList().isEmpty()) {

                final DropDown.GenericDropDownAdapter<LookUp> adapter = new DropDown.GenericDropDownAdapter<>(getActivity(),
                        dependantLovs.getRelationshipList(), getString(R.string.select_one));

                binding.secondDropDown.setDropDownAdapter(adapter);
                binding.secondDropDown.setOnSelected(new MultiActionCallback(this, 20));

                final int relationshipIndex = indexOfLookUp(selectedRelationshipCode, dependantLovs.getRelationshipList());

                binding.secondDropDown.setSelection(relationshipIndex);
            }
        }

        // Sets the first state of Save from the flags and fields as they stand after binding.
        updateSaveButton();
        return binding.getRoot();
    }

    @Override
    public void onErrorChanged(TextInputLayout view) {
        updateSaveButton();
    }

    public void updateSaveButton() {

        boolean enabled = true;

        // If nothing has changed, Save stays off and the remaining checks are skipped.
        if (!firstNameChanged && !middleNameChanged && !lastNameChanged
                && !birthdateChanged && !idNumberChanged && !relationshipChanged) {
            enabled = false;
        }

        if (enabled) {
            // First and last name must be non-blank, both drop-downs must hold a real choice, and
            // the birthdate text must be non-blank. For example, a changed middle name with no
            // gender chosen leaves Save disabled.
            if (StringUtils.isNullOrBlank(binding.secondInput.getText())
                    || StringUtils.isNullOrBlank(binding.thirdInput.getText())) {
                enabled = false;
            }

            if (selectedGender == null || selectedGender.getId().equals("-1")) {
                enabled = false;
            }

            if (selectedRelationship == null || selectedRelationship.getId().equals("-1")) {
                enabled = false;
            }

            if (!StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(binding.firstInput))) {
                enabled = false;
            }
        }

        binding.buttonBar.setRightButtonEnabled(enabled);
    }

}
