/*
 * Reacts to a country picked in the contact-info form by reconfiguring the postal code field and
 * the province list for that country. onItemSelected reads and writes the owning fragment's shared
 * state: personalInfo, contactInfo, selectedCountry, provinceItems, formValidator and binding.
 * Picking "Other" applies no country. It opens a dialog whose callback is a fresh instance of this
 * class, and run then shows the other-country message on the activity it is handed.
 */
package app.actions;

import android.text.InputType;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.validation.ValidationRules;
import callbacks.ValueCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.ProvinceDropDownItemModel;

import java.util.List;

public final class CountrySelectionListener implements DropDown.OnSelected, ValueCallback {
    public final EditContactInfoFragment owner;

    public CountrySelectionListener(EditContactInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int position) {
        EditContactInfoFragment owner = this.owner;

        // The match ignores case, so "other" also takes this path, and it never touches
        // selectedCountry or the postal rules.
        if ("Other".equalsIgnoreCase(item.getDropDownLabel())) {
            DialogUtils.showCallbackDialog((BaseActivity) this.owner.getActivity(),
                    new CountrySelectionListener(this.owner));
            // Puts the drop-down back on the stored country so "Other" does not stay selected;
            // this is skipped when the stored country is the literal text "null".
            if (!this.owner.personalInfo.getCountry().equalsIgnoreCase("null"))
                this.owner.binding.dropDown.selectItem(this.owner.personalInfo.getCountry());
        } else {
            // Only a real change of country clears the province selection, the postal input and
            // the stored postal code and province, so picking the same country again keeps what
            // was entered.
            if (!owner.selectedCountry.equals(item.getDropDownLabel())) {
                owner.personalInfo.setCountry(item.getDropDownLabel());
                owner.binding.dropDown_.unSelect();
                owner.binding.input5.setText("");
                owner.contactInfo.setPostalCode("");
                owner.contactInfo.setProvince("");
            }
            owner.selectedCountry = item.getDropDownLabel();
            // Canada takes upper-case letter-digit-letter, then optional spaces, then
            // digit-letter-digit, so "A1B 2C3" passes and "a1b 2c3" fails; a country other than
            // these two keeps whatever rule was bound before.
            if ("Canada".equalsIgnoreCase(owner.selectedCountry)) {
                owner.formValidator.bindLayout(owner.binding.input_layout7, "",
                        ValidationRules.requiredRule(), ValidationRules.regexRule("^[A-Z]\\d[A-Z]\\s*\\d[A-Z]\\d$",
                                StringUtils.getStringById(R.string.validation_message_invalid_postal)));
                owner.binding.input5.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if ("United States".equalsIgnoreCase(owner.selectedCountry)) {
                owner.formValidator.bindLayout(owner.binding.input_layout7, "",
                        ValidationRules.requiredRule(), ValidationRules.regexRule("(^\\d{5}(-\\d{4})?$)",
                                StringUtils.getStringById(R.string.validation_message_invalid_zip)));
                owner.binding.input5.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            owner.binding.input_layout7.setHint
                    (owner.selectedCountry.equalsIgnoreCase
                            ("United States") ?
                            owner.getString(R.string.zip_code_label) :
                            owner.getString(R.string.postal_code_label));
            // Only Canada gets the province list. Every other country gets the state list, and an
            // empty list leaves the previous adapter in place.
            if ("Canada".equalsIgnoreCase(owner.selectedCountry)) {
                List items = owner.contactInfo.getCanadaProvinceList();
                if (items.size() != 0)
                    owner.binding.dropDown_.setDropDownAdapter(new DropDown.GenericDropDownAdapter(
                            owner.getActivity(), items, owner.getString(R.string.province)));
            } else {
                List items = owner.contactInfo.getUSAProvinceList();
                if (items.size() != 0)
                    owner.binding.dropDown_.setDropDownAdapter(new DropDown.GenericDropDownAdapter(
                            owner.getActivity(), items, owner.getString(R.string.state)));
            }
            // Reselects the saved province by a case-insensitive key match over provinceItems,
            // where the last match wins; if nothing matches, key stays null and is passed to
            // selectItem as is.
            if (!owner.personalInfo.getProvince().equalsIgnoreCase("null")) {
                String key = null;
                for (DropDown.DropDownItem dropDownItem : owner.provinceItems) {
                    ProvinceDropDownItemModel provinceDropDownItem =
                            (ProvinceDropDownItemModel) dropDownItem;
                    if (provinceDropDownItem.getKey().equalsIgnoreCase(owner.personalInfo.getProvince())) {
                        key = provinceDropDownItem.getKey();
                    }
                }
                owner.binding.dropDown_.selectItem(key);
            }
        }
        // Runs for both branches so the save button always reflects the latest selection.
        owner.updateSaveEnabled();
    }

    @Override
    public final void run(Object object) {
        CommonUtils.showSimpleDialog((BaseActivity) object,
                this.owner.getString(R.string.other_country_title),
                this.owner.getString(R.string.other_country_message));
    }
}
