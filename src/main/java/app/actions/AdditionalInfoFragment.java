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

import app.databinding.FragmentScSubmitClaimPaperStep5Binding;

import java.util.Map;

import app.claims3.SalaryContinuanceManager;
import app.validation.FieldErrorListener;
import app.util.ViewBindings;
import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;
import app.claims.expense.ClickHandler;
import app.claims.expense.RadioSelectionListener;

/**
 * Step 5 of the paper claim: contact number and best time, with Continue gated on both choices.
 */
public class AdditionalInfoFragment extends Fragment implements FieldErrorListener {
    public static final int DEFAULT_INDEX = 0;
    public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();
    public AdditionalInfo additionalInfo;
    public SCClaimStepModel stepModel;
    public Map<String, String> dataLabels;
    public FragmentScSubmitClaimPaperStep5Binding binding;

    @Override
    public void onErrorChanged(TextInputLayout errorLayout) {
        updateSubmitButton();
    }

    public void collectAdditionalInfo() {
        // Dashes are removed before storing, e.g. "403-555-1234" becomes "4035551234".
        String phone = binding.otherNumberView.getText() == null ? null : binding.otherNumberView.getText().toString().trim().replace("-", "");
        // Numbers too short are stored as empty rather than partial.
        phone = CommonUtils.setPhoneNumberToEmptyIfIsLessThanNine(phone);
        additionalInfo.setOtherNumber(phone);

        // An empty details field leaves any earlier stored detail untouched.
        if (binding.additionalDetailsView.getText().length() > 0) {
            additionalInfo.setAdditionalDetail(String.valueOf(binding.additionalDetailsView.getText()));
        }
    }

    public static void bindPhoneOption(String number, RadioButton view) {
        // The literal text "null" is treated like a missing number and the option is hidden.
        if (number != null && !number.equals("null")) {
            ViewBindings.setTextWithTransform(view, number, new AlphaOnlyRule(6));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ResourceType")
    public void updateSubmitButton() {
        binding.continueButton.setRightButtonEnabled(
                binding.bestNumberToReachOptionsView.getCheckedRadioButtonId() > -1
                        && binding.bestTimeOptionsView.getCheckedRadioButtonId() > -1
        );

        // Choosing "other" additionally requires a number typed in that field, ignoring dashes and
        // spaces.
        if ("other".equals(additionalInfo.getBestNumber())) {
            String other = binding.otherNumberView.getText().toString();
            other = other != null ? other.replaceAll("-", "") : "";
            if (other.trim().length() == 0) {
                binding.continueButton.setRightButtonEnabled(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_5, container, false);
        stepModel = (SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(4);
        dataLabels = stepModel.getDataLabelDictionary();
        additionalInfo = SalaryContinuanceManager.getInstance().claimData.getAdditionalInfo();
        binding.noteLabelView.setText(stepModel.getSectionTitle());
        binding.continueButton.setRightButtonEnabled(false);

        binding.continueButton.setLeftButtonText(R.string.cancel);
        binding.continueButton.setRightButtonText(R.string.btn_continue);

        binding.continueButton.onLeftButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 27));
        binding.continueButton.onRightButtonPressed(new ClickHandler(this, 3));

        CommonUtils.setTextAsHTML(binding.instructionsView, dataLabels.get("instruction"));
        CommonUtils.setText(binding.bestPhoneQuestionView, dataLabels.get("bestNumberToReach"));
        CommonUtils.setText(binding.bestTimeQuestionView, dataLabels.get("bestTime"));

        binding.contactViaEmailView.setVisibility(View.GONE);
        binding.bestNumberToReachOptionsView.setOnCheckedChangeListener(new RadioCheckListener(this, 1));

        binding.bestTimeOptionsView.setOnCheckedChangeListener(new RadioSelectionListener(this, 3));
        SCPersonalInfoData personalInfo = ((SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(0)).getPersonalInfoModel().getData();
        bindPhoneOption(personalInfo.getCellPhone(), binding.bestCellView);
        bindPhoneOption(personalInfo.getWorkPhone(), binding.bestWorkView);
        bindPhoneOption(personalInfo.getHomePhone(), binding.bestHomeView);
        CommonUtils.setText(binding.bestOtherView, dataLabels.get("other"));
        CommonUtils.setText(binding.bestMorningView, dataLabels.get("morning"));
        CommonUtils.setText(binding.bestAfternoonView, dataLabels.get("afternoon"));
        CommonUtils.setText(binding.bestAllDayView, dataLabels.get("allDay"));

        // additionalInfo is null on first show; a new instance is created and restoring is
        // skipped.
        if (additionalInfo == null)
            additionalInfo = new AdditionalInfo();
        else {
            CommonUtils.setText(binding.additionalDetailsView, additionalInfo.getAdditionalDetail());
            ViewBindings.setTextWithTransform(binding.otherNumberView, additionalInfo.getOtherNumber(), new AlternatePhoneFormatter(8));

            // The saved best number is matched against each option's label with dashes stripped,
            // case-insensitively.
            for (int f = 0; f < binding.bestNumberToReachOptionsView.getChildCount(); f++) {
                RadioButton RadioButton = (RadioButton) binding.bestNumberToReachOptionsView.getChildAt(f);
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

            if (additionalInfo.getBestTime() != null) {
                for (int f = 0; f < binding.bestTimeOptionsView.getChildCount(); f++) {
                    RadioButton RadioButton = (RadioButton) binding.bestTimeOptionsView.getChildAt(f);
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
