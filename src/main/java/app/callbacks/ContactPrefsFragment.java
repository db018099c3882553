/*
 * Shows the member's contact details and three email notification toggles taken from the shared
 * AccountManager's personalInfo, and sends communication preference updates. onCreateView inflates
 * the layout, attaches the click and checked-change listeners, fills the views through
 * bindContactInfo and records an Apptentive event. onViewCreated then observes the manager's
 * progressVisible with contactInfoObserver. updateCommPref shows a loading indicator and issues an
 * UpdateCommunicationPrefRequest whose callback is tied to that indicator. The flag fields hold
 * "true" or "false" as text rather than as booleans.
 */
package app.callbacks;

import app.account.AccountManager;
import app.account.CommunicationPrefResultHandler;
import analytics.CheckChangeListener;
import analytics.FragmentActionDispatcher;
import app.bindings.ActionCallback;
import app.databinding.SettingsToggleBinding;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.util.StringUtils;
import app.util.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.account.api.contactinformation.UpdateCommunicationPrefRequest;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefType;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.common.BaseManager;

public class ContactPrefsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public SettingsToggleBinding binding;

    public AccountManager viewModel;

    /**
     * Starts as "false"; bindContactInfo sets it to "true" when the model's email notification
     * flag reads "true", ignoring case.
     */
    public String emailNotifyFlag = "false";

    /**
     * Same rule as emailNotifyFlag, applied to getEmailNotifyFlagPriceAuth.
     */
    public String priceAuthNotifyFlag = "false";

    /**
     * Same rule as emailNotifyFlag, applied to getEmailNotifyFlagSepcAuth.
     */
    public String specAuthNotifyFlag = "false";

    public String commPrefUpdateFlag = "false";

    public final ActionCallback contactInfoObserver = new ActionCallback(this, DEFAULT_INDEX);


    public final void bindContactInfo() {

        // Reads personalInfo from the singleton on every call; when it is null, nothing on screen
        // changes.
        PersonalInfoModel personalInfo = AccountManager.getInstance().personalInfo;

        if (personalInfo != null) {
            if (personalInfo.getIcon() != null) {
                binding.icon.setImageDrawable(personalInfo.getIcon());
            }

            ViewBindings.setTextOrEmpty(binding.tenthLabel, personalInfo.getPageTitle());
            ViewBindings.setTextOrEmpty(binding.ninthLabel, personalInfo.getFullName());
            ViewBindings.setTextOrEmpty(binding.secondLabel, personalInfo.getDob());

            ViewBindings.setTextOrEmpty(binding.seventhLabel, personalInfo.getGroupName());

            ViewBindings.setTextOrEmpty(binding.fourthLabel, personalInfo.getEmailDisclaimerText());

            String address2 = personalInfo.getAddressLine2().equalsIgnoreCase("null") || personalInfo.getAddressLine2().equalsIgnoreCase("")
                    ? "" : personalInfo.getAddressLine2();


            // With a second line the address has four lines, such as "L1\nL2\nCity, Prov\nCountry
            // Code"; without one, the L2 line is dropped and three lines remain. Country and
            // postal code always share the last line.
            String address = StringUtils.isNotBlank(address2) ?
                    String.format("%s\n%s\n%s, %s\n%s %s",
                            personalInfo.getAddressLine1(),
                            address2,
                            personalInfo.getCity(),
                            personalInfo.getProvince(),
                            personalInfo.getCountry(),
                            personalInfo.getPostalCode()) :
                    String.format("%s\n%s, %s\n%s %s",
                            personalInfo.getAddressLine1(),
                            personalInfo.getCity(),
                            personalInfo.getProvince(),
                            personalInfo.getCountry(),
                            personalInfo.getPostalCode());

            binding.firstLabel.setText(address);

            ViewBindings.setTextWithTransform(binding.eighthLabel, personalInfo.getHomePhone(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(2));
            ViewBindings.setTextWithTransform(binding.thirdLabel, personalInfo.getCellPhone(), new AlternatePhoneFormatter(0));
            ViewBindings.setTextWithTransform(binding.eleventhLabel, personalInfo.getWorkPhone(), new AlphaOnlyRule(0));

            ViewBindings.setTextOrEmpty(binding.sixthLabel, personalInfo.getEmailId());

            ViewBindings.setTextOrEmpty(binding.toggleA, personalInfo.getCommunicationPrefLabel());
            ViewBindings.setTextOrEmpty(binding.toggleB, personalInfo.getPriceAuthPrefLabel());
            ViewBindings.setTextOrEmpty(binding.toggleC, personalInfo.getSpecAuthPrefLabel());

            // Each toggle mirrors a model flag and is checked only when that flag equals "true"
            // ignoring case, so null or any other text leaves it unchecked.
            if ("true".equalsIgnoreCase(personalInfo.getEmailNotifyFlag())) {
                emailNotifyFlag = "true";
                binding.toggleA.setChecked(true);
            } else {
                binding.toggleA.setChecked(false);
            }

            if ("true".equalsIgnoreCase(personalInfo.getEmailNotifyFlagPriceAuth())) {
                priceAuthNotifyFlag = "true";
                binding.toggleB.setChecked(true);
            } else {
                binding.toggleB.setChecked(false);
            }

            if ("true".equalsIgnoreCase(personalInfo.getEmailNotifyFlagSepcAuth())) {
                specAuthNotifyFlag = "true";
                binding.toggleC.setChecked(true);
            } else {
                binding.toggleC.setChecked(false);
            }

            // The three toggles are shown only when the update-allowed value equals "Y" ignoring
            // case; otherwise they are set to GONE, which also removes them from the layout rather
            // than only hiding them.
            if ("Y" .equalsIgnoreCase(personalInfo.getCommunicationPrefUpdateAllowed())) {
                binding.toggleA.setVisibility(View.VISIBLE);
                binding.toggleB.setVisibility(View.VISIBLE);
                binding.toggleC.setVisibility(View.VISIBLE);
            } else {
                binding.toggleA.setVisibility(View.GONE);
                binding.toggleB.setVisibility(View.GONE);
                binding.toggleC.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // viewModel must be assigned here, because onViewCreated, which runs afterwards, uses it
        // to observe progressVisible.
        viewModel = AccountManager.getInstance();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.contact_information_fragment, viewGroup, false);
        binding.fifthLabel.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 7));


        // Each toggle gets its own listener object; toggleC uses CheckChangeListener with index 1,
        // while the other two use DEFAULT_INDEX.
        CheckedChangeListener changeListener = new CheckedChangeListener(this, DEFAULT_INDEX);
        binding.toggleA.setOnCheckedChangeListener(changeListener);

        ConsentCheckedListener consentCheckedListener = new ConsentCheckedListener(this, DEFAULT_INDEX);
        binding.toggleB.setOnCheckedChangeListener(consentCheckedListener);

        CheckChangeListener changeListener1 = new CheckChangeListener(this, 1);
        binding.toggleC.setOnCheckedChangeListener(changeListener1);

        bindContactInfo();

        Apptentive.engage("account_communication_preferences_viewed");

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ties the subscription to this fragment's view,
        // so it ends when the view is destroyed and is made again with each new view.
        viewModel.progressVisible.observe(getViewLifecycleOwner(), contactInfoObserver);
    }


    public final void updateCommPref(CommunicationPrefType commPrefType, String prefFlag) {
        AccountManager viewModel = this.viewModel;
        // The loading indicator is shown before the request is built, and its handler goes into
        // the manager callback together with CommunicationPrefResultHandler id 2.
        ActivityOutcomeHandler progressHandler = DialogUtils.showLoadingIndicator(getActivity(), new FragmentActionDispatcher(this, 3));
        // Clears the manager's earlier communicationPref before the new request is made.
        viewModel.communicationPref = null;
        new UpdateCommunicationPrefRequest(commPrefType, prefFlag,
                BaseManager.createManagerCallback(progressHandler, new CommunicationPrefResultHandler(viewModel, 2)));
    }
}
