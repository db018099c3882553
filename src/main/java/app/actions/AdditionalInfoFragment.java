/*
 * Drives the claim step that asks for the best phone number and the best time to reach the
 * claimant, plus optional details. onCreateView must run first, because it sets binding,
 * stepModel, dataLabels and additionalInfo, which the other instance methods read. Labels come
 * from the step model at index 4 of the shared SalaryContinuanceManager, phone choices come from
 * the personal info of step 0, and saved answers come from the claim data's AdditionalInfo.
 * onErrorChanged re-runs updateSubmitButton to gate the right (continue) button, and
 * collectAdditionalInfo copies the other-number and detail fields back into additionalInfo.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.AdditionalInfo;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.common.CommonUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PlanChangeFormBinding2;

import java.util.Map;

import app.claims3.SalaryContinuanceManager;
import app.validation.FieldErrorListener;
import app.util.ViewBindings;
import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;
import app.claims.expense.ClickHandler;
import app.claims.expense.RadioSelectionListener;

public class AdditionalInfoFragment extends Fragment implements FieldErrorListener {
    public static final int DEFAULT_INDEX = 0;
    public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();
    /**
     * Saved answers for this step. When claim data has none, onCreateView puts a new instance here
     * so that later methods can dereference it.
     */
    public AdditionalInfo additionalInfo;
    public SCClaimStepModel stepModel;
    public Map<String, String> dataLabels;
    public PlanChangeFormBinding2 binding;

    @Override
    public void onErrorChanged(TextInputLayout errorLayout) {
        updateSubmitButton();
    }

    public void collectAdditionalInfo() {
        // Dashes from the masked input are removed before storing, so "416-555-0100" becomes
        // "4165550100". A null editable yields null.
        String phone = binding.maskedInput.getText() == null ? null : binding.maskedInput.getText().toString().trim().replace("-", "");
        // The stripped value goes through CommonUtils.setPhoneNumberToEmptyIfIsLessThanNine, and
        // the result always overwrites the stored other number.
        phone = CommonUtils.setPhoneNumberToEmptyIfIsLessThanNine(phone);
        additionalInfo.setOtherNumber(phone);

        // The detail only overwrites when the field is non-empty, so clearing the field keeps the
        // previously stored detail.
        if (binding.inputField.getText().length() > 0) {
            additionalInfo.setAdditionalDetail(String.valueOf(binding.inputField.getText()));
        }
    }

    /**
     * Shows a phone number on its radio button through an AlphaOnlyRule(6) text transform. The
     * button is hidden when the number is null or is the literal string "null".
     */
    public static void bindPhoneOption(String number, RadioButton view) {
        if (number != null && !number.equals("null")) {
            ViewBindings.setTextWithTransform(view, number, new AlphaOnlyRule(6));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ResourceType")
    public void updateSubmitButton() {
        // The button is enabled only when both radio groups have a selection. RadioGroup reports
        // -1 when nothing is checked.
        binding.buttonLayout.setRightButtonEnabled(
                binding.questionGroup.getCheckedRadioButtonId() > -1
                        && binding.optionsGroup.getCheckedRadioButtonId() > -1
        );

        // Choosing "other" as the best number also needs a typed number. Input made only of
        // dashes, such as "---", strips to empty and disables the button again.
        if ("other".equals(additionalInfo.getBestNumber())) {
            String other = binding.maskedInput.getText().toString();
            other = other != null ? other.replaceAll("-", "") : "";
            if (other.trim().length() == 0) {
                binding.buttonLayout.setRightButtonEnabled(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_5, container, false);
        // Step models are indexed from 0, so index 4 supplies this step's title and the label
        // dictionary used below.
        stepModel = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(4);
        dataLabels = stepModel.getDataLabelDictionary();
        additionalInfo = SalaryContinuanceManager.getInstance().claimData.getAdditionalInfo();
        binding.headerText.setText(stepModel.getSectionTitle());
        // The button starts disabled until updateSubmitButton evaluates the selections.
        binding.buttonLayout.setRightButtonEnabled(false);

        binding.buttonLayout.setLeftButtonText(R.string.cancel);
        binding.buttonLayout.setRightButtonText(R.string.btn_continue);

        binding.buttonLayout.onLeftButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 27));
        binding.buttonLayout.onRightButtonPressed(new ClickHandler(this, 3));

        CommonUtils.setTextAsHTML(binding.titleText, dataLabels.get("instruction"));
        CommonUtils.setText(binding.subtitleText, dataLabels.get("bestNumberToReach"));
        CommonUtils.setText(binding.messageText, dataLabels.get("bestTime"));

        binding.detailsLayout.setVisibility(View.GONE);
        binding.questionGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));

        binding.optionsGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 3));
        // Phone choices come from the personal info held by the step model at index 0. Each of
        // cell, work and home either fills its button or hides it.
        SCPersonalInfoData personalInfo = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(0).getPersonalInfoModel().getData();
        bindPhoneOption(personalInfo.getCellPhone(), binding.optionThreeButton);
        bindPhoneOption(personalInfo.getWorkPhone(), binding.optionFourButton);
        bindPhoneOption(personalInfo.getHomePhone(), binding.optionFiveButton);
        // The remaining buttons take their text from labels: "other" for the free-entry number,
        // and "morning", "afternoon" and "allDay" for the time choices.
        CommonUtils.setText(binding.optionTwoButton, dataLabels.get("other"));
        CommonUtils.setText(binding.optionOneButton, dataLabels.get("morning"));
        CommonUtils.setText(binding.yesRadioButton, dataLabels.get("afternoon"));
        CommonUtils.setText(binding.noRadioButton, dataLabels.get("allDay"));

        // With no saved info, a fresh object is used and the views keep their defaults. Otherwise
        // the saved detail, other number and choices are restored.
        if (additionalInfo == null)
            additionalInfo = new AdditionalInfo();
        else {
            CommonUtils.setText(binding.inputField, additionalInfo.getAdditionalDetail());
            // The saved other number is shown through an AlternatePhoneFormatter(8) transform in
            // the masked field.
            ViewBindings.setTextWithTransform(binding.maskedInput, additionalInfo.getOtherNumber(), new AlternatePhoneFormatter(8));

            // Checks the questionGroup button whose text equals the saved best number, ignoring
            // case and dashes on both sides, and unchecks every other child.
            for (int f = 0; f < binding.questionGroup.getChildCount(); f++) {
                RadioButton RadioButton = (RadioButton) binding.questionGroup.getChildAt(f);
                String value = RadioButton.getText().toString();
                value = value == null ? "" : value.replaceAll("-", "");
                String bestNumberToReach = additionalInfo.getBestNumber();
                bestNumberToReach = bestNumberToReach == null ? "" : bestNumberToReach.replaceAll("-", "");
                if (value.equalsIgnoreCase(bestNumberToReach)) {
                    RadioButton.setChecked(true);
                } else {
                    RadioButton.setChecked(false);
                }
            }

            // Best time is matched by containment, ignoring case, so a saved "morning" checks a
            // button whose text contains "Morning". A saved "either" also checks a button whose
            // text contains "All day", and that text check is case-sensitive.
            if (additionalInfo.getBestTime() != null) {
                for (int f = 0; f < binding.optionsGroup.getChildCount(); f++) {
                    RadioButton RadioButton = (RadioButton) binding.optionsGroup.getChildAt(f);
                    if (RadioButton.getText().toString().toLowerCase().contains(additionalInfo.getBestTime().toLowerCase())) {
                        RadioButton.setChecked(true);
                    } else if (RadioButton.getText().toString().contains("All day") && additionalInfo.getBestTime().equalsIgnoreCase("either")) {
                        RadioButton.setChecked(true);
                    } else {
                        RadioButton.setChecked(false);
                    }
                }
            }
        }

        return binding.getRoot();
    }

}
