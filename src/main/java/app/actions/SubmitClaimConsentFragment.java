/*
 * Builds the consent screen for a salary continuance claim from the consent model held by
 * SalaryContinuanceManager, which must be set before the view is created. onCreateView fills
 * titles, a bulleted instruction list, the consent web content and the checkbox, then wires the
 * button, checkbox and footer-link listeners. When the model reports an existing claim, a warning
 * dialog offers continuing it or starting a new one. Otherwise needsConsent is set.
 */
package app.actions;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims3.ClaimManager;
import app.claims3.SalaryContinuanceManager;
import app.callbacks.ConsentCheckedListener;
import app.databinding.WebFormBinding;
import app.util.AppConstants;
import analytics.ClickDispatcher;
import ui.dialog.SwitchingClickListener;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCConsentModel;

public class SubmitClaimConsentFragment extends Fragment {
    public SCConsentModel consentModel;
    public WebFormBinding binding;
    /**
     * Passed as the mode when starting a new claim from the existing-claim dialog.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set true only when there is no existing claim; otherwise it keeps its prior value, false for
     * a new instance.
     */
    public boolean needsConsent;

    /**
     * The singleton is fetched once, when the fragment is constructed.
     */
    public final ClaimManager sessionManager = ClaimManager.getInstance(
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_consent,
                container, false);
        consentModel =
                SalaryContinuanceManager.getInstance().consent;

        binding.buttons.setLeftButtonText(R.string.cancel);
        binding.buttons.setRightButtonText(R.string.btn_continue);

        binding.titleView.setText(consentModel.getHeaderText());
        binding.actionView.setText(consentModel.getSubHeaderText());

        // Strip the list markup and split the instructions into bullet items
        String str = consentModel.getInstructionText();
        // Only these tags are removed; any other markup in the instruction text is kept as plain
        // characters.
        str = str.replace("<ul>", "");
        str = str.replace("</ul>", "");
        str = str.replace("<div>", "");
        str = str.replace("</div>", "");
        str = str.replace("<li>", "•");
        str = str.replace("</li>", "");
        // Each list item becomes a bullet marker and is then split on it. For example,
        // "<ul><li>A</li><li>B</li></ul>" becomes "•A•B", which splits into "", "A" and "B".
        String[] strArray = str.split("•");

        SpannableString[] list = new SpannableString[strArray.length];
        for (int index = 0; index < strArray.length; index++) {
            // Every piece except the last is followed by a blank line, so the example yields
            // "\n\n", "A\n\n" and "B".
            list[index] = new SpannableString(strArray[index] + (
                    index < strArray.length - 1 ? "\n\n" : ""));
            // Piece 0 is the text before the first bullet, so it gets no bullet. The span, with a
            // 25-pixel gap, covers only the item text and not the added line breaks.
            if (index > 0) {
                list[index].setSpan(new BulletSpan(25), 0,
                        strArray[index].length(), 0);
            }
        }
        binding.bodyView.setText(TextUtils.concat(list));

        binding.messageView.setText(consentModel.getConsentTitle());
        binding.webView.setContent(consentModel.getConsentText());

        binding.checkBox.setText(consentModel.getCheckboxText());
        // The checkbox and the continue button both start from the stored acceptance, so
        // continuing is possible only once consent is given.
        binding.checkBox.setChecked(
                SalaryContinuanceManager.getInstance().consentAccepted);
        binding.buttons.setRightButtonEnabled(
                SalaryContinuanceManager.getInstance().consentAccepted);

        binding.checkBox.setOnCheckedChangeListener(
                new ConsentCheckedListener(this,
                        2));
        binding.buttons.onLeftButtonPressed(
                new ClickDispatcher(this, 23));
        binding.buttons.onRightButtonPressed(
                new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 23));

        // The footer is set to the plain claim text here, then replaced below by the same text
        // plus the link text, where only the link text is clickable.
        binding.footerView.setText(consentModel.getPaperClaimText());
        String concatnatedStr =
                consentModel.getPaperClaimText() + consentModel.getPaperClaimLinkText();
        AppConstants.setClickableText(getActivity(),
                binding.footerView, concatnatedStr,
                consentModel.getPaperClaimLinkText(), false,
                true, new PaperClaimClickListener(this));
        // With an existing claim the user must choose in a warning dialog: continue the claim or
        // start a new one, each handled by its own listener.
        if (consentModel.isHasExistingClaim()) {
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                    getActivity(), R.style.WarningDialog);
            alertDialogBuilder.setTitle(consentModel
                    .getExistingClaimTitle());
            alertDialogBuilder.setMessage(consentModel.getExistingClaimText());
            alertDialogBuilder.setPositiveButton(consentModel.getContinueClaimBtn(),
                    new SwitchingClickListener(this, 1));
            alertDialogBuilder.setNegativeButton(consentModel.getStartNewClaimBtn(),
                    new ConsentStartNewClaimListener(this,
                            DEFAULT_VALUE));
            alertDialogBuilder.create().show();
        } else {
            needsConsent = true;
        }
        return binding.getRoot();
    }
}
