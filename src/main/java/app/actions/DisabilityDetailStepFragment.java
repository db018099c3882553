/*
 * Drives the salary-continuance claim step that records disability details: accident or illness,
 * work-relatedness, a WCB claim, employer reporting, hospitalization with hospital name and
 * admission and discharge dates, the symptoms date and an impact description. onCreateView reads
 * step model 2 for its labels, attaches radio listeners that write answers straight into
 * disabilityDetail and toggle dependent containers, and then restores saved answers, which fires
 * those listeners. Radio answers are stored as they change, but typed text and dates reach
 * disabilityDetail only through saveInputs. Each answer or field change ends in updateNextButton,
 * which decides whether Continue is enabled.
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

public class DisabilityDetailStepFragment extends Fragment implements FieldErrorListener, DatePickerProvider {
    /**
     * Singleton claim manager, fetched once in the constructor; its startClaimModel supplies both
     * the step labels and the saved disability details.
     */
    public final SalaryContinuanceManager claimController;
    public DatePickerFormBinding2 binding;
    public SCClaimStepModel stepModel;
    /**
     * Label text keyed by field name, such as "hospitalized" or "symptomsDate", taken from the
     * step model's data label dictionary.
     */
    public Map<String, String> dataLabels;
    /**
     * Answers for this step; the radio listeners write into it directly, and onCreateView replaces
     * a null value with a new instance before restoring anything.
     */
    public DisabilityDetail disabilityDetail;
    /**
     * Returned through getDatePicker; this class only reads it.
     */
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
        // Any change in a field's error state re-runs the Continue rule, so the button follows the
        // current fields.
        updateNextButton();
    }

    /**
     * Text fields are copied only when non-empty, so emptying a field keeps the value stored
     * earlier. Admitted and discharged dates are set to null whenever their picker is hidden or
     * blank, while the symptoms date is only ever overwritten.
     */
    public final void saveInputs() {
        try {
            if(binding.nameInput.getText() != null && binding.nameInput.getText().length() > 0){
                disabilityDetail.setAccidentDescription(String.valueOf(binding.nameInput.getText()));
            }

            if(binding.amountInput.getText() != null && binding.amountInput.getText().length() > 0){
                disabilityDetail.setHospitalName(String.valueOf(binding.amountInput.getText()));
            }

            if(binding.searchInput.getText() != null && binding.searchInput.getText().length() > 0){
                disabilityDetail.setImpactDescription(String.valueOf(binding.searchInput.getText()));
            }
            // The pickers show MM/DD/YYYY text, which DateUtils.usToIsoDate converts to the stored
            // form.
            if(binding.startDate.getVisibility() == View.VISIBLE && binding.startDate.getShortDateText() != null && binding.startDate.getShortDateText().length() > 0){
                disabilityDetail.setAdmittedDate(DateUtils.usToIsoDate(binding.startDate.getShortDateText()));
            } else {
                disabilityDetail.setAdmittedDate(null);
            }
            if(binding.endDate.getVisibility() == View.VISIBLE && binding.endDate.getShortDateText() != null && binding.endDate.getShortDateText().length() > 0){
                disabilityDetail.setDischargedDate(DateUtils.usToIsoDate(binding.endDate.getShortDateText()));
            } else {
                disabilityDetail.setDischargedDate(null);
            }
            if(binding.dateField.getVisibility() == View.VISIBLE && binding.dateField.getShortDateText() != null && binding.dateField.getShortDateText().length() > 0){
                disabilityDetail.setSymptomsDate(DateUtils.usToIsoDate(binding.dateField.getShortDateText()));
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Gives each date picker the same tap handling (ClickDispatcher code 9) and text-change
     * handling (code 29), varying only the hint; onCreateView uses it for the symptoms, admitted
     * and discharged dates.
     */
    public final void setupDatePicker(String title, DatePickerWidget pickerWidget) {
        pickerWidget.setOnClickListener(new ClickDispatcher(9, this, pickerWidget));
        pickerWidget.setDateHintText(title);
        pickerWidget.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 29)));
    }

    @SuppressLint("ResourceType")
    public final void updateNextButton() {
        // The base rule needs a symptoms date, an impact description and answers to both the
        // accident and hospitalized questions; getCheckedRadioButtonId returns -1 while a group
        // has no selection.
        boolean baseValid = StringUtils.isNotBlank(binding.dateField.getTextInputEditText().getText().toString())
                && StringUtils.isNotBlank(binding.searchInput.getText().toString())
                && binding.typeGroup.getCheckedRadioButtonId() > -1
                && binding.countryGroup.getCheckedRadioButtonId() > -1;
        // Written first; the later rules can only turn Continue off, because the hospitalized
        // branch re-enables it only when baseValid was already true.
        binding.buttons.setRightButtonEnabled(baseValid);

        // A work-related accident needs the WCB question answered: with isAccident true,
        // isAccidentWorkRelated true and isWcbClaim null, Continue is disabled whatever the other
        // fields hold, and the hospital rule is skipped.
        if (disabilityDetail.isAccident() != null && disabilityDetail.isAccident() && disabilityDetail.isAccidentWorkRelated() != null && disabilityDetail.isAccidentWorkRelated() && disabilityDetail.isWcbClaim() == null) {
            binding.buttons.setRightButtonEnabled(false);
            return;
        }

        // If hospitalized is yes, the admitted date, hospital name and discharged date are also
        // required. This is checked only when the base rule passed, using the base rule result.
        // If hospitalized is unanswered, Continue is disabled.
        if (disabilityDetail.isHospitalized() != null) {
            // Example: hospitalized Yes, base rule passed, hospital name blank gives false and
            // disables Continue; with hospitalized No the base result stands.
            if (disabilityDetail.isHospitalized() &&  baseValid) {
                binding.buttons.setRightButtonEnabled(StringUtils.isNotBlank(binding.startDate.getTextInputEditText().getText().toString())
                        && StringUtils.isNotBlank(binding.amountInput.getText().toString())
                        && StringUtils.isNotBlank(binding.endDate.getTextInputEditText().getText().toString()));
            }
        } else {
            binding.buttons.setRightButtonEnabled(false);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every binding field used below, including those the listeners read later, depends on
        // this inflation happening first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_3, container, false);

        stepModel = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(2);
        dataLabels = stepModel.getDataLabelDictionary();
        // May be null when nothing was saved yet; the null check further down handles that after
        // all listeners are attached.
        disabilityDetail = claimController.startClaimModel.getClaimData().getDisabilityDetail();

        binding.amountLabel.setText(stepModel.getSectionTitle());
        binding.footerLabel.setText(stepModel.getSectionInstruction());

        // Continue stays disabled until the first updateNextButton call, which only runs here
        // when restoring saved data.
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.setLeftButtonText( R.string.cancel);
        binding.buttons.setRightButtonText( R.string.btn_continue);

        binding.buttons.onLeftButtonPressed(new analytics.ClickDispatcher(this, 24));
        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 25));

        CommonUtils.setText(binding.endLabel, dataLabels.get("causeOfDisability"));

        CommonUtils.setText(binding.notesLabel, dataLabels.get("hospitalized"));

        // Labels are rendered as HTML so the italic format or length hint after the label text
        // appears styled.
        CommonUtils.setTextAsHTML(binding.dateError, dataLabels.get("symptomsDate") + " <i>(MM/DD/YYYY)</i>");
        CommonUtils.setTextAsHTML(binding.searchLabel,dataLabels.get("impactDescription") + " <i>(500 character limit)</i>");

        binding.searchInput.addTextChangedListener(new TextChangeWatcher(new ActionCallback(this, 26)));
        setupDatePicker(getString(R.string.day_you_showed_symptoms), binding.dateField);

        // Accident Yes/No: YesNoCheckListener mode 0 stores isAccident and switches between
        // nameContainer and notesContainer.
        binding.typeGroup.setOnCheckedChangeListener(new YesNoCheckListener(this, 0));

        // Hospitalized Yes/No: HospitalizedCheckListener stores isHospitalized and shows
        // amountContainer only for Yes.
        binding.countryGroup.setOnCheckedChangeListener(new HospitalizedCheckListener(this, 0));

        // Hidden until accident is answered Yes; a restored Yes below shows it again through the
        // listener.
        binding.nameContainer.setVisibility(View.GONE);

        binding.footer.setVisibility(View.GONE);
        CommonUtils.setText(binding.startLabel, dataLabels.get("accidentWorkRelated"));
        CommonUtils.setText(binding.footerNote, dataLabels.get("wcbClaim"));
        CommonUtils.setText(binding.reasonLabel, dataLabels.get("employerReported"));
        CommonUtils.setTextAsHTML(binding.nameLabel, dataLabels.get("accidentDescription") + " <i>(500 character limit)</i>");
        binding.nameInput.addTextChangedListener(new TextChangeWatcher(new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher( this, 29)));
        binding.methodGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 1));

        binding.statusGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 1));

        // Employer-reported Yes/No, handled by YesNoCheckListener's non-zero mode.
        binding.stateGroup.setOnCheckedChangeListener(new YesNoCheckListener(this, 1));

        // Hidden until accident is answered No.
        binding.notesContainer.setVisibility(View.GONE);
        CommonUtils.setText(binding.notesError, dataLabels.get("illnessWorkRelated"));

        binding.periodGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));

        // Hidden until hospitalized is answered Yes.
        binding.amountContainer.setVisibility(View.GONE);
        // The hospital name label and hint are set only when the dictionary has that key,
        // otherwise the layout's own text stays.
        if(dataLabels.get("hospitalName") != null){
            binding.amountError.setText(dataLabels.get("hospitalName"));
            binding.amountLayout.setHint(dataLabels.get("hospitalName"));
        }
        binding.amountInput.addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 29)));
        CommonUtils.setTextAsHTML(binding.startError, dataLabels.get("admittedDate") + " <i>(MM/DD/YYYY)</i>");

        CommonUtils.setTextAsHTML(binding.endError, dataLabels.get("dischargedDate") + " <i>(MM/DD/YYYY)</i>");


        setupDatePicker(getString(R.string.date_admitted), binding.startDate);
        setupDatePicker(getString(R.string.date_discharged), binding.endDate);

        // The listeners are already attached, so each restored setChecked below fires its group's
        // listener, which writes the same value back, restores container visibility and re-runs
        // updateNextButton.
        if (disabilityDetail == null) {
            // A new DisabilityDetail has every answer null, so Continue stays off until both base
            // questions are answered.
            disabilityDetail = new DisabilityDetail();
        } else {
            if (disabilityDetail.isAccident() != null) {
                // In every group child 0 is Yes and child 1 is No, matching the indexes the
                // listeners read: a saved true checks child 0.
                RadioButton rb = (RadioButton) binding.typeGroup.getChildAt(disabilityDetail.isAccident() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isAccidentWorkRelated() != null) {
                RadioButton rb = (RadioButton) binding.methodGroup.getChildAt(disabilityDetail.isAccidentWorkRelated() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isWcbClaim() != null) {
                RadioButton rb = (RadioButton) binding.statusGroup.getChildAt(disabilityDetail.isWcbClaim() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isEmployerReported() != null) {
                RadioButton rb = (RadioButton) binding.stateGroup.getChildAt(disabilityDetail.isEmployerReported() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isIllnessWorkRelated() != null) {
                RadioButton rb = (RadioButton) binding.periodGroup.getChildAt(disabilityDetail.isIllnessWorkRelated() ? 0 : 1);
                rb.setChecked(true);
            }
            if (disabilityDetail.isHospitalized() != null) {
                RadioButton rb = (RadioButton) binding.countryGroup.getChildAt(disabilityDetail.isHospitalized() ? 0 : 1);
                rb.setChecked(true);
            }
            // Setting text also fires the attached TextChangeWatchers.
            if (disabilityDetail.getAccidentDescription() != null) {
                binding.nameInput.setText(disabilityDetail.getAccidentDescription());
            }
            if (disabilityDetail.getHospitalName() != null) {
                binding.amountInput.setText(disabilityDetail.getHospitalName());
            }
            if (disabilityDetail.getImpactDescription() != null) {
                binding.searchInput.setText(disabilityDetail.getImpactDescription());
            }

            // Restores the pickers from the stored date strings; CommonUtils receives null for a
            // date that was never set.
            CommonUtils.setDateFieldFromAPIFormat(disabilityDetail.getAdmittedDate(), binding.startDate);
            CommonUtils.setDateFieldFromAPIFormat(disabilityDetail.getDischargedDate(), binding.endDate);
            CommonUtils.setDateFieldFromAPIFormat(disabilityDetail.getSymptomsDate(), binding.dateField);

            // Final check after the text and dates are restored, since the listener-triggered
            // checks above ran before those fields were filled.
            updateNextButton();
        }


        return binding.getRoot();
    }



}
