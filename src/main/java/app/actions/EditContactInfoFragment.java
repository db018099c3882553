/*
 * Shows a dialog form for editing the claimant's address, phones and email for a salary
 * continuance claim. onCreateView fills the fields from the claim session's personal info and
 * fills the country and province dropdowns from the account's lists. It then binds validation
 * rules to each input layout. Save copies the field text into a new SCPersonalInfoData, stores it
 * as the claim session's personal info, and builds a request carrying user and group ids from the
 * first step model. It calls savePersonalInfo on the account manager and saveFirstPersonalInfo on
 * the claim session. Cancel only dismisses the dialog, and updateSaveEnabled recomputes whether
 * Save can be pressed.
 */
package app.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimData;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfo;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.ProvinceDropDownItemModel;

import app.account.AccountManager;
import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;
import app.claims3.SalaryContinuanceManager;
import app.databinding.FormBinding3;
import app.util.DialogUtils;
import app.util.ViewBindings;
import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

import java.util.ArrayList;
import java.util.List;

/**
 * Form to update contact information
 */
public class EditContactInfoFragment extends Fragment {
	/**
	 * Index of the step model whose personal info model supplies the user and group ids sent on
	 * save.
	 */
	public static final int DEFAULT_STEP = 0;
	public FormBinding3 binding;

	/**
	 * Built in onCreateView over the activity's content view; updateSaveEnabled reads its
	 * invalid-field state.
	 */
	public FormValidator formValidator;

	/**
	 * Account-side personal info. It supplies the country and province lists and is passed to
	 * savePersonalInfo on save; nothing in this fragment writes to it.
	 */
	public PersonalInfoModel contactInfo;
	/**
	 * Claim-session personal info, read in onCreateView to prefill the fields. On save, the first
	 * and last names are copied from it rather than from any input.
	 */
	public SCPersonalInfoData personalInfo;
	/**
	 * Replaced by the account's province list in onCreateView; Save scans it to turn the chosen
	 * province item into its key.
	 */
	public List<DropDown.DropDownItem> provinceItems = new ArrayList<>();
	/**
	 * Country sent in both save payloads. It is set from the stored claim country during prefill;
	 * otherwise this file leaves it empty.
	 */
	public String selectedCountry = "";

	public SalaryContinuanceManager claimSession;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with attachToParent false; the root returned at the end is what the host
		// attaches.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contact_info, container, false);

		claimSession = SalaryContinuanceManager.getInstance();
		personalInfo = claimSession.personalInfo;
		contactInfo = AccountManager.getInstance().personalInfo;
		// getActivity() must be non-null here, because its content view is handed to the
		// validator.
		formValidator = new FormValidator(new PostalCodeValidationCallback(this), getActivity().findViewById(android.R.id.content));

		List<? extends DropDown.DropDownItem> countryList = contactInfo.getCountryList();

		// With an empty country list the dropdown gets no adapter, but the selection listener
		// below is still attached.
		if (countryList.size() != 0) {
			DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter(getActivity(), countryList, getString(R.string.country));
			binding.dropDown.setDropDownAdapter(adapter);
		}

		binding.dropDown.setOnSelected(new CountrySelectionListener(this));

		provinceItems = contactInfo.getProvinceList();
		if (provinceItems.size() != 0) {
			DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter(getActivity(), provinceItems, getString(R.string.province));
			binding.dropDown_.setDropDownAdapter(adapter);
		}
		binding.dropDown_.setOnSelected(new MultiActionCallback(this, 0));

		binding.label.setText(getString(R.string.contact_information_title));
		binding.label5.setText(getString(R.string.update_contact_information_title));
		binding.label1.setText(getString(R.string.update_contact_title_text));

		binding.input.setText(personalInfo.getAddressLine1());
		binding.input1.setText(personalInfo.getAddressLine2());
		binding.input2_.setText(personalInfo.getCity());

		// The stored province can be the text "null" in any letter case, which skips preselection.
		// A real null reference would throw here instead.
		if (!personalInfo.getProvince().equalsIgnoreCase("null")) {
			binding.dropDown_.selectItem(personalInfo.getProvince());
		}

		binding.input5.setText(personalInfo.getPostalCode());

		// Same "null"-text guard for country. Only a real stored value both preselects the
		// dropdown and becomes selectedCountry, so without one Save sends an empty country.
		if (!personalInfo.getCountry().equalsIgnoreCase("null")) {
			binding.dropDown.selectItem(personalInfo.getCountry());
			selectedCountry = personalInfo.getCountry();
		}


		binding.input_layout2.setHint(getString(R.string.cell_phone_lc));
		binding.input_layout2_.setHint(getString(R.string.alternative_phone));
		binding.input_layout4.setHint(getString(R.string.home_phone_lc));
		ViewBindings.setTextWithTransform(binding.input2, personalInfo.getCellPhone(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(7));
		ViewBindings.setTextWithTransform(binding.input3, personalInfo.getWorkPhone(), new AlternatePhoneFormatter(7));
		ViewBindings.setTextWithTransform(binding.input4, personalInfo.getHomePhone(), new AlphaOnlyRule(4));

		// Email and confirm-email are both filled with the stored email, so the two fields start
		// equal.
		binding.input1_.setText(personalInfo.getEmailId());
		binding.input2__.setText(personalInfo.getEmailId());


		// click event listeners
		binding.buttonLayout.setLeftButtonText(R.string.cancel);
		binding.buttonLayout.setRightButtonText(R.string.btn_just_save);
		binding.buttonLayout.onLeftButtonPressed(view -> DialogUtils.dismiss(EditContactInfoFragment.this));


		// Save reads each field's current text; whether the button can be pressed at all depends
		// on updateSaveEnabled.
		binding.buttonLayout.onRightButtonPressed(view -> {
			SCPersonalInfoData personalInfoResponse = new SCPersonalInfoData();

			personalInfoResponse.setUserFirstName(personalInfo.getUserFirstName());
			personalInfoResponse.setUserLastName(personalInfo.getUserLastName());
			personalInfoResponse.setAddressLine1(binding.input.getText().toString());
			personalInfoResponse.setAddressLine2(binding.input1.getText().toString());
			personalInfoResponse.setCity(binding.input2_.getText().toString());
			personalInfoResponse.setCellPhone(binding.input2.getText().toString());
			personalInfoResponse.setHomePhone(binding.input4.getText().toString());
			personalInfoResponse.setWorkPhone(binding.input3.getText().toString());
			personalInfoResponse.setEmailId(binding.input1_.getText().toString());
			personalInfoResponse.setPostalCode(binding.input5.getText().toString());

			// Province key lookup. The code stays "CA" when no list item equals the dropdown's
			// current item, for example when nothing is selected or the list is empty. Every item
			// must be a ProvinceDropDownItemModel, or the cast throws ClassCastException.
			int cnt = 0;
			String code = "CA";

			for (cnt = 0; cnt < provinceItems.size(); cnt++) {
				ProvinceDropDownItemModel item = (ProvinceDropDownItemModel) provinceItems.get(cnt);
				if (item.equals(binding.dropDown_.getCurrentItem())) {
					code = item.getKey();

					break;
				}
			}
			personalInfoResponse.setProvince(code);
			personalInfoResponse.setCountry(selectedCountry);

			SCPersonalInfo response = null;
			// Step DEFAULT_STEP (0) must exist and carry a personal info model; otherwise get or
			// the id reads below throw.
			SCClaimStepModel stepModel = claimSession.startClaimModel.getStepModels().get(DEFAULT_STEP);
			response = stepModel.getPersonalInfoModel();

			// This is stored before the save calls run. Anything that later reads
			// claimSession.personalInfo, such as the review screen's view setup, therefore gets
			// the edited values.
			claimSession.personalInfo = personalInfoResponse;

			FirstPersonalInfoRequest request = new FirstPersonalInfoRequest();
			request.setUserId(response.getUserId());
			request.setGroupId(response.getGroupId());

			// The claim payload repeats the same field text under claim-side names; the work phone
			// input becomes the alternate phone.
			SCClaimData claimData = new SCClaimData();
			claimData.setCellPhone(binding.input2.getText().toString());
			claimData.setAddress1(binding.input.getText().toString());
			claimData.setAddress2(binding.input1.getText().toString());
			claimData.setCity(binding.input2_.getText().toString());
			claimData.setEmailAddress(binding.input1_.getText().toString());
			claimData.setHomePhone(binding.input4.getText().toString());
			claimData.setProvince(code);
			claimData.setPostalCode(binding.input5.getText().toString());
			claimData.setCountry(selectedCountry);
			claimData.setAlternatePhone(binding.input3.getText().toString());

			request.setClaimData(claimData);

			// The account manager receives contactInfo as loaded in onCreateView. The edited
			// fields travel only in personalInfoResponse and in the request passed to the claim
			// session.
			AccountManager.getInstance().savePersonalInfo(contactInfo);
			claimSession.saveFirstPersonalInfo(request);
		});


		// validation bindings

		formValidator.bindLayout(binding.input_layout1, "", ValidationRules.requiredRule(), ValidationRules.specialCharsRule());
		// Each bindLayout call attaches rules to one input layout. The second argument is a field
		// key: empty for most layouts, "email" and "confirmEmail" for the two email layouts.
		formValidator.bindLayout(binding.input_layout5, "", ValidationRules.wrapRule(ValidationRules.specialCharsRule()));
		formValidator.bindLayout(binding.input_layout3, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
		formValidator.bindLayout(binding.input_layout7, "", ValidationRules.postalCodeRule());

		// All three phone layouts accept the same shapes: 5555550123, 555-555-0123, (555)555-0123,
		// (555)5550123 and 1-555-555-0123. Spaced input such as 555 555 0123 matches none of them
		// and gets the message.
		formValidator.bindLayout(binding.input_layout2, "", ValidationRules.wrapRule(ValidationRules.regexRule("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}", "Enter 10-digit phone number (es. 555-555-0123)")));
		formValidator.bindLayout(binding.input_layout2_, "", ValidationRules.wrapRule(ValidationRules.regexRule("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}", "Enter 10-digit phone number (es. 555-555-0123)")));
		formValidator.bindLayout(binding.input_layout4, "", ValidationRules.wrapRule(ValidationRules.regexRule("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}", "Enter 10-digit phone number (es. 555-555-0123)")));

		formValidator.bindLayout(binding.input_layout, "email", ValidationRules.requiredRule(),
				ValidationRules.regexRule("^(((\\w|\\d|['!#$%&'*+/=?^_`{|}\\.\\-](?!\\.)|\\\"[a-zA-Z0-9()\\[\\]\\\\;,<>@]+\\\"){1,64})(?![\\.]$)(@)(([a-zA-Z0-9]|[-]){1,64})((\\.{1}([a-zA-Z0-9]|[-]){2,12}){1,3}))$", "Please include an '@' in the email address."),
				new ValidationRule(new ActionDispatcher(binding.input_layout6, 27), null));

		// Confirm email repeats the required and pattern rules, then adds an equality rule that
		// uses the invalid-format message.
		formValidator.bindLayout(binding.input_layout6, "confirmEmail", ValidationRules.requiredRule(),
				ValidationRules.regexRule("^(((\\w|\\d|['!#$%&'*+/=?^_`{|}\\.\\-](?!\\.)|\\\"[a-zA-Z0-9()\\[\\]\\\\;,<>@]+\\\"){1,64})(?![\\.]$)(@)(([a-zA-Z0-9]|[-]){1,64})((\\.{1}([a-zA-Z0-9]|[-]){2,12}){1,3}))$", "Please include an '@' in the email address."),
				ValidationRules.equalsRule(new PostalCodeValidationCallback(this), getString(R.string.validation_message_invalid_email_format)));

		return this.binding.getRoot();
	}

	/**
	 * Save is enabled only when the validator reports no invalid fields and the country dropdown
	 * has a selection; the province dropdown plays no part in this check.
	 */
	public final void updateSaveEnabled() {
		boolean isEnabled = (!formValidator.hasInvalidFields() && binding.dropDown.hasSelectedValue.get());
		binding.buttonLayout.setRightButtonEnabled(isEnabled);
	}
}
