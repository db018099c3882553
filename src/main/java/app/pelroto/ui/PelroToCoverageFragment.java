/*
 * Builds the virtual care coverage screen from the PelroTo model held by the shared
 * PelroToRepository. onCreateView inflates the layout, wires the link and copy buttons, then walks
 * every coverage section. It matches section ids and item names case-insensitively and pushes
 * their values, HTML and link styling into the bound views. Group and policy numbers found along
 * the way are kept in fields, so the copy buttons registered earlier read them at click time. An
 * Apptentive event is recorded once the views are filled.
 */
package app.pelroto.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import app.benefits.state.PelroToRepository;
import app.databinding.PolicyInfoBinding2;
import app.ui.ClickDispatcher;
import app.ui.DeductibleLinkClickListener;
import app.util.AppConstants;
import app.util.ViewBindings;
import directdeposit.DirectDepositClickListener;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.pelroto.PelroToCoverageItem;
import ca.belletro.ab.benefits.model.pelroto.PelroToModel;
import ca.belletro.ab.benefits.model.pelroto.PelroToObjectItem;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Fragment for displaying PelroTo Coverage Information
 */

public class PelroToCoverageFragment extends Fragment {

    /**
     * Both are set in onCreateView and used by every section handler; before the view exists they
     * are null.
     */
    public PolicyInfoBinding2 binding;
    public PelroToModel pelroToModel;

    public static final int DEFAULT_CODE = 0;

    /**
     * These are filled while the sections are parsed and read after the inner loop or on click;
     * each stays null until a matching item is seen.
     */
    public String benefitGuideText;
    public String groupNumber;
    public String policyNumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_care_coverage_telus_health_care, container, false);

        // The repository's pelroTo must already be loaded before this fragment creates its view,
        // because getPageTitle is called on it right away.
        PelroToRepository repository = PelroToRepository.getInstance();
        pelroToModel = repository.pelroTo;

        binding.noteText.setText(pelroToModel.getPageTitle());

        // Logs the access event first, then opens the care URL taken from string resources.
        binding.addressText.setOnClickListener(view -> {
            main.ApptentiveEvents.logBenefitsTScreen("benefit_virtual_care_accessed", "Accessed Medical Virtual Care link", "/virtual");
                            AppConstants.openUrl(PelroToCoverageFragment.this.getActivity(), PelroToCoverageFragment.this.getString(ca.belletro.ab.R.string.TELUS_healthCareURL));

        });

        // The lambda reads groupNumber when clicked, not now, so it copies the value the section
        // loop stores below; if no VC_GROUP_NUMBER item was found, the field is still null at
        // click time.
        binding.submitButton.setOnClickListener(view -> {
            copyToClipboard(groupNumber);
        });

        // The same late read applies to policyNumber, which is set from ABC_POLICY_INFO_NUMBER.
        binding.nextButton.setOnClickListener(view -> {
            copyToClipboard(policyNumber);
        });


        // Sections are handled in model order, and a section id that matches no branch is skipped.
        // When an item name repeats inside a section, the later item overwrites the earlier view
        // text.
        for (PelroToCoverageItem item : pelroToModel.getPelroToCoverageItems()) {
            if (item.getSectionId().equalsIgnoreCase("BENEFIT_INFO")) {
                // These are reset for each BENEFIT_INFO section; if no link text or URL item
                // appears, empty strings go to setClickableText.
                String linkText = "";
                String linkUrl = "";
                for (PelroToObjectItem objectItem : item.getDataItemList()) {
                    if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_LINK_TEXT")) {
                        linkText = objectItem.getValue();

                    } else if (objectItem.getName().equalsIgnoreCase("BENEFIT_INFO_LINK")) {
                        // The link target comes from the item's subtext, not its value.
                        linkUrl = objectItem.getSubtext();
                    } else if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_TITLE"))
                        binding.valueText.setText(objectItem.getValue());
                    else if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_P_1")) {
                        // Kept in a field because the clickable-text call after this loop needs
                        // the full paragraph as well as the link text, and the two may appear in
                        // either order.
                        benefitGuideText = objectItem.getValue();
                        binding.summaryText.setText(benefitGuideText);
                    } else if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_P_2"))
                        binding.statusText.setText(objectItem.getValue());
                    else if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_P_3"))
                        binding.titleText.setText(objectItem.getValue());
                    else if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_BULLET_1")) {
                        // Android N (API 24) and later take the legacy-mode flag; older versions
                        // have only the single-argument fromHtml.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            binding.phoneText.setText(Html.fromHtml(objectItem.getValue(), Html.FROM_HTML_MODE_LEGACY));
                        }
                        else{
                            binding.phoneText.setText(Html.fromHtml(objectItem.getValue()));
                        }
                    }
                    else if (objectItem.getName().equalsIgnoreCase("VC_BENEFIT_GUIDE_BULLET_2")){
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            binding.subtitleText.setText(Html.fromHtml(objectItem.getValue(), Html.FROM_HTML_MODE_LEGACY));
                        }
                        else{
                            binding.subtitleText.setText(Html.fromHtml(objectItem.getValue()));
                        }
                    }

                }
                // Runs once the inner loop has gathered the paragraph, link text and URL; the
                // listener opens linkUrl when the link part is clicked.
                AppConstants.setClickableText(getActivity(),
                        binding.summaryText,
                        benefitGuideText,
                        linkText,
                        false,
                        true,
                        new UrlLinkClickListener(PelroToCoverageFragment.this, linkUrl));
            } else if (item.getSectionId().equalsIgnoreCase("ABC_POLICY_INFO")) {
                binding.amountText.setText(item.getSectionTitle());

                for (PelroToObjectItem objectItem : item.getDataItemList()) {
                    if (objectItem.getName().equalsIgnoreCase("VC_GROUP_NUMBER")) {
                        binding.passwordInput.setText(objectItem.getValue());
                        // Turning off focus keeps the field from taking input focus, so it only
                        // displays the number.
                        binding.passwordInput.setFocusable(false);
                        groupNumber = objectItem.getValue();
                    } else if (objectItem.getName().equalsIgnoreCase("ABC_POLICY_INFO_NUMBER")) {
                        binding.emailInput.setText(objectItem.getValue());
                        binding.emailInput.setFocusable(false);
                        policyNumber = objectItem.getValue();
                    } else if (objectItem.getName().equalsIgnoreCase("ABC_POLICY_INFO_DOWNLOAD")) {
                        ViewBindings.setHtmlText(binding.cancelButton, objectItem.getValue());

                    } else if (objectItem.getName().equalsIgnoreCase("ABC_POLICY_INFO_CONTACT_LINK")) {
                        binding.captionText.setText(objectItem.getValue());
                        String url = objectItem.getSubtext();
                        // The main text is set plainly first and is replaced with the styled
                        // version only when the subtext matches a web URL, so a missing or non-URL
                        // subtext leaves plain, unclickable text.
                        binding.dateText.setText(objectItem.getMainText());
                        if (url != null && !url.isEmpty()) {
                            // Check if Webpage
                            if (android.util.Patterns.WEB_URL.matcher(url).matches()) {
                                binding.dateText.setOnClickListener(new ClickDispatcher(7, PelroToCoverageFragment.this, url));
                                // Set Custom Bold Blue Text
                                binding.dateText.setTypeface(binding.dateText.getTypeface(), Typeface.BOLD);
                                SpannableString policyLinkText = new SpannableString(objectItem.getMainText());
                                // The underline and the accent color cover the whole main text,
                                // from 0 to its length.
                                policyLinkText.setSpan(new UnderlineSpan(), 0, policyLinkText.length(), 0);
                                policyLinkText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_accent_color)), 0, policyLinkText.length(), 0);
                                binding.dateText.setText(policyLinkText);
                            }
                        }
                    } else if (objectItem.getName().equalsIgnoreCase("ABC_POLICY_INFO_CONTACT_TEL")) {
                        binding.detailText.setText(objectItem.getValue());
                        String clickValue = objectItem.getMainText();
                        binding.emailLabel.setText(objectItem.getMainText());
                        if (clickValue != null && !clickValue.isEmpty()) {
                            // The toll-free suffix is removed only from the copy that is tested
                            // and passed to the listener; the shown label keeps it.
                            clickValue = clickValue.replace(" (toll free).", "");
                            // Accepts an optional + with a one- or two-digit country code and an
                            // optional leading 1, then 3-3-4 digits with optional parentheses and
                            // space, dot or dash separators. For example, 1-800-555-0199 and (613)
                            // 555-0199 both match, while a label with other text left after the
                            // suffix is stripped gets no listener.
                            String phoneReg = "^(\\+\\d{1,2}\\s?)?1?\\-?\\.?\\s?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$";
                            if (clickValue.matches(phoneReg)) {
                                binding.emailLabel.setOnClickListener(new DeductibleLinkClickListener(4, PelroToCoverageFragment.this, clickValue));

                                // Set Custom Bold Blue Text
                                binding.emailLabel.setTypeface(binding.emailLabel.getTypeface(), Typeface.BOLD);
                                SpannableString policyLinkTextTel = new SpannableString(objectItem.getMainText());
                                // Styles up to the first 14 characters of the text
                                int telLinkEnd = Math.min(policyLinkTextTel.length(), objectItem.getMainText().indexOf(objectItem.getMainText()) + 14);
                                policyLinkTextTel.setSpan(new UnderlineSpan(), 0, telLinkEnd, 0);
                                policyLinkTextTel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_accent_color)), 0, telLinkEnd, 0);
                                binding.emailLabel.setText(policyLinkTextTel);
                            }
                        }
                    }
                }
            } else if (item.getSectionId().equalsIgnoreCase("WHAT_IS_VC")) {
                // From here the simpler sections set their title from getSectionTitle and read
                // their body from getDataParameter entries by id, not from data items.
                binding.errorText.setText(item.getSectionTitle());
                for (ABCDataParameter parameter : item.getDataParameter()) {
                    if (parameter.getId().equalsIgnoreCase("WHAT_IS_VC_TEXT"))
                        binding.helperText.setText(parameter.getValue());

                }
            } else if (item.getSectionId().equalsIgnoreCase("WHAT_IS_VC_COVERAGE")) {
                binding.extraText.setText(item.getSectionTitle());
                for (ABCDataParameter parameter : item.getDataParameter()) {
                    if (parameter.getId().equalsIgnoreCase("WHAT_IS_VC_COVERAGE_TEXT"))
                        binding.hintText.setText(parameter.getValue());

                }
            } else if (item.getSectionId().equalsIgnoreCase("SERVICE_OFFERED")) {
                binding.footerText.setText(item.getSectionTitle());
                for (ABCDataParameter parameter : item.getDataParameter()) {
                    // The service text goes through setHtmlText, unlike the plain setText used by
                    // the neighbouring sections.
                    if (parameter.getId().equalsIgnoreCase("SERVICE_OFFERED_TEXT"))
                        ViewBindings.setHtmlText(binding.infoText, parameter.getValue());
                }
            } else if (item.getSectionId().equalsIgnoreCase("SECURE_INFO")) {
                binding.headerText.setText(item.getSectionTitle());
                for (ABCDataParameter parameter : item.getDataParameter()) {
                    if (parameter.getId().equalsIgnoreCase("SECURE_INFO_TEXT"))
                        binding.labelText.setText(parameter.getValue());

                }
            }
            // Contact Info section
            else if (item.getSectionId().equalsIgnoreCase("CONTACT_INFO")) {
                for (PelroToObjectItem objectItem : item.getDataItemList()) {
                    // Follows the same pattern as the policy contact link: plain main text first,
                    // then bold, underlined, accent-colored text with a click listener only when
                    // the subtext is a web URL.
                    if (objectItem.getName().equalsIgnoreCase("CONTACT_INFO_TEXT.ECORE.ABC")) {
                        binding.messageText.setText(objectItem.getValue());
                        String clickValue = objectItem.getSubtext();
                        binding.nameText.setText(objectItem.getMainText());
                        if (clickValue != null && !clickValue.isEmpty()) {
                            // Check if Webpage
                            if (android.util.Patterns.WEB_URL.matcher(clickValue).matches()) {
                                binding.nameText.setOnClickListener(new DirectDepositClickListener(PelroToCoverageFragment.this,clickValue,3));

                                // Set Custom Bold Blue Text
                                binding.nameText.setTypeface(binding.nameText.getTypeface(), Typeface.BOLD);
                                SpannableString policyLinkText = new SpannableString(objectItem.getMainText());
                                policyLinkText.setSpan(new UnderlineSpan(), 0, policyLinkText.length(), 0);
                                policyLinkText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_accent_color)), 0, policyLinkText.length(), 0);
                                binding.nameText.setText(policyLinkText);
                            }
                        }
                    }
                }
            }
        }
        // Sent after every section has been applied, once per view creation.
        Apptentive.engage("benefit_virtual_care_viewed");
        // Returning the Root Layout
        return binding.getRoot();
    }


    /**
     * Puts the value on the system clipboard under the fixed label "label" and shows a
     * confirmation toast; the fragment must be attached to an activity.
     */
    public void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", value);
        clipboard.setPrimaryClip(clip);
        CommonUtils.showCustomToast(getActivity(), "Content copied");
    }
}
