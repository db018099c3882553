/*
 * Shows a read-only summary of the contact details held in the manager's contactInfo, with the
 * page and form titles taken from personalInfo, above a save button and a review button. The right
 * button is routed to SharedClickListener5 id 8 and the left button to ClickDispatcher id 3.
 */
package app.callbacks;

import app.account.AccountManager;
import analytics.ClickDispatcher;
import app.databinding.DoubleButtonBinding2;
import app.util.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.ContactInfoModel;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;

public class ReviewContactInfoFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;


    public DoubleButtonBinding2 binding;

    public AccountManager viewModel;

    public ContactInfoModel contactInfo;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_review_contact_info, viewGroup, false);
        binding.buttonBar.setRightButtonText(R.string.btn_save_contact_info);
        binding.buttonBar.setLeftButtonText(R.string.btn_review);

        binding.buttonBar.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 8));
        binding.buttonBar.onLeftButtonPressed(new ClickDispatcher(this, 3));

        viewModel = AccountManager.getInstance();
        // personalInfo is used without a null check, so it must already be loaded when this screen
        // opens.
        PersonalInfoModel personalInfo = viewModel.personalInfo;
        ViewBindings.setTextOrEmpty(binding.detailText, personalInfo.getPageTitle());
        ViewBindings.setTextOrEmpty(binding.noteText, personalInfo.getReviewContactInfoFormTitle());
        ViewBindings.setTextOrEmpty(binding.valueText, personalInfo.getReviewContactInfoSubText());

        contactInfo = viewModel.contactInfo;


        // With no contactInfo, only the three title texts are filled.
        if (contactInfo != null) {
            // An empty second address line is dropped: with it the address reads "L1\nL2\nCity,
            // Prov\nCountry Code", and without it "L1\nCity, Prov\nCountry Code".
            String address2 = contactInfo.getAddressLine2().equalsIgnoreCase("") ? contactInfo.getAddressLine1() : String.format("%s\n%s", contactInfo.getAddressLine1(), contactInfo.getAddressLine2());
            String address3 = String.format("%s, %s", contactInfo.getCity(), contactInfo.getProvince());
            String address4 = String.format("%s %s", contactInfo.getCountry(), contactInfo.getPostalCode());

            String address = String.format("%s\n%s\n%s", address2, address3, address4);
            ViewBindings.setTextOrEmpty(binding.titleText, address);

            ViewBindings.setTextOrEmpty(binding.labelText, contactInfo.getHomePhone());
            // labelText is set twice, and the call through MiscActionDispatcher id 3 comes last.
            ViewBindings.setTextWithTransform(binding.labelText, contactInfo.getHomePhone(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(3));
            ViewBindings.setTextWithTransform(binding.subtitleText, contactInfo.getCellPhone(), new AlternatePhoneFormatter(1));
            ViewBindings.setTextWithTransform(binding.footerText, contactInfo.getWorkPhone(), new AlphaOnlyRule(1));
            ViewBindings.setTextOrEmpty(binding.headerText, contactInfo.getEmailId1());
        }

        return binding.getRoot();
    }


}
