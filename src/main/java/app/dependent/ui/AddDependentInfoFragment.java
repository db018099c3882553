/*
 * Builds the dependant-details form: first, middle and last name, birthdate, gender and
 * relationship drop-downs, and, for a spouse, optional height and weight sections with unit radio
 * buttons. onCreateView inflates the layout, wires the buttons and validator, and fills the
 * drop-downs from ProfileDataManager's lookup data. It then prefills the inputs from the dependant
 * held by AccountManager and only after that attaches the field listeners. updateSaveButtonState
 * is the shared check that enables Save. DateSelectedListener2 and DependentFormFocusListener call
 * back into it whenever their input changes. The validator must exist before that check first
 * runs, because the check reads it before anything else.
 */
package app.dependent.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.claims.ClaimActionHandler;
import app.claims.drugexpense.ClickHandler;
import app.claims.ui.SwitchClickListener;
import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.ClickDispatcher2;
import app.databinding.ProfileFormBinding;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FormValidator;
import app.validation.ValidationRules;
import app.validation.ViewUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.ipDependents.DependantLovModel;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

import com.google.android.material.textfield.TextInputEditText;

import profile.state.ProfileDataManager;

public class AddDependentInfoFragment extends Fragment {

    /**
     * Public so the listener classes in this package can reach the inflated views. It is set in
     * onCreateView and is null before that.
     */
    public ProfileFormBinding binding;
    /**
     * Current gender choice, read by updateSaveButtonState. A null value or an id of "-1" counts
     * as nothing chosen and keeps Save disabled.
     */
    public LookUp genderLookUp;
    /**
     * Current relationship choice, read the same way as the gender choice. A null value or an id
     * of "-1" blocks Save.
     */
    public LookUp relationshipLookUp;
    /**
     * Holds the rules bound below. updateSaveButtonState keeps Save disabled while
     * hasInvalidFields reports any failure.
     */
    public FormValidator validator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment's host attaches the returned
        // root view.
        this.binding = (ProfileFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_dependent_info, container, false);
        // inputField1 holds the birthdate; DateSelectedListener2 writes the picked date into it in
        // US format.
        this.binding.inputField1.setOnClickListener(new FieldPickerClickListener(this, 0));
        // Left is Cancel and right is Save; updateSaveButtonState only ever changes the enabled
        // state of the right button.
        this.binding.buttonLayout.setLeftButtonText(getString(R.string.cancel));
        this.binding.buttonLayout.setRightButtonText(getString(R.string.btn_just_save));
        this.binding.buttonLayout.onLeftButtonPressed(new SwitchClickListener(this, 15));
        this.binding.buttonLayout.onRightButtonPressed(new ViewClickDispatcher(this, 14));
        // Height and weight sections start hidden, and only the SPOUSE prefill below shows them.
        // While they are hidden, updateSaveButtonState ignores their fields.
        setOptionalSectionsVisible(false);
        Activity activity = getActivity();
        RelationshipSelectListener relationshipSelectListener = new RelationshipSelectListener(this);
        // The host activity's root content view is handed to the validator, so getActivity must
        // return an activity at this point.
        View rootpage = activity.findViewById(android.R.id.content);
        this.validator = new FormValidator(relationshipSelectListener, rootpage);
        // The two bound layouts must be non-empty and at most 100 characters long. Each rule
        // failure counts toward hasInvalidFields.
        this.validator.bindLayout(this.binding.inputLayout4, "", ValidationRules.requiredRule(), ValidationRules.maxLengthRule(100));
        this.validator.bindLayout(this.binding.inputLayout6, "", ValidationRules.requiredRule(), ValidationRules.maxLengthRule(100));
        // Each drop-down gets an adapter and a selection listener only when its lookup list is
        // non-null and non-empty. Otherwise no choice can be made through it here.
        DependantLovModel lookupdata = ProfileDataManager.getInstance().dependantLov;
        if ((lookupdata != null) && (lookupdata.getGenderList() != null) && (!lookupdata.getGenderList().isEmpty())) {
            this.binding.dropDownA.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), lookupdata.getGenderList(), getString(R.string.select_one)));
            this.binding.dropDownA.setOnSelected(new ClaimActionHandler(this, 19));
        }
        lookupdata = ProfileDataManager.getInstance().dependantLov;
        if ((lookupdata != null) && (lookupdata.getRelationshipList() != null) && (!lookupdata.getRelationshipList().isEmpty())) {
            this.binding.dropDownB.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), lookupdata.getRelationshipList(), getString(R.string.select_one)));
            this.binding.dropDownB.setOnSelected(new RelationshipSelectListener(this));
        }
        // Prefill runs only when AccountManager already holds a dependant. Null name parts become
        // empty text rather than leaving the field untouched.
        DependentModel existingDependent = AccountManager.getInstance().dependent;
        String weight;
        if (existingDependent != null) {
            TextInputEditText textInputEditText = this.binding.inputField4;
            String firstName = existingDependent.getFirstName();
            if (firstName == null) {
                firstName = "";
            }
            textInputEditText.setText(firstName);
            TextInputEditText textInputEditText2 = this.binding.inputField7;
            String middleName = existingDependent.getMiddleName();
            if (middleName == null) {
                middleName = "";
            }
            textInputEditText2.setText(middleName);
            TextInputEditText textInputEditText3 = this.binding.inputField6;
            String lastName = existingDependent.getLastName();
            if (lastName == null) {
                lastName = "";
            }
            textInputEditText3.setText(lastName);
            String genderVal = existingDependent.getGenderCode();
            AdapterView identifyGender = this.binding.dropDownA;
            // The lookup data is read again here. index ends as -1 for a missing or empty list and
            // as the matched position otherwise, and it stays 0 when nothing matches. Example:
            // list [F, M] with code "m" gives index 1 and selection 2. Code "X" gives index 0,
            // selecting the first real entry. An empty list gives selection 0, the prompt.
            lookupdata = ProfileDataManager.getInstance().dependantLov;
            int index = 0;
            if ((lookupdata == null) || (lookupdata.getGenderList() == null) || (lookupdata.getGenderList().isEmpty())) {
                index = -1;
            } else {
                int myIndex;
                for (myIndex = 0; myIndex < lookupdata.getGenderList().size(); myIndex++) {
                    // A null genderVal matches no entry, like an unmatched code.
                    if (genderVal != null && genderVal.equalsIgnoreCase(lookupdata.getGenderList().get(myIndex).getId())) {
                        index = myIndex;
                        break;
                    }
                }
            }
            // Position 0 of the drop-down is the "select one" entry
            identifyGender.setSelection(index + 1);
            String relationshipVal = existingDependent.getRelationshipCode();
            AdapterView identifyRelationship = this.binding.dropDownB;
            lookupdata = ProfileDataManager.getInstance().dependantLov;
            // Same search for the relationship. index is reset to 0 on every pass, so an unmatched
            // code again ends at 0 and selects the first real entry.
            index = 0;
            if ((lookupdata == null) || (lookupdata.getRelationshipList() == null) || (lookupdata.getRelationshipList().isEmpty())) {
                index = -1;
            } else {
                for (int i = 0; i < lookupdata.getRelationshipList().size(); i++) {
                    index = 0;
                    if (relationshipVal.equalsIgnoreCase(lookupdata.getRelationshipList().get(i).getId())) {
                        index = i;
                        break;
                    }
                }
            }
            identifyRelationship.setSelection(index + 1);
            // Birthdate is shown exactly as stored, with no empty-string fallback or reformatting.
            this.binding.inputField1.setText(existingDependent.getBirthdate());
            // Only a spouse gets the height and weight sections, and the unit code picks which
            // height inputs show. CM shows the single centimetre field and clears feet and inches.
            // IN shows feet and inches and clears centimetres. Any other code unchecks both radios
            // and hides and clears all three.
            if ("SPOUSE".equalsIgnoreCase(existingDependent.getRelationshipCode())) {
                setOptionalSectionsVisible(true);
                if ("CM".equalsIgnoreCase(existingDependent.getLengthUnitOfMeasure())) {
                    this.binding.radioButton1.setChecked(true);
                    this.binding.radioButton2.setChecked(false);
                    this.binding.inputLayout2.setVisibility(View.VISIBLE);
                    this.binding.inputLayout3.setVisibility(View.GONE);
                    this.binding.inputLayout5.setVisibility(View.GONE);
                    TextInputEditText textInputEditText4 = this.binding.inputField2;
                    String heightCentimeters = existingDependent.getHeightCentimeters();
                    String str = "";
                    if (heightCentimeters == null) {
                        heightCentimeters = str;
                    }
                    textInputEditText4.setText(heightCentimeters);
                    this.binding.inputField3.setText(str);
                    this.binding.inputField5.setText(str);
                } else if ("IN".equalsIgnoreCase(existingDependent.getLengthUnitOfMeasure())) {
                    this.binding.radioButton1.setChecked(false);
                    this.binding.radioButton2.setChecked(true);
                    this.binding.inputLayout2.setVisibility(View.GONE);
                    this.binding.inputLayout3.setVisibility(View.VISIBLE);
                    this.binding.inputLayout5.setVisibility(View.VISIBLE);
                    String heightFeet;
                    this.binding.inputField2.setText("");
                    TextInputEditText textInputEditText5 = this.binding.inputField3;
                    heightFeet = existingDependent.getHeightFeet();
                    if (heightFeet == null) {
                        heightFeet = "";
                    }
                    textInputEditText5.setText(heightFeet);
                    textInputEditText5 = this.binding.inputField5;
                    heightFeet = existingDependent.getHeightInches();
                    if (heightFeet == null) {
                        heightFeet = "";
                    }
                    textInputEditText5.setText(heightFeet);
                } else {
                    this.binding.radioButton1.setChecked(false);
                    this.binding.radioButton2.setChecked(false);
                    this.binding.inputLayout2.setVisibility(View.GONE);
                    this.binding.inputLayout3.setVisibility(View.GONE);
                    this.binding.inputLayout5.setVisibility(View.GONE);
                    this.binding.inputField2.setText("");
                    this.binding.inputField3.setText("");
                    this.binding.inputField5.setText("");
                }
                // Weight uses one field for both units, so KG and LB differ only in which radio is
                // checked. Any other unit hides and empties the weight field.
                if ("KG".equalsIgnoreCase(existingDependent.getWeightUnitOfMeasure())) {
                    this.binding.radioButton3.setChecked(true);
                    this.binding.radioButton4.setChecked(false);
                    this.binding.inputLayout7.setVisibility(View.VISIBLE);
                    textInputEditText = this.binding.inputField8;
                    weight = existingDependent.getWeight();
                    if (weight == null) {
                        weight = "";
                    }
                    textInputEditText.setText(weight);
                } else {
                    if ("LB".equalsIgnoreCase(existingDependent.getWeightUnitOfMeasure())) {
                        this.binding.radioButton3.setChecked(false);
                        this.binding.radioButton4.setChecked(true);
                        this.binding.inputLayout7.setVisibility(View.VISIBLE);
                        textInputEditText = this.binding.inputField8;
                        weight = existingDependent.getWeight();
                        if (weight == null) {
                            weight = "";
                        }
                        textInputEditText.setText(weight);
                    } else {
                        this.binding.radioButton3.setChecked(false);
                        this.binding.radioButton4.setChecked(false);
                        this.binding.inputLayout7.setVisibility(View.GONE);
                        this.binding.inputField8.setText("");
                    }
                }
            } else {
                // For a non-spouse the sections stay hidden, so their fields are left out of the
                // Save check.
                setOptionalSectionsVisible(false);
            }
        }
        // Listeners are attached only after the prefill. setChecked does not fire an
        // OnClickListener, so the prefill above never runs these handlers.
        this.binding.radioButton1.setOnClickListener(new ClickHandler(this, 12));
        this.binding.radioButton2.setOnClickListener(new ClickDispatcher(this, 12));
        this.binding.radioButton3.setOnClickListener(new FieldPickerClickListener(this, 1));
        this.binding.radioButton4.setOnClickListener(new ClickDispatcher2(this, 19));
        this.binding.inputField2.setOnFocusChangeListener(new FieldFocusListener(this, 1));
        // Leaving the feet field re-runs the Save check.
        this.binding.inputField3.setOnFocusChangeListener(new DependentFormFocusListener(this));
        this.binding.inputField5.setOnFocusChangeListener(new ValidationFocusListener2(this));
        this.binding.inputField8.setOnFocusChangeListener(new FieldFocusListener(this, 0));
        // Evaluates Save once against the prefilled values, so an edited dependant that already
        // meets every condition starts with Save enabled.
        updateSaveButtonState();
        return this.binding.getRoot();
    }

    /**
     * Shows or hides the height section (containerLayout) and the weight section
     * (containerLayout2) together. updateSaveButtonState tests each container's visibility, so
     * hiding them drops their fields from the check.
     */
    public final void setOptionalSectionsVisible(boolean visible) {
        ViewBindings.setVisible(this.binding.containerLayout, visible);
        ViewBindings.setVisible(this.binding.containerLayout2, visible);
    }

    /**
     * Save needs four checks to pass in order, and any false ends the chain with false. The
     * validator must report no invalid field, a gender and a relationship must be chosen, and the
     * birthdate text must be non-blank. The visible sections then add their own conditions on top.
     */
    public final void updateSaveButtonState() {
        boolean z = false;
        boolean mandatoryFilled = !this.validator.hasInvalidFields()
                ? ((this.genderLookUp != null) && (!this.genderLookUp.getId().equals("-1")))
                ? ((this.relationshipLookUp != null) && (!this.relationshipLookUp.getId().equals("-1")))
                ? StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField1))
                : false
                : false
                : false;
        // Height: with centimetres checked, inputField2 must be non-blank. With feet and inches
        // checked, either value is enough. Example: feet "5" with blank inches passes, while both
        // blank fails. With neither unit checked, the mandatory result carries over unchanged.
        boolean optionalSectionFilled = mandatoryFilled;
        if (this.binding.containerLayout.getVisibility() == View.VISIBLE) {
            if (this.binding.radioButton1.isChecked()) {
                if (!mandatoryFilled || !StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField2))) {
                    optionalSectionFilled = false;
                } else {
                    optionalSectionFilled = true;
                }
            } else if (this.binding.radioButton2.isChecked()) {
                if (!mandatoryFilled || !StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField3)) && !StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField5))) {
                    optionalSectionFilled = false;
                } else {
                    optionalSectionFilled = true;
                }
            }
        }
        // Weight needs only non-blank text in inputField8; neither unit radio is checked here. A
        // hidden section passes the earlier result through untouched.
        boolean weightSectionFilled = optionalSectionFilled;
        if (this.binding.containerLayout2.getVisibility() == View.VISIBLE) {
            weightSectionFilled = optionalSectionFilled && StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField8));
        }
        if (weightSectionFilled) {
            z = true;
        }
        this.binding.buttonLayout.setRightButtonEnabled(z);
    }
}
