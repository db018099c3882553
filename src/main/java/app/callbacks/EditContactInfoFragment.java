/*
 * Builds the edit-contact form. Each input layout is registered with a FormValidator along with
 * its rules, the province and country drop-downs are filled from the model's lists, and the inputs
 * are pre-filled from AccountManager's personalInfo, whose values are also copied into the
 * fragment's string fields. refreshSaveState combines the validator result with both drop-down
 * selections to decide whether the continue button is enabled, and records the outcome in
 * formValid. The continue and cancel buttons are routed to SharedClickListener5 id 9 and
 * ClickDispatcher id 4.
 */
package app.callbacks;

import app.account.ActionHandler;
import app.account.AccountManager;
import app.account.DentalListViewReadyAction;
import app.actions.ActionDispatcher;
import analytics.ActionRouter;
import analytics.ClickDispatcher;
import app.bindings.ActionCallback;
import app.databinding.FormBinding3;
import app.util.ViewBindings;
import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.common.view.DropDown;

import java.util.ArrayList;
import java.util.List;

public class EditContactInfoFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public FormBinding3 binding;

    public Integer selectedIndex = null;

    /**
     * Starts as an empty list, so the size check in onCreateView still works when personalInfo is
     * null.
     */
    public List<DropDown.DropDownItem> provinceItems = new ArrayList<>();

    public PersonalInfoModel personalInfo;

    public String addressLine1;

    public String addressLine2;

    public String city;

    public String province;

    public String postalCode;

    public String country;

    public String homePhone;

    public String workPhone;

    public String cellPhone;

    public String emailId;

    public String emailIdConfirm;

    /**
     * Holds the continue button's enabled state as last computed by refreshSaveState.
     */
    public boolean formValid = false;

    public FormValidator formValidator;

    public final void refreshSaveState() {
        // The button is enabled only when the validator reports no invalid field and both
        // dropDown_ and dropDown have a selected value; if any one of these fails, the button is
        // disabled.
        boolean isEnabled = !formValidator.hasInvalidFields() &&
                binding.dropDown_.hasSelectedValue.get() && binding.dropDown.hasSelectedValue.get();

        binding.buttonLayout.setRightButtonEnabled(isEnabled);

        formValid = isEnabled;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit_contact_info, viewGroup, false);

        // The validator is given the activity's content root, so the fragment must already be
        // attached to an activity when onCreateView runs.
        formValidator = new FormValidator(new DentalListViewReadyAction(this, 4), getActivity().findViewById(android.R.id.content));

        personalInfo = AccountManager.getInstance().personalInfo;

        binding.buttonLayout.setRightButtonText(R.string.btn_continue);
        binding.buttonLayout.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 9));
        binding.buttonLayout.setLeftButtonText(R.string.cancel);
        binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 4));

        // input5, which is later filled with the postal code, turns letters to upper case as they
        // are typed.
        binding.input5.setFilters(new InputFilter[]{ new InputFilter.AllCaps() });

        formValidator.bindLayout(binding.input_layout1, "",
                ValidationRules.requiredRule(), ValidationRules.specialCharsRule());

        formValidator.bindLayout(binding.input_layout5, "",
                ValidationRules.wrapRule(ValidationRules.specialCharsRule()));

        formValidator.bindLayout(binding.input_layout3, "",
                ValidationRules.requiredRule(), ValidationRules.nameRule());

        formValidator.bindLayout(binding.input_layout7, "",
                ValidationRules.postalCodeRule());

        formValidator.bindLayout(binding.input_layout4, "",
                ValidationRules.wrapRule(ValidationRules.contactRule()));

        formValidator.bindLayout(binding.input_layout2_, "",
                ValidationRules.wrapRule(ValidationRules.contactRule()));

        formValidator.bindLayout(binding.input_layout2, "",
                ValidationRules.wrapRule(ValidationRules.contactRule()));

        formValidator.bindLayout(binding.input_layout, "",
                ValidationRules.requiredRule(), ValidationRules.emailRule());

        // input_layout is registered twice: first without a key, and again under "email" with an
        // extra rule built on input_layout6, the field registered as "confirmEmail".
        formValidator.bindLayout(binding.input_layout, "email",
                ValidationRules.emailRule(), ValidationRules.requiredRule(), new ValidationRule(new ActionDispatcher(binding.input_layout6, 27), null));

        // The confirmation field must be filled and must pass equalsRule, whose comparison value
        // comes from ActionCallback id 3; a failure shows the invalid email format message.
        formValidator.bindLayout(binding.input_layout6, "confirmEmail",
                ValidationRules.requiredRule(),
                ValidationRules.equalsRule(new ActionCallback(this, 3),
                        getString(R.string.validation_message_invalid_email_format)));

        // personalInfo may not be loaded yet, in which case both lists are treated as empty.
        // A province list that is empty leaves the drop-down without an adapter.
        if(personalInfo != null) {
            provinceItems = personalInfo.getProvinceList();
        }
        if(provinceItems.size() != 0) {
            DropDown.GenericDropDownAdapter dropDownAdapter = new DropDown.GenericDropDownAdapter<>(getActivity(), provinceItems, getString(R.string.province));
            binding.dropDown_.setDropDownAdapter(dropDownAdapter);
        }

        // The selection handler is attached even when no adapter was set.
        binding.dropDown_.setOnSelected(new ActionHandler(this, 3));

        // With no personalInfo the country list is empty, and, as with provinces, no adapter is
        // set.
        List countryList = personalInfo != null ? personalInfo.getCountryList() : new ArrayList<>();

        if(countryList.size() != 0) {
            DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(getActivity(), countryList, getString(R.string.country));
            binding.dropDown.setDropDownAdapter(adapter);
        }

        binding.dropDown.setOnSelected(new ActionRouter(this, 3));

        if(personalInfo != null) {

            String pageTitle = personalInfo.getPageTitle();
            Bundle extras = getActivity().getIntent().getExtras();
            // The title becomes "Edit contact information" only when the launching intent carries
            // IS_FROM_ADDING_DEPENDENT equal to "Y" in any case; otherwise the model's page title
            // is used.
            String title = extras != null && "Y".equalsIgnoreCase(extras.getString("IS_FROM_ADDING_DEPENDENT"))
                    ? "Edit contact information" : pageTitle;

            String title1 = personalInfo.getUpdateContactInfoFormTitle();
            String detailText = personalInfo.getUpdateContactInfoSubText();
            addressLine1 = personalInfo.getAddressLine1();
            addressLine2 = personalInfo.getAddressLine2();
            city = personalInfo.getCity();
            province = personalInfo.getProvince();
            postalCode = personalInfo.getPostalCode();
            country = personalInfo.getCountry();
            homePhone = personalInfo.getHomePhone();
            workPhone = personalInfo.getWorkPhone();
            cellPhone = personalInfo.getCellPhone();
            emailId = personalInfo.getEmailId();
            emailIdConfirm = personalInfo.getEmailIdConfirm();

            ViewBindings.setTextOrEmpty(binding.label5, title);
            ViewBindings.setTextOrEmpty(binding.label, title1);
            ViewBindings.setTextOrEmpty(binding.label1, detailText);
            ViewBindings.setTextOrEmpty(binding.input, addressLine1);
            ViewBindings.setTextOrEmpty(binding.input1, addressLine2);
            ViewBindings.setTextOrEmpty(binding.input2_, city);
            ViewBindings.setTextOrEmpty(binding.input5, postalCode);
            ViewBindings.setTextOrEmpty(binding.input4, homePhone);
            ViewBindings.setTextOrEmpty(binding.input3, workPhone);
            ViewBindings.setTextOrEmpty(binding.input2, cellPhone);
            ViewBindings.setTextOrEmpty(binding.input1_, emailId);
            ViewBindings.setTextOrEmpty(binding.input2__, emailIdConfirm);

            // A province or country stored as the text "null" is not selected, which leaves that
            // drop-down without a selection; both values must be non-null, because
            // equalsIgnoreCase is called on them.
            if(!province.equalsIgnoreCase("null")) {
                binding.dropDown_.selectItem(province);
            }

            if(!country.equalsIgnoreCase("null")) {
                binding.dropDown.selectItem(country);
            }
            // The continue button starts disabled even when the pre-filled values would pass
            // validation.
            binding.buttonLayout.setRightButtonEnabled(false);

        }

        return binding.getRoot();
    }
}
