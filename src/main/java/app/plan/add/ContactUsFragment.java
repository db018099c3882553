/*
 * Builds the contact-us screen from the ContactUsModel held by ProfileDataManager: an optional
 * holiday notice, up to four self-service link labels, an inquiry-topic drop-down, the contact
 * card details and an email inquiry form. onCreateView fills the data binding, then attaches click
 * handlers that each ask a singleton manager or request for data and hand the result to a callback
 * tied to HomeActivity. It also creates a FormValidator that reports error changes back through
 * onErrorChanged, which feeds updateSubmitState. buildUnderlinedLinks turns numbered markers in a
 * text into ContactLinkSpan instances, and each span's onClick picks an action from its dialog
 * title. Almost all setup runs only when contactModel is non-null, and clearForm and
 * updateSubmitState both read the formController that onCreateView creates.
 */
package app.plan.add;

import app.account.AccountManager;
import app.account.MelreRexManager;
import app.account.LettersManager;

import app.menu.MemberProfile;
import app.menu.VersionCheck;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import app.actions.ActionDispatcher;

import app.callbacks.ContactPrefsFragment;
import app.claims.ui.DispatchingCallback;
import app.claims.drugexpense.ClickHandler;
import app.claims3.ClaimManager;
import app.claims3.ClaimTotalReportHolder;
import app.fragments.AccountCardFragment;
import app.letters2.LettersFragment;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import app.util.AppConstants;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.TextChangeWatcher;
import app.validation.ValidationRules;
import app.databinding.RegionalFormBinding;
import profile.state.ProfileDataManager;
import app.session.UserSession;
import app.benefits.state.DentalManager;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.DrugCoverageCallback;
import app.benefits.state.HealthCoverageManager;
import app.benefits.state.VisionCoverageCallback;
import app.benefits.state.VisionRepository;
import app.deductible.HealthCoverageFragment;
import app.vision.VisionCoverageFragment;
import dental.ui.DentalCoverageFragment;
import benefits.drug.view.ActionHandler;
import benefits.drug.view.DispatchCallback;
import benefits.drug.view.DrugBenefitFragment;
import claims.submit.fragments.CallbackDispatcher;
import claims.submit.fragments.ClickDispatcher;
import dorvedor.ClaimTotalReportFragment;

import com.google.android.material.textfield.TextInputLayout;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.drug.DrugCoverageRequest;
import ca.belletro.ab.benefits.api.vision.LoadVisionCoverageRequest;
import ca.belletro.ab.claims.api.claimreport.GetTotalReportInfoRequest;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoModel;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.claims.model.submitclaim.expenses.HSAExpenseDetail;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.ContactUsModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the FormValidator as its FieldErrorListener, so every change in a field's error
 * state re-evaluates whether submit is enabled.
 */
public class ContactUsFragment extends Fragment implements FieldErrorListener
{
    public static final int defaultIndex = 0;
    public RegionalFormBinding binding;
    /**
     * Raw list of the validator's fields, taken after both layouts are bound in onCreateView.
     */
    public ArrayList topicList;
    public ContactUsModel contactModel;
    /**
     * Read from an integer resource in onCreateView; before that it is 0, so the counter would
     * show the limit as 0.
     */
    public int maxChars = 0;
    public FormValidator formController;
    /**
     * Holds the member's email address once onCreateView reads the session profile. clearForm
     * restores the email input to this value instead of blanking it.
     */
    public String defaultText = "";

    public ContactUsFragment() {
        new HSAExpenseDetail();
    }

    /**
     * Collapses the name, counter, phone and both buttons while revealing rowContainer and label9;
     * every other view keeps its current visibility.
     */
    public final void hideFormFields() {
        binding.nameLayout.setVisibility(View.GONE);
        binding.label14.setVisibility(View.GONE);
        binding.rowContainer.setVisibility(View.VISIBLE);
        binding.label9.setVisibility(View.VISIBLE);

        binding.phoneLayout.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
    }

    /**
     * Returns the form to its starting state: the email goes back to defaultText, the name is
     * blanked, errors are cleared, and both drop-downs are unselected with the type drop-down
     * hidden. The final updateSubmitState then always disables submit, because no drop-down value
     * is selected.
     */
    public final void clearForm() {
        binding.emailInput.setText(defaultText);
        binding.nameInput.setText("");
        formController.clearAllErrors();
        binding.regionDropDown.unSelect();
        binding.typeDropDown.unSelect();
        binding.typeDropDown.setVisibility(View.GONE);
        updateSubmitState();
    }

    /**
     * Submit is enabled only when the validator reports no invalid field and both drop-downs hold
     * a selection. For example, a valid email with a region but no type chosen leaves the button
     * disabled.
     */
    public final void updateSubmitState()
    {
        binding.submitButton.setEnabled(
                !formController.hasInvalidFields() &&
                (binding.regionDropDown).hasSelectedValue.get() &&
                (binding.typeDropDown).hasSelectedValue.get());

    }

    /**
     * Fills the template with the current length first and maxChars second, so the label reads as
     * used-of-limit counts.
     */
    public final void updateCharactersRemaining(int currentLength) {
        binding.label14.setText(getString(R.string.characters_remaining_template, currentLength, maxChars));
    }

    // Replaces numbered <n>...</n> markers with styled, clickable spans.
    public final SpannableString buildUnderlinedLinks(String text, String dialogTitle)
    {
        // Counts the markers consumed, and later bounds the span loop and gives each span its
        // index.
        int linkIndex;
        linkIndex = 0;
        ArrayList<String> links;
        links = new ArrayList<>();
        boolean hasLinks = true;
        String parsedText = text;
        // Numbering starts at 0. Each pass handles <n>...</n> for the current n, and the loop runs
        // while any "</" remains in the working text and the current marker is found.
        while (hasLinks)
        {
            // If a marker n is absent or empty, link stays "". The replace then matches nothing,
            // and the loop stops there.
            hasLinks = parsedText.contains("</");
            if (hasLinks)
            {
                String link;
                link = "";
                String indexString;
                indexString = "" + linkIndex;
                // The marker body is cut from the original text, but the replacement below works
                // on parsedText, from which earlier markers have already been stripped.
                if (text.contains("<" + indexString + ">"))
                {
                    String[] split = text.split("<" + indexString + ">");
                    if (split.length > 1)
                    {
                        if (split[1].contains("</" + indexString + ">"))
                        {
                            split = split[1].split("</" + indexString + ">");
                            // split[0] holds the link body, also when the closing tag ends the
                            // string.
                            if (split.length > 0)
                            {
                                link = split[0];
                            }
                        }
                    }
                }
                // Example: "Call <0>Travel</0> or <1>Claims</1>" yields link "Travel" on pass 0
                // and becomes "Call Travel or <1>Claims</1>". Pass 1 yields "Claims" and leaves
                // "Call Travel or Claims". With no "</" left the loop stops, and linkIndex is 2.
                String replaced = parsedText.replace("<" + linkIndex + ">" + link + "</" + linkIndex + ">", link);
                // An unchanged string means marker n was not found, and the loop ends even if
                // higher numbers exist. Markers therefore have to be numbered consecutively from
                // 0.
                if (replaced.equals(parsedText))
                {
                    hasLinks = false;
                }
                else
                {
                    links.add(link);
                    parsedText = replaced;
                    linkIndex++;
                }
            }
        }
        // The spans are laid on the marker-free text, so their offsets refer to parsedText and not
        // to the input.
        SpannableString spannableString = new SpannableString(parsedText);
        for (int i = 0; i < linkIndex; i++)
        {
            String link;
            link = links.get(i);
            int startIndex;
            // A quoted occurrence is preferred, and the span then covers both quote marks. For
            // example, "'Travel'" starting at index 5 gives a span from 5 to 13.
            startIndex = parsedText.indexOf("'" + link + "'");
            int endIndex;
            endIndex = startIndex + link.length() + 2;

            // Without quotes, the first plain occurrence is used. A link word that appears earlier
            // in the sentence therefore receives the span at that earlier spot.
            if (startIndex < 0)
            {
                startIndex = parsedText.indexOf(link);
                endIndex = startIndex + link.length();
            }

            // A link body that cannot be found gets no span at all. The later links still use
            // their own index i.
            if (startIndex >= 0)
            {
                UnderlineSpan underlineSpan;
                underlineSpan = new UnderlineSpan();
                // The three visual spans use flags 0. Only the click span is set explicitly as
                // exclusive at both ends.
                spannableString.setSpan(underlineSpan, startIndex, endIndex, 0);
                ForegroundColorSpan foregroundColorSpan;
                foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_accent_color));
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, 0);
                StyleSpan styleSpan;
                styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, startIndex, endIndex, 0);
                ContactLinkSpan clickSpan;
                // Passing i lets onClick tell apart links that share a dialog title, which matters
                // for UPDATE_ON_CLAIM.
                clickSpan = new ContactLinkSpan(i, link, dialogTitle);
                spannableString.setSpan(clickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without attaching to the container. The root is returned at the end, and the
        // fragment manager attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact__us, container, false);

        // Read from a shared singleton. A null model skips all setup and leaves the layout's
        // defaults, but the analytics event still fires.
        contactModel = ProfileDataManager.getInstance().contactUs;
        maxChars = getResources().getInteger(R.integer.maximum_number_of_send_email_desc_chars);

        if (contactModel != null)
        {
            VersionCheck versionCheck = UserSession.getInstance().versionCheck;

            // On API 24 and up the holiday HTML is rendered through Html.fromHtml with a mode; older releases use the
            // single-argument Html.fromHtml.
            if (versionCheck.showHolidayHours)
            {
                // Builds a bold header, a line break, then the server-provided holiday text, and
                // renders all of it as HTML.
                String holidayText = "<b>" + getString(R.string.holiday_closure_header) + "</b>" + "<br/>" + ( versionCheck.holidayHoursText);
                binding.cardView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.label20.setText(Html.fromHtml(holidayText, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.label20.setText(Html.fromHtml(holidayText));
                }
            }

            binding.nameLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.GONE);
            binding.thirdLabel.setText(contactModel.getHeader());
            binding.emailLayout.setText("Email");
            binding.label15.setText(contactModel.getSubHeader());

            // Counts the visible link labels. Sub-headers 2 and 3 appear only when at least one
            // link is shown.
            int numberOfLinks = 0;

            if (contactModel.getLinkText1() != null)
            {
                binding.label5.setText(contactModel.getLinkText1());
                binding.label5.setVisibility(View.VISIBLE);
                numberOfLinks++;
            } else binding.label5.setVisibility(View.GONE);

            if (contactModel.getLinkText2() != null)
            {
                binding.label6.setText(contactModel.getLinkText2());
                binding.label6.setVisibility(View.VISIBLE);
                numberOfLinks++;
            } else binding.label6.setVisibility(View.GONE);

            // The third link needs both its text and a case-insensitive "true" in the IP or NG
            // flag. The same test is repeated below, so a click handler is attached only when the
            // label is visible.
            if (contactModel.getLinkText3() != null && ("true".equalsIgnoreCase(contactModel.getUserInIP()) ||
                    "true".equalsIgnoreCase((contactModel.getUserInNG()))))
            {
                binding.label7.setText(contactModel.getLinkText3());
                binding.label7.setVisibility(View.VISIBLE);
                numberOfLinks++;
            } else binding.label7.setVisibility(View.GONE);

            if (contactModel.getLinkText4() != null)
            {
                binding.label8.setText(contactModel.getLinkText4());
                binding.label8.setVisibility(View.VISIBLE);
                numberOfLinks++;
            } else binding.label8.setVisibility(View.GONE);

            if (numberOfLinks > 0) {

                binding.label16.setText(contactModel.getSubHeader2());
                binding.label17.setText(contactModel.getSubHeader3());
                binding.label16.setVisibility(View.VISIBLE);
                binding.label17.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.label16.setVisibility(View.GONE);
                binding.label17.setVisibility(View.GONE);
            }

            // Passed to setClickableText as the spoken description. The fourth link reuses its own
            // visible text for this.
            String accessibilityLabel;
            if (contactModel.getLinkText1() != null)
            {
                accessibilityLabel = "get a new ID Card";
                // Each click lambda casts getActivity() to HomeActivity, so these links work only
                // while the fragment is hosted by that activity.
                AppConstants.setClickableText(getActivity(), binding.label5, contactModel.getLinkText1(), accessibilityLabel, false, true,  () -> {
                    HomeActivity activity;
                    activity = (HomeActivity) getActivity();
                    DialogUtils.replaceFragment(AccountCardFragment.newInstance(false), activity, true);
                });

            }
            if (contactModel.getLinkText2() != null)
            {
                accessibilityLabel = "change your address";
                AppConstants.setClickableText(getActivity(), binding.label6, contactModel.getLinkText2(), accessibilityLabel, false, true,  () -> {
                    AccountManager accountManager = AccountManager.getInstance();
                    HomeActivity activity = (HomeActivity) getActivity();
                    ContactPrefsFragment callback = new ContactPrefsFragment();
                    // Loads personal info first, and passes the outcome to a callback built around
                    // a new ContactPrefsFragment.
                    accountManager.loadPersonalInfo(DialogUtils.createFragmentCallback(callback, activity, true));
                });
            }
            if (contactModel.getLinkText3() != null && ("true".equalsIgnoreCase(contactModel.getUserInIP()) ||
                            "true".equalsIgnoreCase(contactModel.getUserInNG())))
            {
                accessibilityLabel = "obtain a premium receipt";
                AppConstants.setClickableText(getActivity(), binding.label7, contactModel.getLinkText3(), accessibilityLabel, false, true,  () -> {
                    // When both flags are true, the NG branch wins and the letters path is not
                    // taken.
                    if ("true".equalsIgnoreCase(contactModel.getUserInNG()))
                    {
                        MelreRexManager manager = MelreRexManager.getInstance();
                        HomeActivity activity = (HomeActivity) getActivity();
                        manager.fetchMelreRex(false, DialogUtils.wrapCallback(activity,
                                new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(16)));
                    }
                    else
                    {
                        // lettersLoaded is set on the singleton before loadLetters is called.
                        LettersManager.getInstance().lettersLoaded = true;
                        LettersManager manager = LettersManager.getInstance();
                        HomeActivity activity = (HomeActivity) getActivity();
                        LettersFragment callback = new LettersFragment();
                        manager.loadLetters(DialogUtils.createFragmentCallback(callback, activity, true));
                    }
                });
            }
            if (contactModel.getLinkText4() != null)
            {
                accessibilityLabel = contactModel.getLinkText4();
                AppConstants.setClickableText(getActivity(), binding.label8, contactModel.getLinkText4(), accessibilityLabel, false, true,  () -> {
                    ClaimTotalReportHolder holder = ClaimTotalReportHolder.getInstance();
                    HomeActivity activity = (HomeActivity) getActivity();
                    FragmentCallback fragCallback = DialogUtils.createFragmentCallback(new ClaimTotalReportFragment(), activity, true);
                    // The holder's previous report is dropped first. The lambda then stores the
                    // new result in the holder when the request completes.
                    holder.reportInfo = null;
                    // The request object is not kept. Constructing it with the manager callback is
                    // the whole action here.
                    new GetTotalReportInfoRequest(BaseManager.createManagerCallback(fragCallback, (ClaimTotalReportInfoModel value) -> holder.reportInfo = value));
                });
            }

            if (contactModel.getInquiryTopics() != null)
            {
                List models = contactModel.getInquiryTopics();
                // Topic names for the adapter come from ContactUsModel.getInquiryTypes. The raw
                // topic list is also handed to the selection handler, so the handler can map a
                // choice back to its model.
                DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(getContext(), ContactUsModel.getInquiryTypes(models),
                        getString(R.string.email_us_inquiry_type));
                binding.regionDropDown.setDropDownAdapter(adapter);
                binding.regionDropDown.setOnSelected(new ActionHandler(3, ContactUsFragment.this, models));
            }

            List<SimpleItemModel> contactCardData;
            binding.titleText.setText(contactModel.getContactCardHeader());

            // Entries are matched by name, ignoring case, and each known name fills a fixed pair
            // of labels. Unknown names are ignored, and a repeated name overwrites the earlier
            // one.
            contactCardData = contactModel.getContactCardData();

            for(SimpleItemModel contactInfoItem : contactCardData) {
                if (contactInfoItem.getName().equalsIgnoreCase("Edmonton")){
                    binding.firstLabel.setText(contactInfoItem.getValue());
                    binding.secondLabel.setText(contactInfoItem.getSubText());

                    // Only the sub-text labels of the first two entries are made clickable; office
                    // hours and address stay plain text.
                    DialogUtils.bindClickHandler(binding.secondLabel, new ClickHandler(ContactUsFragment.this, 8));
                }
                if (contactInfoItem.getName().equalsIgnoreCase("Tollfree")){
                    binding.label19.setText(contactInfoItem.getValue());
                    binding.label18.setText(contactInfoItem.getSubText());

                    DialogUtils.bindClickHandler(binding.label18, new ClickDispatcher(ContactUsFragment.this, 7));

                }
                if (contactInfoItem.getName().equalsIgnoreCase("OfficeHours")){
                    binding.label12.setText(contactInfoItem.getValue());
                    // Office hours and the mailing address sub-texts are rendered as HTML, while
                    // the other values are set as plain text.
                    binding.label13.setText(Html.fromHtml(contactInfoItem.getSubText()));

                }
                if (contactInfoItem.getName().equalsIgnoreCase("MailingAddress")){
                    binding.label10.setText(contactInfoItem.getValue());
                    binding.label11.setText(Html.fromHtml(contactInfoItem.getSubText()));
                }
            }

            // The validator watches the activity's content view and reports to this fragment. If
            // getActivity() is null, formController stays unassigned before the bindLayout calls.
            if (getActivity() != null) formController = new FormValidator(this, getActivity().findViewById(android.R.id.content));
            formController.bindLayout(binding.nameLayout, "", ValidationRules.requiredRule());
            // The phone layout is registered under the key "email" and must be non-empty and match
            // the email rule. The name layout is only required.
            formController.bindLayout(binding.phoneLayout, "email", ValidationRules.requiredRule(), ValidationRules.emailRule());
            topicList = formController.getFields();

            // Starts the counter at zero characters used.
            updateCharactersRemaining(0);

            binding.nameLayout.setVisibility(View.VISIBLE);
            // Typing in the name input is routed through a TextChangeWatcher to a dispatcher that
            // holds this fragment.
            binding.nameInput.addTextChangedListener(new TextChangeWatcher(new app.claims.drugexpense.CallbackDispatcher(this, 23)));
            binding.submitButton.setOnClickListener(new InquiryClickListener(this, 0));
            binding.cancelButton.setOnClickListener(new ViewClickDispatcher(this, 5));

            // Pre-fills the email from the session profile. The same value becomes defaultText for
            // clearForm.
            MemberProfile memberProfile = UserSession.getInstance().memberProfile;

            if (memberProfile != null)
            {
                defaultText = memberProfile.emailAddress;
                if (defaultText != null) binding.emailInput.setText(defaultText);
            }
        }

        // Fires on every view creation, whether or not the model was available.
        Apptentive.engage("contact_us_viewed");
        return binding.getRoot();
    }

    /**
     * Called by FormValidator whenever a field's error changes, so the submit button tracks
     * validity live.
     */
    @Override public final void onErrorChanged(TextInputLayout textInputLayout) {
        updateSubmitState();
    }

    /**
     * Link span made by buildUnderlinedLinks, carrying the marker index, the link text and the
     * dialog title. onClick selects its action from the title, and updateDrawState gives the text
     * its look.
     */
    public final class ContactLinkSpan extends ClickableSpan
    {
        public static final int unusedDefault;

        static {
            unusedDefault = 0;
        }

        public final int index;
        public final String text;
        public final String dialogTitle;

        public ContactLinkSpan(int index, String text, String dialogTitle)
        {
            super();
            this.index = index;
            this.text = text;
            this.dialogTitle = dialogTitle;
        }

        @Override public final void onClick(View view) {
            String title = dialogTitle;
            // A null title skips the switch, and any title not listed falls through to the default
            // case and does nothing.
            if (title != null && title != "")
            {
                switch (title) {
                    case "TAX_RECEIPT":
                        // Same flow as the fourth link label: clear the holder's report, then
                        // request a new one into it.
                        ClaimTotalReportHolder claimTotalReportHolder = ClaimTotalReportHolder.getInstance();
                        HomeActivity homeActivity = (HomeActivity) getActivity();
                        FragmentCallback fragmentCallback = DialogUtils.createFragmentCallback(new ClaimTotalReportFragment(), homeActivity, true);
                        claimTotalReportHolder.reportInfo = null;
                        GetTotalReportInfoRequest getTotalReportInfoRequest = new GetTotalReportInfoRequest(BaseManager.createManagerCallback(fragmentCallback, (ClaimTotalReportInfoModel value) -> claimTotalReportHolder.reportInfo = value));

                        break;

                    case "RECEIPT_FOR_PREMIUMS":
                        // Same choice as the third link label: NG members go through
                        // MelreRexManager, and everyone else loads letters.
                        if ("true".equalsIgnoreCase(contactModel.getUserInNG()))
                        {
                            MelreRexManager.getInstance().fetchMelreRex(false, DialogUtils.wrapCallback(
                                    (HomeActivity)getActivity(), new DispatchCallback(11)));
                        }
                        else
                        {
                            LettersManager.getInstance().lettersLoaded = true;
                            LettersManager lettersManager = LettersManager.getInstance();
                            HomeActivity homeActivity2 = (HomeActivity) getActivity();
                            LettersFragment lettersFragment = new LettersFragment();
                            lettersManager.loadLetters(DialogUtils.createFragmentCallback(lettersFragment, homeActivity2, true));
                        }
                        break;

                    case "UPDATE_DIRECT_DEPOSIT":
                        AccountManager.getInstance().loadDirectDeposit(DialogUtils.wrapCallback((HomeActivity)
                                (getActivity()), new ActionDispatcher(this, 15)));
                        break;

                    case "COPY_OF_ID_CARD":
                        HomeActivity homeActivity3 = (HomeActivity) getActivity();
                        DialogUtils.replaceFragment(AccountCardFragment.newInstance(false), homeActivity3, true);
                        break;

                    case "UPDATE_ON_CLAIM":
                        // Index 0 and index 1 load discretionary claims into different
                        // dispatchers. Any other index does nothing.
                        if (index == 0)
                        ClaimManager.getInstance().loadDiscretionaryClaims(DialogUtils.wrapCallback(((HomeActivity)
                                        (getActivity())), new CallbackDispatcher(ContactUsFragment.this, 11)));
                        else if (index == 1)
                            ClaimManager.getInstance().loadDiscretionaryClaims(DialogUtils.wrapCallback(((HomeActivity)(getActivity())), new DispatchingCallback(this, 8)));
                        break;

                    case "UPDATE_ADDRESS":
                        AccountManager accountManager = AccountManager.getInstance();
                        HomeActivity homeActivity4 = (HomeActivity) getActivity();
                        ContactPrefsFragment contactPrefsFragment = new ContactPrefsFragment();
                        accountManager.loadPersonalInfo(DialogUtils.createFragmentCallback(contactPrefsFragment, homeActivity4, true));
                        break;

                    case "CHECK_DRUG_COVERAGE":
                        DrugBenefitsRepository drugBenefitsRepository2 = DrugBenefitsRepository.getInstance();
                        HomeActivity homeActivity5 = (HomeActivity) getActivity();
                        DrugBenefitFragment drugBenefitFragment = new DrugBenefitFragment();
                        FragmentCallback drugCallback = DialogUtils.createFragmentCallback(drugBenefitFragment, homeActivity5, true);
                        // The cached drug coverage is cleared before the request. The callback
                        // receives both the repository and the fragment callback.
                        drugBenefitsRepository2.coverage = null;
                        DrugCoverageRequest drugCoverageRequest = new DrugCoverageRequest(new DrugCoverageCallback(drugBenefitsRepository2, drugCallback));
                        break;

                    case "CHECK_DENTAL_COVERAGE":
                        DentalManager dentalManager2 = DentalManager.getInstance();
                        HomeActivity homeActivity6 = (HomeActivity) getActivity();
                        DentalCoverageFragment coverageFragment = new DentalCoverageFragment();
                        dentalManager2.loadCoverage(DialogUtils.createFragmentCallback(coverageFragment, homeActivity6, true));
                        break;

                    case "CHECK_VISION_COVERAGE":
                        VisionRepository visionRepository2 = VisionRepository.getInstance();
                        HomeActivity homeActivity7 = (HomeActivity) getActivity();
                        VisionCoverageFragment coverageFragment2 = new VisionCoverageFragment();
                        FragmentCallback visionCallback = DialogUtils.createFragmentCallback(coverageFragment2, homeActivity7, true);
                        // The vision coverage cache is cleared in the same way before its request
                        // is built.
                        visionRepository2.coverage = null;
                        LoadVisionCoverageRequest coverageRequest = new LoadVisionCoverageRequest(new VisionCoverageCallback(visionRepository2, visionCallback));
                        break;

                    case "CHECK_HEALTH_COVERAGE":
                        HealthCoverageManager healthCoverageManager2 = HealthCoverageManager.getInstance();
                        HomeActivity homeActivity8 = (HomeActivity) getActivity();
                        HealthCoverageFragment healthCoverageFragment = new HealthCoverageFragment();
                        healthCoverageManager2.loadCoverage(DialogUtils.createFragmentCallback(healthCoverageFragment, homeActivity8, true));
                        break;

                    case "BUY_TRAVEL_INSURANCE":
                        // Opens a fixed web page through an ACTION_VIEW intent, which is handled
                        // by whatever browser app is installed.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://insurer.example/travel/travel-insurance.php")));
                        break;

                    case "Travel":
                        Intent dialIntent3 = new Intent("android.intent.action.DIAL");
                        // The link body itself is used as the phone number, so a "Travel" marker
                        // must wrap a dialable number. ACTION_DIAL only pre-fills the dialer and
                        // does not place the call.
                        dialIntent3.setData(Uri.parse(String.format("tel:%s", text)));
                        ContactUsFragment.this.startActivity(dialIntent3);
                        break;

                    default:
                        break;
                }
            }
        }

        /**
         * Overrides ClickableSpan's default link styling with the app's blue, an underline and
         * bold. It is applied alongside the visual spans set in buildUnderlinedLinks.
         */
        @Override public final void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(getResources().getColor(R.color.abc_blue));
            textPaint.setUnderlineText(true);
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
}
