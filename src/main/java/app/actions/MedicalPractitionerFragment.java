/*
 * Drives the claim step about medical care. It asks whether a practitioner was seen (name and
 * visit date), whether the claimant can return to work (date or description), and whether there is
 * a family doctor (name). onCreateView loads labels from the step model at index 3 and takes the
 * MedicalPractitioner from the claim data. It then wires the two date pickers, three radio groups
 * and text watchers, and calls populateFields to restore saved answers, which onResume repeats.
 * updateContinueButton gates the right button from the Boolean answers on medicalPractitioner and
 * the field contents, and collectFormData writes dates and text back to that object.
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
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.MedicalPractitioner;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ClaimDatesBinding;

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

public class MedicalPractitionerFragment extends Fragment implements FieldErrorListener, DatePickerProvider {
    public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();
    public MedicalPractitioner medicalPractitioner;
    public SCClaimStepModel stepModel;
    public Map<String, String> dataLabels;
    public ClaimDatesBinding binding;
    /**
     * Index of the "yes" child in each radio group. A false answer maps to child 1.
     */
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
     * Restores views from medicalPractitioner. A null model is replaced by a new instance and the
     * views are left untouched, so updateContinueButton only runs when a saved model exists.
     */
    public void populateFields() {
        if (medicalPractitioner == null)
            medicalPractitioner = new MedicalPractitioner();
        else {
            // optionGroup holds "seen a practitioner", bodySideGroup holds "return to work" and
            // quantityGroup holds "family doctor". A true answer checks child 0, false checks
            // child 1, and null leaves the group as it is.
            if (medicalPractitioner.isSeenPractitioner() != null) {
                ((RadioButton) binding.optionGroup.getChildAt(medicalPractitioner.isSeenPractitioner() ? DEFAULT_INDEX : 1)).setChecked(true);
            }
            if (medicalPractitioner.isReturnToWork() != null) {
                ((RadioButton) binding.bodySideGroup.getChildAt(medicalPractitioner.isReturnToWork() ? DEFAULT_INDEX : 1)).setChecked(true);
            }
            // The bindings' names differ from their roles: hoursInput holds the practitioner name,
            // amountInput the doctor name and dateInput the return-to-work description.
            // dischargeDatePicker holds the visit date and datePicker the return-to-work date.
            CommonUtils.setText(binding.hoursInput, medicalPractitioner.getPractitionerName());
            if (medicalPractitioner.isHaveFamilyDoctor() != null)
                ((RadioButton) binding.quantityGroup.getChildAt(medicalPractitioner.isHaveFamilyDoctor() ? DEFAULT_INDEX : 1)).setChecked(true);
            CommonUtils.setText(binding.amountInput, medicalPractitioner.getDoctorName());
            CommonUtils.setText(binding.dateInput, medicalPractitioner.getReturnToWorkDescription());
            CommonUtils.setDateFieldFromAPIFormat(medicalPractitioner.getDate(), binding.dischargeDatePicker);
            CommonUtils.setDateFieldFromAPIFormat(medicalPractitioner.getReturnToWorkDate(), binding.datePicker);
            updateContinueButton();
        }
    }

    /**
     * Each date is taken only while its picker is visible and has non-empty short text, and it is
     * converted with DateUtils.usToIsoDate. A ParseException is rethrown unchecked.
     */
    public void collectFormData() {
        // Date
        try {
            if (binding.dischargeDatePicker.getVisibility() == View.VISIBLE) {
                if (binding.dischargeDatePicker.getShortDateText() != null && binding.dischargeDatePicker.getShortDateText().length() > 0) {
                    medicalPractitioner.setDate(DateUtils.usToIsoDate(binding.dischargeDatePicker.getShortDateText()));
                }
            }
            // Return to work date
            if (binding.datePicker.getVisibility() == View.VISIBLE) {
                if (binding.datePicker.getShortDateText() != null && binding.datePicker.getShortDateText().length() > 0) {
                    medicalPractitioner.setReturnToWorkDate(DateUtils.usToIsoDate(binding.datePicker.getShortDateText()));
                }
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }


        // ReturnToWorkDescription
        if (binding.dateInput.getText() != null && binding.dateInput.getText().length() > 0) {
            medicalPractitioner.setReturnToWorkDescription(String.valueOf(binding.dateInput.getText()));
        }

        // Name of practitioner
        if (binding.hoursInput.getText() != null && binding.hoursInput.getText().length() > 0) {
            medicalPractitioner.setPractitionerName(String.valueOf(binding.hoursInput.getText()));
        }

        // Name of family doctor
        if (binding.amountInput.getText() != null && binding.amountInput.getText().length() > 0) {
            medicalPractitioner.setDoctorName(String.valueOf(binding.amountInput.getText()));
        }
    }

    /**
     * Builds two constraint sets. allowedDatesWithinRange spans two years ago through the end of
     * today in MM/dd/yyyy. startFromSelectedMonth sets only a start at two years ago and no end
     * bound, so later dates stay selectable.
     */
    public void setupDatePicker(String hint, DatePickerWidget picker) {
        CalendarConstraints allowedDatesWithinRange = DateUtils.buildDateRangeConstraints("MM/dd/yyyy", DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());
        String selectedMonth = DateUtils.twoYearsAgoUsString();
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", DateUtils.LOCALE);
        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // time, so the open-ended range starts now.
            calendar.setTime(dateFormat.parse(selectedMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        builder.setStart(calendar.getTimeInMillis());
        CalendarConstraints startFromSelectedMonth = builder.build();
        // The return-to-work picker gets the open-ended range. The visit-date picker is limited to
        // the past two years.
        if (picker == binding.datePicker) {
            picker.setOnClickListener(new ItemClickListener(this, picker, startFromSelectedMonth));
        } else {
            picker.setOnClickListener(new ItemClickListener(this, picker, allowedDatesWithinRange));
        }
        picker.setDateHintText(hint);
        // Typing in the picker goes through a TextChangeWatcher around an ActionDispatcher for
        // this fragment, the same pairing that onCreateView attaches to the three text inputs.
        picker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 1)));
    }

    /**
     * First requires a checked button in both optionGroup and quantityGroup, then narrows using
     * the model's answers. For example, seen=true with name and visit date filled and
     * returnToWork=false with a blank description disables at the description check. The
     * family-doctor check is then skipped because the button is already off.
     */
    @SuppressLint("ResourceType")
    public void updateContinueButton() {
        binding.buttonLayout.setRightButtonEnabled(binding.optionGroup.getCheckedRadioButtonId() > -1 && binding.quantityGroup.getCheckedRadioButtonId() > -1);
        // An unanswered "seen" question disables and stops here. A false answer skips the
        // practitioner and return-to-work fields entirely.
        if (medicalPractitioner.isSeenPractitioner() == null) {
            binding.buttonLayout.setRightButtonEnabled(false);
            return;
        } else if (medicalPractitioner.isSeenPractitioner() && binding.buttonLayout.getRightBtn().isEnabled()) {
            // Having seen a practitioner requires name and visit date before the return-to-work
            // branch is examined.
            binding.buttonLayout.setRightButtonEnabled(StringUtils.isNotBlank(binding.hoursInput.getText().toString()) && StringUtils.isNotBlank(binding.dischargeDatePicker.getTextInputEditText().getText().toString()));
            if (binding.buttonLayout.getRightBtn().isEnabled()) {
                // Return to work is only examined after a practitioner was seen. True needs the
                // return date and false needs the description.
                if (medicalPractitioner.isReturnToWork() == null) {
                    binding.buttonLayout.setRightButtonEnabled(false);
                    return;
                } else if (medicalPractitioner.isReturnToWork()) {
                    binding.buttonLayout.setRightButtonEnabled(StringUtils.isNotBlank(binding.datePicker.getTextInputEditText().getText().toString()));
                } else {
                    binding.buttonLayout.setRightButtonEnabled(StringUtils.isNotBlank(binding.dateInput.getText().toString()));
                }
            }
        }
        // A null family-doctor answer always disables. A true answer needs the doctor name, but
        // only while the earlier checks left the button enabled.
        if (medicalPractitioner.isHaveFamilyDoctor() == null) {
            binding.buttonLayout.setRightButtonEnabled(false);
        } else if (medicalPractitioner.isHaveFamilyDoctor() && binding.buttonLayout.getRightBtn().isEnabled()) {
            binding.buttonLayout.setRightButtonEnabled(StringUtils.isNotBlank(binding.amountInput.getText().toString()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_4, container, false);
        // Index 3 is this step's model, supplying the title, instruction and label dictionary.
        stepModel = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(3);
        dataLabels = stepModel.getDataLabelDictionary();
        // May be null, and populateFields replaces it with a new instance in that case.
        medicalPractitioner = claimSession.startClaimModel.getClaimData().getMedicalPractitioner();
        binding.noteLabelView.setText(stepModel.getSectionTitle());
        binding.bottomView.setText(stepModel.getSectionInstruction());
        // The button starts disabled until updateContinueButton evaluates the answers.
        binding.buttonLayout.setRightButtonEnabled(false);

        binding.buttonLayout.setLeftButtonText(R.string.cancel);
        binding.buttonLayout.setRightButtonText(R.string.btn_continue);

        binding.buttonLayout.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 26));
        binding.buttonLayout.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 26));

        CommonUtils.setText(binding.otherPlanPaidView, dataLabels.get("seenPractitioner"));
        CommonUtils.setText(binding.noteView, dataLabels.get("haveFamilyDoctor"));

        DatePickerWidget dischargeDatePicker = binding.dischargeDatePicker;
        // The visit-date picker gets the range ending today.
        setupDatePicker(getString(R.string.day_you_visited_a_practitioner), dischargeDatePicker);

        binding.optionGroup.setOnCheckedChangeListener(new StepRadioCheckListener(this, DEFAULT_INDEX));

        binding.quantityGroup.setOnCheckedChangeListener(new RadioCheckListener(this, DEFAULT_INDEX));
        binding.otherPlanLayout.setVisibility(View.GONE);
        binding.providerLayout.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.GONE);
        // Date labels get an italic "(MM/DD/YYYY)" suffix rendered as HTML.
        CommonUtils.setTextAsHTML(binding.otherPlanView, dataLabels.get("date") + " <i>(MM/DD/YYYY)</i>");
        CommonUtils.setText(binding.providerView, dataLabels.get("returnToWork"));
        CommonUtils.setTextAsHTML(binding.claimLabelView, dataLabels.get("returnToWorkDate") + " <i>(MM/DD/YYYY)</i>");
        CommonUtils.setText(binding.hoursLabelView, dataLabels.get("practitionerName"));
        CommonUtils.setTextAsHTML(binding.dateLabelView, dataLabels.get("returnToWorkDescription"));

        DatePickerWidget datePicker = binding.datePicker;
        setupDatePicker(getString(R.string.day_you_can_return_to_work), datePicker);

        binding.bodySideGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 2));

        binding.dateLayout.setVisibility(View.GONE);
        // The doctor-name label is optional. When present, it becomes the header and, lower-cased,
        // part of the hint, so "Family Doctor" gives "Enter family doctor".
        if (dataLabels.get("doctorName") != null) {
            binding.headerView.setText(dataLabels.get("doctorName"));
            binding.amountInput.setHint("Enter " + dataLabels.get("doctorName").toLowerCase());
        }

        binding.amountInput.addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 1)));
        binding.hoursInput.addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 1)));
        binding.dateInput.addTextChangedListener(new TextChangeWatcher(new ActionDispatcher(this, 1)));

        // Runs after all listeners are attached, so restoring checked buttons and text fires the
        // group listeners and text watchers as user input would.
        populateFields();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are restored from medicalPractitioner again on every resume.
        populateFields();
    }
}
