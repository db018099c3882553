/*
 * Drives the salary-continuance claim step for the cause of disability: first day missed, last day
 * worked, an accident radio, and a job title and reason outside resume mode. onCreateView reads
 * step model 1 for labels, picks the short or full form from claimController.isResume, attaches
 * watchers and pickers, and restores saved values. updateNextButton applies the matching form's
 * required fields, and saveInputs copies fields into causeOfDisability and stores it on
 * claimController.claimData.
 */
package app.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.CauseOfDisability;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.textfield.TextInputLayout;

import app.callback2.DatePickerProvider;
import app.claims.expense.ClickDispatcher;
import app.claims3.SalaryContinuanceManager;
import app.databinding.DatePickerFormBinding;
import app.ui.DatePickerClickListener;
import app.util.DateUtils;
import app.util.StringUtils;
import app.validation.FieldErrorListener;
import app.validation.TextChangeWatcher;

import java.text.ParseException;
import java.util.Map;

public class PaperStep2Fragment extends Fragment implements FieldErrorListener, DatePickerProvider {

    public DatePickerFormBinding binding;

    /**
     * Shared singleton; isResume selects the shorter form, and claimData receives the saved cause
     * of disability.
     */
    public final SalaryContinuanceManager claimController = SalaryContinuanceManager.getInstance();
    public SCClaimStepModel stepModel;
    public Map<String, String> dataLabels;
    /**
     * The object restored from claim data, or a new one when none was saved.
     */
    public CauseOfDisability causeOfDisability;
    public DatePickerWidget datePicker;
    public final static int INDEX_DEFAULT = 0;

    @Override
    public final DatePickerWidget getDatePicker() {
        return datePicker;
    }

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        updateNextButton();
    }

    /**
     * Text and dates are copied only when non-empty, so emptied fields keep earlier values; unlike
     * the disability detail step, dates aren't tied to visibility and are never cleared.
     */
    public final void saveInputs() {
        try {
            if (binding.startDateInput.getText() != null && binding.startDateInput.getText().length() > 0) {
                causeOfDisability.setJobTitle(String.valueOf(binding.startDateInput.getText()));
            }

            if (binding.endDateInput.getText() != null && binding.endDateInput.getText().length() > 0) {
                causeOfDisability.setReason(String.valueOf(binding.endDateInput.getText()));
            }

            if (binding.startDate.getShortDateText() != null && binding.startDate.getShortDateText().length() > 0) {
                causeOfDisability.setFirstDayMissed(DateUtils.usToIsoDate(binding.startDate.getShortDateText()));
            }

            if (binding.endDate.getShortDateText() != null && binding.endDate.getShortDateText().length() > 0) {
                causeOfDisability.setLastDayWorked(DateUtils.usToIsoDate(binding.endDate.getShortDateText()));
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // This store is how a CauseOfDisability created in onCreateView reaches the claim.
        claimController.claimData.setCauseOfDisablility(causeOfDisability);
    }


    /**
     * Both pickers get DatePickerClickListener code 2 for taps and MultiActionCallback code 1 for
     * text changes.
     */
    public final void setupDatePicker(String title, DatePickerWidget pickerWidget) {
        pickerWidget.setOnClickListener(new DatePickerClickListener(2, this, pickerWidget));
        pickerWidget.setDateHintText(title);
        pickerWidget.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new MultiActionCallback(this, 1)));
    }

    /**
     * In resume mode only the two dates count, because the job title and reason fields are hidden;
     * otherwise both text fields must also be non-blank. Example: both dates set and reason blank
     * enables Continue only when isResume is true.
     */
    public final void updateNextButton() {
        if (claimController.isResume) {
            binding.buttons.setRightButtonEnabled(
                    StringUtils.isNotBlank(binding.startDate.getTextInputEditText().getText().toString()) &&
                            StringUtils.isNotBlank(binding.endDate.getTextInputEditText().getText().toString()));
        } else {
            binding.buttons.setRightButtonEnabled(
                    StringUtils.isNotBlank(binding.startDate.getTextInputEditText().getText().toString()) &&
                            StringUtils.isNotBlank(binding.endDate.getTextInputEditText().getText().toString()) &&   StringUtils.isNotBlank(binding.startDateInput.getText().toString()) &&
                            StringUtils.isNotBlank(binding.endDateInput.getText().toString()));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_2, container, false);

        // Step models are indexed by position. This step reads index 1 and the disability detail
        // step reads index 2, so reordering the step list breaks both reads.
        stepModel = claimController.startClaimModel.getStepModels().get(1);
        dataLabels = stepModel.getDataLabelDictionary();
        causeOfDisability = claimController.startClaimModel.getClaimData().getCauseOfDisablility();

        binding.startLabel.setText(stepModel.getSectionTitle());
        binding.footerText.setText(stepModel.getSectionInstruction());
        binding.buttons.setRightButtonEnabled(false);

        binding.buttons.setLeftButtonText( R.string.cancel);
        binding.buttons.setRightButtonText( R.string.btn_continue);

        binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 24));
        binding.buttons.onRightButtonPressed(new ClickDispatcher(this, 2));

        CommonUtils.setTextAsHTML(binding.endLabel, dataLabels.get("lastDayWorked") + " <i>(MM/DD/YYYY)</i>");

        CommonUtils.setTextAsHTML(binding.subtitle, dataLabels.get("firstDayMissed") + " <i>(MM/DD/YYYY)</i>");

        // Resume mode hides three containers and shows the causeOfDisability label; the job title
        // and reason watchers are attached only in the other branch, matching updateNextButton,
        // which ignores those fields when resuming.
        if (claimController.isResume) {
            binding.endDateContainer.setVisibility(View.GONE);
            binding.optionContainer.setVisibility(View.GONE);
            CommonUtils.setText(binding.title, dataLabels.get("causeOfDisability"));
            binding.startDateContainer.setVisibility(View.GONE);
        } else {
            CommonUtils.setText(binding.startHint, dataLabels.get("jobTitle"));
            CommonUtils.setTextAsHTML(binding.optionLabel, dataLabels.get("reason"));
            binding.endDateInput.addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 0)));
            binding.startDateInput.addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 0)));
            binding.container.setVisibility(View.GONE);
        }

        setupDatePicker(getString(R.string.last_day_worked), binding.endDate);
        setupDatePicker(getString(R.string.first_day_unable_to_work), binding.startDate);

        // The accident question is handled by RadioChangeListener mode 0.
        binding.choiceGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 0));

        // Replaced with an empty object when nothing was saved; saveInputs later stores it on
        // claimData.
        if (causeOfDisability == null) {
            causeOfDisability = new CauseOfDisability();
        } else {

            // Restored text and dates fire the attached watchers; the accident radio uses child 0
            // for Yes and child 1 for No.
            CommonUtils.setText(binding.startDateInput, causeOfDisability.getJobTitle());
            CommonUtils.setText(binding.endDateInput, causeOfDisability.getReason());
            CommonUtils.setDateFieldFromAPIFormat(causeOfDisability.getFirstDayMissed(), binding.startDate);
            CommonUtils.setDateFieldFromAPIFormat(causeOfDisability.getLastDayWorked(), binding.endDate);
            if(causeOfDisability.isAccident()!=null){
                RadioButton rb = (RadioButton) binding.choiceGroup.getChildAt(causeOfDisability.isAccident() ? 0 : 1);
                rb.setChecked(true);
            }

            // Runs after every field is restored, so Continue reflects the saved data.
            updateNextButton();

        }

        return binding.getRoot();
    }
}
