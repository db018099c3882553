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
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.DisabilityDetail;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.textfield.TextInputLayout;

import app.account.ActionDispatcher;
import app.bindings.ActionCallback;
import app.callback2.DatePickerProvider;
import app.claims.expense.RadioCheckedListener;
import app.claims.expense.RadioChangeListener;
import app.claims.expense.RadioSelectionListener;
import app.claims3.SalaryContinuanceManager;
import app.databinding.DatePickerFormBinding2;
import app.ui.ClickDispatcher;
import app.util.DateUtils;
import app.util.StringUtils;
import app.validation.FieldErrorListener;
import app.validation.TextChangeWatcher;

import java.text.ParseException;
import java.util.Map;

/**
 * Third step of the paper claim. It collects accident or illness details, hospitalization and
 * symptom dates into the shared DisabilityDetail.
 */
public class DisabilityDetailStepFragment extends Fragment implements FieldErrorListener, DatePickerProvider {
    public final SalaryContinuanceManager claimController;
    public DatePickerFormBinding2 binding;
    public SCClaimStepModel stepModel;
    public Map<String, String> dataLabels;
    public DisabilityDetail disabilityDetail;
    public DatePickerWidget datePicker;
    public final static int INDEX_DEFAULT = 0;

    public DisabilityDetailStepFragment() {
        claimController = SalaryContinuanceManager.getInstance();
    }

    @Override
    public final DatePickerWidget getDatePicker() {
        return datePicker;
    }

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        updateNextButton();
    }

    /**
     * Text fields are saved only when non-empty. Admitted and discharged dates are cleared when
     * their picker is hidden or empty, so switching hospitalized to "no" drops stale dates. The
     * symptoms date is never cleared.
     */
    public final void saveInputs() {
        try {
            if(binding.accidentDescriptionInput.getText() != null && binding.accidentDescriptionInput.getText().length() > 0){
                disabilityDetail.setAccidentDescription(String.valueOf(binding.accidentDescriptionInput.getText()));
            }

            if(binding.hospitalNameInput.getText() != null && binding.hospitalNameInput.getText().length() > 0){
                disabilityDetail.setHospitalName(String.valueOf(binding.hospitalNameInput.getText()));
            }

            if(binding.impactDescriptionInput.getText() != null && binding.impactDescriptionInput.getText().length() > 0){
                disabilityDetail.setImpactDescription(String.valueOf(binding.impactDescriptionInput.getText()));
            }
            // The visibility check is on the picker itself, not on hospitalSection. Hiding the
            // section alone does not make the picker report GONE.
            if(binding.admittedDatePicker.getVisibility() == View.VISIBLE && binding.admittedDatePicker.getShortDateText() != null && binding.admittedDatePicker.getShortDateText().length() > 0){
                disabilityDetail.setAdmittedDate(DateUtils.usToIsoDate(binding.admittedDatePicker.getShortDateText()));
            } else {
                disabilityDetail.setAdmittedDate(null);
            }
            if(binding.dischargedDatePicker.getVisibility() == View.VISIBLE && binding.dischargedDatePicker.getShortDateText() != null && binding.dischargedDatePicker.getShortDateText().length() > 0){
                disabilityDetail.setDischargedDate(DateUtils.usToIsoDate(binding.dischargedDatePicker.getShortDateText()));
            } else {
                disabilityDetail.setDischargedDate(null);
            }
            if(binding.symptomsDatePicker.getVisibility() == View.VISIBLE && binding.symptomsDatePicker.getShortDateText() != null && binding.symptomsDatePicker.getShortDateText().length() > 0){
                disabilityDetail.setSymptomsDate(DateUtils.usToIsoDate(binding.symptomsDatePicker.getShortDateText()));
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }


    public final void setupDatePicker(String title, DatePickerWidget pickerWidget) {
        pickerWidget.setOnClickListener(new ClickDispatcher(9, this, pickerWidget));
        pickerWidget.setDateHintText(title);
        pickerWidget.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 29)));
    }

    /**
     * The base rule needs symptoms date, impact description, and both the accident and
     * hospitalized questions answered. Unchecked groups report -1.
     */
    @SuppressLint("ResourceType")
    public final void updateNextButton() {
        binding.buttonLayout.setRightButtonEnabled(StringUtils.isNotBlank(binding.symptomsDatePicker.getTextInputEditText().getText().toString())
                && StringUtils.isNotBlank(binding.impactDescriptionInput.getText().toString())
                && binding.accidentGroup.getCheckedRadioButtonId() > -1
                && binding.countryGroup.getCheckedRadioButtonId() > -1);

        // A work-related accident also needs the WCB question answered. A null answer forces
        // Continue off whatever else is filled.
        if (disabilityDetail.isAccident() != null && disabilityDetail.isAccident() && disabilityDetail.isAccidentWorkRelated() != null && disabilityDetail.isAccidentWorkRelated() && disabilityDetail.isWcbClaim() == null) {
            binding.buttonLayout.setRightButtonEnabled(false);
            return;
        }

        // If hospitalized is yes, the admitted date, hospital name and discharged date are also
        // required. This is checked only when the base rule passed, using the isEnabled state of
        // buttonLayout. If hospitalized is unanswered, Continue is disabled.
        if (disabilityDetail.isHospitalized() != null) {
            if (disabilityDetail.isHospitalized() &&  binding.buttonLayout.isEnabled()) {
                binding.buttonLayout.setRightButtonEnabled(StringUtils.isNotBlank(binding.admittedDatePicker.getTextInputEditText().getText().toString())
                        && StringUtils.isNotBlank(binding.hospitalNameInput.getText().toString())
                        && StringUtils.isNotBlank(binding.dischargedDatePicker.getTextInputEditText().getText().toString()));
            }
        } else {
            binding.buttonLayout.setRightButtonEnabled(false);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_3, container, false);

        // Step index 2 of the shared step list. It must match the order the manager builds.
        stepModel = (SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(2);
        dataLabels = stepModel.getDataLabelDictionary();
        disabilityDetail = claimController.startClaimModel.getClaimData().getDisabilityDetail();

        binding.sectionTitle.setText(stepModel.getSectionTitle());
        binding.sectionInstruction.setText(stepModel.getSectionInstruction());

        // Continue ends up enabled until the first updateNextButton call, which only runs here
        // when restoring saved data.
        binding.buttonLayout.setRightButtonEnabled(false);
        binding.buttonLayout.setRightButtonEnabled(true);
        binding.buttonLayout.setLeftButtonText( R.string.cancel);
        binding.buttonLayout.setRightButtonText( R.string.btn_continue);

        binding.buttonLayout.onLeftButtonPressed(new analytics.ClickDispatcher(this, 24));
        binding.buttonLayout.onRightButtonPressed(new apptentive.com.android.feedback.textmodal.a_2(this, 25));

        CommonUtils.setText(binding.causeOfDisabilityLabel, dataLabels.get("causeOfDisability"));

        CommonUtils.setText(binding.hospitalizedLabel, dataLabels.get("hospitalized"));

        CommonUtils.setTextAsHTML(binding.symptomsDateLabel, dataLabels.get("symptomsDate") + " <i>(MM/DD/YYYY)</i>");
        // The 500-character limit appears only in the label. This code does not enforce it.
        CommonUtils.setTextAsHTML(binding.impactDescriptionLabel,dataLabels.get("impactDescription") + " <i>(500 character limit)</i>");

        binding.impactDescriptionInput.addTextChangedListener(new TextChangeWatcher(new ActionCallback(this, 26)));
        setupDatePicker(getString(R.string.day_you_showed_symptoms), binding.symptomsDatePicker);

        // Listeners are attached before the saved answers are restored below, so restoring fires
        // them and rebuilds section visibility.
        binding.accidentGroup.setOnCheckedChangeListener(new YesNoCheckListener(this, 0));

        binding.countryGroup.setOnCheckedChangeListener(new HospitalizedCheckListener(this, 0));

        // All conditional sections start hidden and are revealed only by the radio listeners.
        binding.accidentSection.setVisibility(View.GONE);

        binding.wcbClaimSection.setVisibility(View.GONE);
        CommonUtils.setText(binding.accidentWorkRelatedLabel, dataLabels.get("accidentWorkRelated"));
        CommonUtils.setText(binding.wcbClaimLabel, dataLabels.get("wcbClaim"));
        CommonUtils.setText(binding.employerReportedLabel, dataLabels.get("employerReported"));
        CommonUtils.setTextAsHTML(binding.accidentDescriptionLabel, dataLabels.get("accidentDescription") + " <i>(500 character limit)</i>");
        binding.accidentDescriptionInput.addTextChangedListener(new TextChangeWatcher(new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher( this, 29)));
        binding.accidentWorkRelatedGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 1));

        binding.wcbClaimGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 1));

        binding.employerReportedGroup.setOnCheckedChangeListener(new YesNoCheckListener(this, 1));

        binding.illnessSection.setVisibility(View.GONE);
        CommonUtils.setText(binding.illnessWorkRelatedLabel, dataLabels.get("illnessWorkRelated"));

        binding.illnessWorkRelatedGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));

        binding.hospitalSection.setVisibility(View.GONE);
        // A missing hospitalName label leaves the layout's default label and hint in place.
        if(dataLabels.get("hospitalName") != null){
            binding.hospitalNameLabel.setText(dataLabels.get("hospitalName"));
            binding.hospitalNameLayout.setHint(dataLabels.get("hospitalName"));
        }
        CommonUtils.setTextAsHTML(binding.admittedDateLabel, dataLabels.get("admittedDate") + " <i>(MM/DD/YYYY)</i>");

        CommonUtils.setTextAsHTML(binding.dischargedDateLabel, dataLabels.get("dischargedDate") + " <i>(MM/DD/YYYY)</i>");


        setupDatePicker(getString(R.string.date_admitted), binding.admittedDatePicker);
        setupDatePicker(getString(R.string.date_discharged), binding.dischargedDatePicker);

        // With no saved detail, a new object is used so the listeners have a model to write to. It
        // is not attached to the claim here.
        if (disabilityDetail == null) {
            disabilityDetail = new DisabilityDetail();
        } else {
            if (disabilityDetail.isAccident() != null) {
                // Child 0 is yes and child 1 is no for every yes/no group. Checking a button here
                // triggers its listener, which updates the model and the sections.
                RadioButton rb = (RadioButton) binding.accidentGroup.getChildAt(disabilityDetail.isAccident() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isAccidentWorkRelated() != null) {
                RadioButton rb = (RadioButton) binding.accidentWorkRelatedGroup.getChildAt(disabilityDetail.isAccidentWorkRelated() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isWcbClaim() != null) {
                RadioButton rb = (RadioButton) binding.wcbClaimGroup.getChildAt(disabilityDetail.isWcbClaim() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isEmployerReported() != null) {
                RadioButton rb = (RadioButton) binding.employerReportedGroup.getChildAt(disabilityDetail.isEmployerReported() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isIllnessWorkRelated() != null) {
                RadioButton rb = (RadioButton) binding.illnessWorkRelatedGroup.getChildAt(disabilityDetail.isIllnessWorkRelated() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isHospitalized() != null) {
                RadioButton rb = (RadioButton) binding.countryGroup.getChildAt(disabilityDetail.isHospitalized() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.getAccidentDescription() != null) {
                binding.accidentDescriptionInput.setText(disabilityDetail.getAccidentDescription());
            }
            if (disabilityDetail.getHospitalName() != null) {
                binding.hospitalNameInput.setText(disabilityDetail.getHospitalName());
            }
            if (disabilityDetail.getImpactDescription() != null) {
                binding.impactDescriptionInput.setText(disabilityDetail.getImpactDescription());
            }

            CommonUtils.setDateFieldFromAPIFormat(disabilityDetail.getAdmittedDate(), binding.admittedDatePicker);
            CommonUtils.setDateFieldFromAPIFormat(disabilityDetail.getDischargedDate(), binding.dischargedDatePicker);
            CommonUtils.setDateFieldFromAPIFormat(disabilityDetail.getSymptomsDate(), binding.symptomsDatePicker);

            // This runs after all restores, so the final button state reflects every prefilled
            // field.
            updateNextButton();
        }


        return binding.k;
    }



}
