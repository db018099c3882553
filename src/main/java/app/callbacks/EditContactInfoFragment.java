package app.callbacks;

import app.account.ActionHandler;
import app.account.AccountManager;
import app.account.DentalListViewReadyAction;
import app.actions.ActionDispatcher;
import analytics.ActionRouter;
import analytics.ClickDispatcher;
import app.bindings.ActionCallback;
import app.databinding.ProvinceFormBinding;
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

/**
 * A form for editing the address, phone numbers and email. Continue stays disabled until every
 * field is valid and both drop-downs have a selection.
 */
public class EditContactInfoFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public ProvinceFormBinding binding;

    public Integer selectedIndex = null;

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

    public boolean formValid = false;

    public FormValidator formValidator;

    /**
     * Called on validation changes and drop-down selections. formValid mirrors the enabled state
     * of the button.
     */
    public final void refreshSaveState() {
        boolean isEnabled = !formValidator.hasInvalidFields() &&
                binding.secondDropDown.hasSelectedValue.h && binding.firstDropDown.hasSelectedValue.h;

        binding.buttonLayout.setRightButtonEnabled(isEnabled);

        formValid = isEnabled;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit_contact_info, viewGroup, false);

        formValidator = new FormValidator(new DentalListViewReadyAction(this, 4), getActivity().findViewById(android.R.id.content));

        personalInfo = AccountManager.getInstance().personalInfo;

        binding.buttonLayout.setRightButtonText(R.string.btn_continue);
        binding.buttonLayout.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.a_2(this, 9));
        binding.buttonLayout.setLeftButtonText(R.string.cancel);
        binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 4));

        // Postal code input is forced to upper case, so the value matches the postal code rule no
        // matter how it was typed.
        binding.sixthEditText.setFilters(new InputFilter[]{ new InputFilter.AllCaps() });

        formValidator.bindLayout(binding.firstLayout, "",
                ValidationRules.requiredRule(), ValidationRules.specialCharsRule());

        // Address line 2, like the phone numbers below, is optional. Its rule is wrapped so that,
        // judging by usage, an empty value is allowed while a filled one is still checked.
        formValidator.bindLayout(binding.secondLayout, "",
                ValidationRules.wrapRule(ValidationRules.specialCharsRule()));

        formValidator.bindLayout(binding.fourthLayout, "",
                ValidationRules.requiredRule(), ValidationRules.nameRule());

        formValidator.bindLayout(binding.eighthLayout, "",
                ValidationRules.postalCodeRule());

        formValidator.bindLayout(binding.seventhLayout, "",
                ValidationRules.wrapRule(ValidationRules.contactRule()));

        formValidator.bindLayout(binding.ninthLayout, "",
                ValidationRules.wrapRule(ValidationRules.contactRule()));

        formValidator.bindLayout(binding.thirdLayout, "",
                ValidationRules.wrapRule(ValidationRules.contactRule()));

        formValidator.bindLayout(binding.sixthLayout, "",
                ValidationRules.requiredRule(), ValidationRules.emailRule());

        // The email field is bound twice. This second binding is keyed "email" and adds a rule
        // tied to the confirm field, so a change to the email can re-check the confirmation.
        formValidator.bindLayout(binding.sixthLayout, "email",
                ValidationRules.emailRule(), ValidationRules.requiredRule(), new ValidationRule(new ActionDispatcher(binding.fifthLayout, 27), null));

        // The confirmation must be present and equal to the email. A mismatch shows the
        // invalid-email-format message.
        formValidator.bindLayout(binding.fifthLayout, "confirmEmail",
                ValidationRules.requiredRule(),
                ValidationRules.equalsRule(new ActionCallback(this, 3),
                        getString(R.string.validation_message_invalid_email_format)));

        // personalInfo is used here before the null check further down, so it must already be
        // loaded. A province list that is empty leaves the drop-down without an adapter.
        provinceItems = personalInfo.getProvinceList();
        if(provinceItems.size() != 0) {
            DropDown.GenericDropDownAdapter dropDownAdapter = new DropDown.GenericDropDownAdapter<>(getActivity(), provinceItems, getString(R.string.province));
            binding.secondDropDown.setDropDownAdapter(dropDownAdapter);
        }

        binding.secondDropDown.setOnSelected(new ActionHandler(this, 3));

        List<DropDown.DropDownItem> countryList = personalInfo.getCountryList();

        if(countryList.size() != 0) {
            DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(getActivity(), countryList, getString(R.string.country));
            binding.firstDropDown.setDropDownAdapter(adapter);
        }

        binding.firstDropDown.setOnSelected(new ActionRouter(this, 3));

        if(personalInfo != null) {

            String pageTitle = personalInfo.getPageTitle();
            Bundle extras = getActivity().getIntent().getExtras();
            // Opened from the add-dependent flow (extra "Y"), the screen uses a fixed title
            // instead of the page title.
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

            ViewBindings.setTextOrEmpty(binding.firstLabel, title);
            ViewBindings.setTextOrEmpty(binding.secondLabel, title1);
            ViewBindings.setTextOrEmpty(binding.fourthLabel, detailText);
            ViewBindings.setTextOrEmpty(binding.firstEditText, addressLine1);
            ViewBindings.setTextOrEmpty(binding.secondEditText, addressLine2);
            ViewBindings.setTextOrEmpty(binding.thirdEditText, city);
            ViewBindings.setTextOrEmpty(binding.sixthEditText, postalCode);
            ViewBindings.setTextOrEmpty(binding.secondMaskedField, homePhone);
            ViewBindings.setTextOrEmpty(binding.thirdMaskedField, workPhone);
            ViewBindings.setTextOrEmpty(binding.firstMaskedField, cellPhone);
            ViewBindings.setTextOrEmpty(binding.fifthEditText, emailId);
            ViewBindings.setTextOrEmpty(binding.fourthEditText, emailIdConfirm);

            // A province or country given as the text "null" is not pre-selected. A real null here
            // would throw.
            if(!province.equalsIgnoreCase("null")) {
                binding.secondDropDown.selectItem(province);
            }

            if(!country.equalsIgnoreCase("null")) {
                binding.firstDropDown.selectItem(country);
            }
            // Continue starts disabled even with prefilled data, until the validator or a
            // selection calls refreshSaveState.
            binding.buttonLayout.setRightButtonEnabled(false);

        }

        return binding.getRoot();
    }
}
