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
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.MedicalPractitioner;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FragmentScSubmitClaimPaperStep4Binding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import app.claims3.SalaryContinuanceManager;
import app.callback2.DatePickerProvider;
import app.validation.FieldErrorListener;
import app.validation.TextChangeWatcher;
import app.util.DateUtils;
import app.util.StringUtils;
import app.claims.expense.RadioSelectionListener;

/**
 * Step 4 of the paper salary continuance claim; reads and writes the shared claim session's
 * MedicalPractitioner, and enables Continue only when the answers shown are complete.
 */
public class MedicalPractitionerFragment extends Fragment implements FieldErrorListener, DatePickerProvider {
    public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();
    public MedicalPractitioner medicalPractitioner;
    public SCClaimStepModel stepModel;
    public Map<String, String> dataLabels;
    public FragmentScSubmitClaimPaperStep4Binding binding;
    public static final int DEFAULT_INDEX = 0;
    public DatePickerWidget datePicker;

    @Override
    public DatePickerWidget getDatePicker() {
        return datePicker;
    }

    @Override
    public void onErrorChanged(TextInputLayout errorLayout) {
        updateContinueButton();
    }

    /**
     * On first show with no saved practitioner a blank one is created and fields stay empty;
     * otherwise saved answers are pushed back into the views.
     */
    public void populateFields() {
        if (medicalPractitioner == null)
            medicalPractitioner = new MedicalPractitioner();
        else {
            // Radio groups are laid out Yes at index DEFAULT_INDEX (0) and No at index 1; a null
            // answer leaves both unchecked.
            if (medicalPractitioner.isSeenPractitioner() != null) {
                ((RadioButton) binding.seenPractitionerOptionsView.getChildAt(medicalPractitioner.isSeenPractitioner() ? DEFAULT_INDEX : 1)).setChecked(true);
            }
            if (medicalPractitioner.isReturnToWork() != null) {
                ((RadioButton) binding.returnToWorkOptionsView.getChildAt(medicalPractitioner.isReturnToWork() ? DEFAULT_INDEX : 1)).setChecked(true);
            }
            CommonUtils.setText(binding.practitionerNameView, medicalPractitioner.getPractitionerName());
            if (medicalPractitioner.isHaveFamilyDoctor() != null)
                ((RadioButton) binding.familyDoctorOptionsView.getChildAt(medicalPractitioner.isHaveFamilyDoctor() ? DEFAULT_INDEX : 1)).setChecked(true);
            CommonUtils.setText(binding.familyDocNameView, medicalPractitioner.getDoctorName());
            CommonUtils.setText(binding.returnToWorkDescriptionView, medicalPractitioner.getReturnToWorkDescription());
            CommonUtils.setDateFieldFromAPIFormat(medicalPractitioner.getDate(), binding.practitionerDateView);
            CommonUtils.setDateFieldFromAPIFormat(medicalPractitioner.getReturnToWorkDate(), binding.returnDateView);
            // Re-evaluated after restoring so the button matches the restored answers rather than
            // the disabled state set in onCreateView.
            updateContinueButton();
        }
    }

    /**
     * Copies view contents into the model; empty fields never overwrite a value already stored, so
     * clearing a field does not clear the model.
     */
    public void collectFormData() {
        // Date
        try {
            // Hidden date pickers are skipped so a date left over from a collapsed section is not
            // written.
            if (binding.practitionerDateView.getVisibility() == View.VISIBLE) {
                if (binding.practitionerDateView.getShortDateText() != null && binding.practitionerDateView.getShortDateText().length() > 0) {
                    medicalPractitioner.setDate(DateUtils.usToIsoDate(binding.practitionerDateView.getShortDateText()));
                }
            }
            // Return to work date
            if (binding.returnDateView.getVisibility() == View.VISIBLE) {
                if (binding.returnDateView.getShortDateText() != null && binding.returnDateView.getShortDateText().length() > 0) {
                    medicalPractitioner.setReturnToWorkDate(DateUtils.usToIsoDate(binding.returnDateView.getShortDateText()));
                }
            }
        } catch (ParseException e) {
            // A date the picker produced in MM/dd/yyyy that fails to parse is treated as a
            // programming error and crashes rather than being dropped.
            throw new RuntimeException(e);
        }


        // ReturnToWorkDescription
        if (binding.returnToWorkDescriptionView.getText() != null && binding.returnToWorkDescriptionView.getText().length() > 0) {
            medicalPractitioner.setReturnToWorkDescription(String.valueOf(binding.returnToWorkDescriptionView.getText()));
        }

        // Name of practitioner
        if (binding.practitionerNameView.getText() != null && binding.practitionerNameView.getText().length() > 0) {
            medicalPractitioner.setPractitionerName(String.valueOf(binding.practitionerNameView.getText()));
        }

        // Name of family doctor
        if (binding.familyDocNameView.getText() != null && binding.familyDocNameView.getText().length() > 0) {
            medicalPractitioner.setDoctorName(String.valueOf(binding.familyDocNameView.getText()));
        }
    }

    public void setupDatePicker(String hint, DatePickerWidget picker) {
        // The visit date may only be picked between two years ago and the end of today.
        CalendarConstraints allowedDatesWithinRange = DateUtils.buildDateRangeConstraints("MM/dd/yyyy", DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());
        String selectedMonth = DateUtils.twoYearsAgoUsString();
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", DateUtils.LOCALE);
        try {
            calendar.setTime(dateFormat.parse(selectedMonth));
        } catch (ParseException e) {
            // On a parse failure the calendar keeps the current time, so the picker opens on this
            // month.
            e.printStackTrace();
        }
        // The return-to-work picker gets no end bound, only an opening month two years back, since
        // that date can lie in the future.
        builder.a = calendar.getTimeInMillis();
        CalendarConstraints startFromSelectedMonth = builder.build();
        // Identity check picks the return date picker; any other picker gets the bounded range.
        if (picker == binding.returnDateView) {
            picker.setOnClickListener(new ItemClickListener(this, picker, startFromSelectedMonth));
        } else {
            picker.setOnClickListener(new LeftButtonListener(this, picker, allowedDatesWithinRange));
        }
        picker.setDateHintText(hint);
        picker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 1)));
    }

    @SuppressLint("ResourceType")
    public void updateContinueButton() {
        // Order matters: the first result is the baseline, and each later check may only lower it
        // by reading isEnabled().
        binding.continueButton.setRightButtonEnabled(binding.seenPractitionerOptionsView.getCheckedRadioButtonId() > -1 && binding.familyDoctorOptionsView.getCheckedRadioButtonId() > -1);
        // The model's answer, not the radio state alone, gates the button; an unanswered question
        // always disables it.
        if (medicalPractitioner.isSeenPractitioner() == null) {
            binding.continueButton.setRightButtonEnabled(false);
            return;
        } else if (medicalPractitioner.isSeenPractitioner() && binding.continueButton.isEnabled()) {
            // Having seen a practitioner requires name, visit date and description before the
            // return-to-work branch is examined.
            binding.continueButton.setRightButtonEnabled(StringUtils.isNotBlank(binding.practitionerNameView.getText().toString()) && StringUtils.isNotBlank(binding.practitionerDateView.getTextInputEditText().getText().toString()) && StringUtils.isNotBlank(binding.returnToWorkDescriptionView.getText().toString()));
            if (binding.continueButton.isEnabled()) {
                if (medicalPractitioner.isReturnToWork() == null) {
                    binding.continueButton.setRightButtonEnabled(false);
                    return;
                } else if (medicalPractitioner.isReturnToWork()) {
                    binding.continueButton.setRightButtonEnabled(StringUtils.isNotBlank(binding.returnDateView.getTextInputEditText().getText().toString()));
                } else {
                    binding.continueButton.setRightButtonEnabled(StringUtils.isNotBlank(binding.returnToWorkDescriptionView.getText().toString()));
                }
            }
        }
        // The family doctor check runs even after the seen-practitioner branch, so both questions
        // must pass.
        if (medicalPractitioner.isHaveFamilyDoctor() == null) {
            binding.continueButton.setRightButtonEnabled(false);
        } else if (medicalPractitioner.isHaveFamilyDoctor() && binding.continueButton.isEnabled()) {
            binding.continueButton.setRightButtonEnabled(StringUtils.isNotBlank(binding.familyDocNameView.getText().toString()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_4, container, false);
        // Index 3 is this step's model in the claim's step list; AdditionalInfoFragment uses index
        // 4 the same way.
        stepModel = (SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(3);
        dataLabels = stepModel.getDataLabelDictionary();
        medicalPractitioner = claimSession.startClaimModel.getClaimData().getMedicalPractitioner();
        binding.noteLabelView.setText(stepModel.getSectionTitle());
        binding.bottomView.setText(stepModel.getSectionInstruction());
        // Starts disabled; populateFields re-enables it when restored answers are complete.
        binding.continueButton.setRightButtonEnabled(false);

        binding.continueButton.setLeftButtonText(R.string.cancel);
        binding.continueButton.setRightButtonText(R.string.btn_continue);

        binding.continueButton.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.d(this, 26));
        binding.continueButton.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 26));

        CommonUtils.setText(binding.seenPractitionerView, dataLabels.get("seenPractitioner"));
        CommonUtils.setText(binding.familyDoctorView, dataLabels.get("haveFamilyDoctor"));

        DatePickerWidget dischargeDatePicker = binding.practitionerDateView;
        setupDatePicker(getString(R.string.day_you_visited_a_practitioner), dischargeDatePicker);

        binding.seenPractitionerOptionsView.setOnCheckedChangeListener(new StepRadioCheckListener(this, DEFAULT_INDEX));

        binding.familyDoctorOptionsView.setOnCheckedChangeListener(new RadioCheckListener(this, DEFAULT_INDEX));
        // Dependent sections start hidden; the radio listeners reveal them according to the
        // answer.
        binding.practitionerOptionsContainerView.setVisibility(View.GONE);
        binding.returnToWorkContainerView.setVisibility(View.GONE);
        binding.doctorNameContainerView.setVisibility(View.GONE);
        CommonUtils.setTextAsHTML(binding.visitDateLabelView, dataLabels.get("date") + " <i>(MM/DD/YYYY)</i>");
        CommonUtils.setText(binding.returnToWorkLabelView, dataLabels.get("returnToWork"));
        CommonUtils.setTextAsHTML(binding.reutrnDateLabelView, dataLabels.get("returnToWorkDate") + " <i>(MM/DD/YYYY)</i>");
        CommonUtils.setText(binding.practitionerNameLabelView, dataLabels.get("practitionerName"));
        CommonUtils.setTextAsHTML(binding.descriptionLabelView, dataLabels.get("returnToWorkDescription"));

        DatePickerWidget datePicker = binding.returnDateView;
        setupDatePicker(getString(R.string.day_you_can_return_to_work), datePicker);

        binding.returnToWorkOptionsView.setOnCheckedChangeListener(new RadioSelectionListener(this, 2));

        binding.doctorNameLabelView.setVisibility(View.GONE);
        if (dataLabels.get("doctorName") != null) {
            binding.doctorNameView.setText(dataLabels.get("doctorName"));
            // Hint is built from the server label, e.g. label "Doctor Name" gives "Enter doctor
            // name".
            binding.familyDocNameView.setHint("Enter " + dataLabels.get("doctorName").toLowerCase());
        }

        binding.familyDocNameView.addTextChangedListener(new RightButtonPressListener(this));

        populateFields();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repopulates on return so answers restored in the session are reflected after the
        // fragment resumes.
        populateFields();
    }
}
